/*
 * Moshi adapter for GeracaoDaConversaBody. Both keys must be present and non-null in JSON, or
 * reading fails with a JsonDataException. Unknown keys are skipped. A repeated key keeps its last
 * value.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GeracaoDaConversaBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeracaoDaConversaBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("command", "sourceChatId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "command")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sourceChatId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GeracaoDaConversaBody").append(')') }

  override fun fromJson(reader: JsonReader): GeracaoDaConversaBody {
    var command: String? = null
    var sourceChatId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull, naming the property and reader path.
        0 -> command = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("command",
            "command", reader)
        1 -> sourceChatId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceChatId",
            "sourceChatId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is consumed, so the error names the first
    // missing property, command before sourceChatId.
    return GeracaoDaConversaBody(
      command = command ?: throw Util.missingProperty("command", "command", reader),
      sourceChatId = sourceChatId ?: throw Util.missingProperty("sourceChatId", "sourceChatId",
          reader),
    )
  }

  /**
   * Writes both properties in declaration order. A null value object is refused, since the adapter
   * itself is not null-safe.
   */
  override fun toJson(writer: JsonWriter, value: GeracaoDaConversaBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("command")
    stringAdapter.toJson(writer, value.command)
    writer.name("sourceChatId")
    intAdapter.toJson(writer, value.sourceChatId)
    writer.endObject()
  }
}
