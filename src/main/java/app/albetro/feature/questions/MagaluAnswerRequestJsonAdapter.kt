/*
 * Converts MagaluAnswerRequest to and from JSON with "text" and "platform" keys. Reading records
 * in a bit mask whether platform appeared. It then calls the primary constructor directly, or,
 * when platform is absent, calls the synthetic default-arguments constructor so the Kotlin default
 * applies. Writing always emits both keys.
 */
package app.albetro.feature.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MagaluAnswerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MagaluAnswerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<MagaluAnswerRequest>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(MagaluAnswerRequest)"

  public override fun fromJson(reader: JsonReader): MagaluAnswerRequest {
    var text: String? = null
    var platform: String? = null
    // All bits set means every defaultable parameter is missing; bit 0x2 stands for platform, the
    // second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // Clearing bit 0x2 marks platform as supplied, so its default must not be used.
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With that bit cleared, every parameter was given, so the plain constructor works; platform
    // is non-null here because the bit is cleared only after a non-null read.
    if (mask0 == 0x2.inv()) {
      return MagaluAnswerRequest(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        platform = platform as String
      )
    }
    // The reflective lookup is cached after first use; @Volatile lets other threads see the cached
    // constructor, and a race only repeats the lookup.
    val constructorRef: Constructor<MagaluAnswerRequest> =
        this.constructorRef ?:
        MagaluAnswerRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Passing the mask, e.g. -1 when platform was absent, makes the constructor fill platform with
    // "magalu"; the trailing null fills the marker parameter.
    return constructorRef.newInstance(
      text ?: throw Util.missingProperty("text", "text", reader),
      platform,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MagaluAnswerRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }
}
