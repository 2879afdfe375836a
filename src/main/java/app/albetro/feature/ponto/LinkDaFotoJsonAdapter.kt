/*
 * Reads and writes LinkDaFoto as a JSON object with "url" and "expiresInSeconds" keys. fromJson
 * requires url, skips unknown keys, and records in a bitmask whether the defaulted parameter
 * appeared. If it did, the primary constructor is called directly. Otherwise the synthetic default
 * constructor is looked up once, cached, and passed the mask.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkDaFotoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDaFoto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "expiresInSeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expiresInSeconds")

  @Volatile
  private var constructorRef: Constructor<LinkDaFoto>? = null

  public override fun fromJson(reader: JsonReader): LinkDaFoto {
    var url: String? = null
    var expiresInSeconds: Int? = null
    // A set bit means that parameter should take its Kotlin default, so starting at all ones marks
    // every parameter as unset.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> {
          expiresInSeconds = nullableIntAdapter.fromJson(reader)
          // Clearing bit 1 (value 2) records that the key appeared, even as an explicit null, so
          // the default is skipped: -1 becomes 0xFFFFFFFD.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xFFFFFFFD only when expiresInSeconds was present, so every value is known.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LinkDaFoto(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          expiresInSeconds = expiresInSeconds
      )
    } else {
      // The field is read into a local once, so the check and the use see the same reference. A
      // race costs at most a repeated lookup.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter order is the declared parameters, then the int mask, then the marker,
        // which is passed as null below.
        localConstructor = LinkDaFoto::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          expiresInSeconds,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: LinkDaFoto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("expiresInSeconds")
    // Both keys are always written, so a null expiry is written as an explicit JSON null.
    nullableIntAdapter.toJson(writer, value.expiresInSeconds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LinkDaFoto").append(')') }
}
