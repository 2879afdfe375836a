/*
 * Converts AiNichePromptDto to and from a JSON object with the keys label, text, nichePromptId and
 * kind. fromJson reads the keys in any order and records in a bit mask which defaultable keys were
 * seen. It then calls either the primary constructor or a reflective defaults constructor, looked
 * up once and kept in constructorRef. toJson writes all four keys in a fixed order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class AiNichePromptDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiNichePromptDto>() {
  /**
   * Index order here matches the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "text", "nichePromptId",
      "kind")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "label"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "text"
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "nichePromptId"
  )
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nichePromptId")

  @Volatile
  private var constructorRef: Constructor<AiNichePromptDto>? = null

  override fun fromJson(reader: JsonReader): AiNichePromptDto {
    var label: String? = null
    var text: String? = null
    var nichePromptId: Long? = null
    var kind: String? = null
    // Bits 0, 2 and 3 stand for label, nichePromptId and kind and are cleared when that key is
    // read; bit 1 (text) is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        // A JSON null for text fails here; an absent text fails after the loop.
        1 -> text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("text", "text", reader)
        2 -> {
          nichePromptId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          kind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
      }
    }
    reader.endObject()
    // All defaulted fields present: call the primary constructor directly
    if (mask0 == -14) {
      return AiNichePromptDto(
          label = label,
          text = text ?: throw Util.missingProperty("text", "text", reader),
          nichePromptId = nichePromptId,
          kind = kind,
      )
    }
    // Bits still set tell this constructor which parameters take their defaults; with only text
    // present, mask0 stays -1.
    val constructor = constructorRef ?: AiNichePromptDto::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
            it }
    return constructor.newInstance(label, text ?: throw Util.missingProperty("text", "text", reader),
        nichePromptId, kind, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AiNichePromptDto?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("nichePromptId")
    nullableLongAdapter.toJson(writer, value_.nichePromptId)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value_.kind)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AiNichePromptDto)"
}
