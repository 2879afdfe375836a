/*
 * Maps EmailOverride to and from a JSON object with an optional category string. Parsing reads
 * category and clears bit 0 of mask0 once the name is seen. If it was seen, the object is built
 * directly; otherwise the defaults constructor is looked up on first use, kept in constructorRef
 * and called with the mask. Writing emits category through the nullable String delegate.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailOverrideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailOverride>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  @Volatile
  private var constructorRef: Constructor<EmailOverride>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EmailOverride)"

  override fun fromJson(reader: JsonReader): EmailOverride {
    var category: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is kept as null and still counts as supplied.
          category = nullableStringAdapter.fromJson(reader)
          // category has a default, so record that it was set
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any name other than category is consumed together with its value and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0x00000001.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmailOverride(
          category = category
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmailOverride> = this.constructorRef ?:
          EmailOverride::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      // With category absent mask0 is still -1, so the defaults constructor uses null for
      // category; the final null fills the marker parameter.
      return localConstructor.newInstance(
          category,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmailOverride?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
