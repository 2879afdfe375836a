/*
 * Converts UploadFileResponse to and from a JSON object with the keys "url" and "mediaPath", both
 * handled by one nullable String adapter. fromJson records in a bitmask which keys appeared. It
 * then calls either the plain constructor or a cached reflective one that fills the missing keys
 * with the class's defaults. toJson always writes both keys, in a fixed order.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UploadFileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadFileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "mediaPath")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Set on the first read that lacks a key and reused by later reads. Being volatile makes a
   * stored lookup visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UploadFileResponse>? = null

  override fun fromJson(reader: JsonReader): UploadFileResponse {
    var url: String? = null
    var mediaPath: String? = null
    // Starts with every bit set. Clearing bit 0 marks url as seen and clearing bit 1 marks
    // mediaPath, so seeing both leaves -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so null reaches the constructor instead of
          // the default.
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          mediaPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both fields present: call the primary constructor directly.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return UploadFileResponse(
        url = url,
        mediaPath = mediaPath,
      )
    } else {
      val localConstructor: Constructor<UploadFileResponse> = this.constructorRef ?:
          UploadFileResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON holding only url leaves mask0 at -2. Bit 1 is still set, which tells
      // Kotlin's default-arguments constructor to use mediaPath's default, and the trailing null
      // fills its marker parameter.
      return localConstructor.newInstance(
          url,
          mediaPath,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UploadFileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("mediaPath")
    nullableStringAdapter.toJson(writer, value.mediaPath)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UploadFileResponse").append(')')
  }
}
