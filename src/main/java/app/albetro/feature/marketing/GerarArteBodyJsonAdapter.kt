/*
 * Converts GerarArteBody to and from a JSON object with required prompt and aspectRatio strings
 * and an optional label. fromJson keeps the two required strings in nullable locals and checks
 * them only after the object ends, while mask0 tracks just whether label was seen. The result is
 * built directly when label was seen, or through a cached mask-taking constructor when it was not.
 * toJson writes all three keys in order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GerarArteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GerarArteBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prompt", "aspectRatio",
      "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prompt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GerarArteBody").append(')') }

  @Volatile
  private var constructorRef: Constructor<GerarArteBody>? = null

  override fun fromJson(reader: JsonReader): GerarArteBody {
    var prompt: String? = null
    var aspectRatio: String? = null
    var label: String? = null
    // Only label, at bit 2, changes this mask; the two required strings get no bits because they
    // have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          prompt = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null fails here; a key that is missing altogether is
          // caught later by missingProperty.
          if (prompt == null) {
            throw Util.unexpectedNull("prompt", "prompt", reader)
          }
        }
        1 -> {
          aspectRatio = stringAdapter.fromJson(reader)
          if (aspectRatio == null) {
            throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader)
          }
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -0x5
        }
      }
    }
    reader.endObject()
    // Reading label clears bit 2 and leaves 0xFFFFFFFB; without label, mask0 stays -1 and the
    // reflective branch lets the constructor apply the null default.
    if (mask0 == 0xfffffffb.toInt()) {
      // Non-reflection call
      return GerarArteBody(
        prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
        label
      )
    } else {
      // Reflection call
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          GerarArteBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
          aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GerarArteBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt")
    stringAdapter.toJson(writer, value_.prompt)
    writer.name("aspectRatio")
    stringAdapter.toJson(writer, value_.aspectRatio)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
