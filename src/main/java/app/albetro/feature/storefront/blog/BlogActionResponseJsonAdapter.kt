/*
 * Converts BlogActionResponse to and from a JSON object with the keys "ok" and "publishedAt",
 * handing each value to a nullable adapter obtained from Moshi. While reading, fromJson records in
 * a bit mask which keys appeared. It then calls the constructor directly, or, if a key was absent,
 * reflectively calls the defaults constructor so that the declared defaults apply. That reflective
 * constructor is looked up once and cached for later calls.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlogActionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogActionResponse>() {
  /**
   * Positions in this list are the indexes that selectName returns in fromJson: 0 for "ok" and 1
   * for "publishedAt".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "publishedAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "publishedAt")

  /**
   * Volatile, so a constructor cached on one thread is visible to the others; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BlogActionResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BlogActionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BlogActionResponse {
    var ok: Boolean? = null
    var publishedAt: String? = null
    // Every bit starts set. Bit 0 clears when "ok" is read and bit 1 when "publishedAt" is read,
    // even when the value is JSON null.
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
          ok = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          publishedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // With both keys seen, the two low bits of -1 are cleared, giving 0xfffffffc. If only "ok" was
    // read the mask is 0xfffffffe, so the reflective branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BlogActionResponse(
          ok = ok,
          publishedAt = publishedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BlogActionResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the defaults constructor which parameters to replace with their
      // declared defaults; the trailing null fills the marker slot.
      localConstructor.newInstance(
          ok,
          publishedAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BlogActionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, whether or not their values are null.
    writer.beginObject()
    writer.name("ok")
    nullableBooleanAdapter.toJson(writer, value.ok)

    writer.name("publishedAt")
    nullableStringAdapter.toJson(writer, value.publishedAt)

    writer.endObject()
  }
}
