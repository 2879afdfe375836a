/*
 * Converts MotivoDaBaixa to and from a JSON object with the keys reason and error. fromJson
 * accepts the keys in any order and skips unknown ones. It records in a bit mask which keys
 * appeared, then calls either the primary constructor or, when a key was missing, a
 * default-filling constructor found by reflection and kept in constructorRef. toJson writes both
 * keys every time.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class MotivoDaBaixaJsonAdapter(moshi: Moshi) : JsonAdapter<MotivoDaBaixa>() {
  /**
   * The positions here are the indexes that selectName returns and that the when branches in
   * fromJson match, so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  /**
   * Looked up on the first object that lacks a key and then reused. Volatile makes the stored
   * reference visible to other threads that share this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<MotivoDaBaixa>? = null

  override fun fromJson(reader: JsonReader): MotivoDaBaixa {
    var reason: String? = null
    var error: String? = null
    // Starts with every bit set. Each key found clears its bit, and a bit still set tells the
    // default constructor to use that parameter's default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reason = nullableStringAdapter.fromJson(reader)
          // inverted mask as we found one element
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          // inverted mask as we found one element
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two low bits are cleared only when both keys appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were present, call the primary constructor directly
      return MotivoDaBaixa(
          reason = reason,
          error = error
      )
    }
    val localConstructor: Constructor<MotivoDaBaixa> = this.constructorRef ?:
        MotivoDaBaixa::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Example: if only reason is present, mask0 stays 0xfffffffe, so error falls back to its
    // default of null.
    return localConstructor.newInstance(
      /* reason = */ reason,
      /* error = */ error,
      /* mask0 = */ mask0,
      /* constructorId = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MotivoDaBaixa?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * The capacity of 35 is exactly the length of "GeneratedJsonAdapter(MotivoDaBaixa)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MotivoDaBaixa").append(')') }
}
