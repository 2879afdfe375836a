/*
 * Converts RespostaDoPassoBody to and from a JSON object with Moshi. fromJson reads names in any
 * order into nullable locals, then demands all four before building the object. toJson writes the
 * four fields in a fixed order, reusing the same delegate adapters; the String adapter serves both
 * type and textValue.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespostaDoPassoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDoPassoBody>() {

  /**
   * Order matters: selectName returns a name's position in this list, and that position must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "executionId",
      "stepIndex",
      "type",
      "textValue",
  )

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "executionId")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "stepIndex")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Capacity 41 equals the length of the built text, 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespostaDoPassoBody").append(')') 
  }

  override fun fromJson(reader: JsonReader): RespostaDoPassoBody {
    var executionId: Long? = null
    var stepIndex: Int? = null
    var type: String? = null
    var textValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value; a name not in options gives -1 and is
      // skipped together with its value.
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while a key that never appears is only caught after the
        // loop.
        0 -> executionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("executionId",
            "executionId", reader)
        1 -> stepIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepIndex",
            "stepIndex", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> textValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textValue",
            "textValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property has a default, so any field never seen makes construction throw instead of
    // producing a partial object.
    return RespostaDoPassoBody(
        executionId = executionId ?: throw Util.missingProperty("executionId", "executionId",
            reader),
        stepIndex = stepIndex ?: throw Util.missingProperty("stepIndex", "stepIndex", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        textValue = textValue ?: throw Util.missingProperty("textValue", "textValue", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespostaDoPassoBody?) {
    if (value_ == null) {
      // Rejects a null value instead of writing JSON null; nullSafe() wraps the adapter to write
      // nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("executionId")
    longAdapter.toJson(writer, value_.executionId)
    writer.name("stepIndex")
    intAdapter.toJson(writer, value_.stepIndex)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("textValue")
    stringAdapter.toJson(writer, value_.textValue)
    writer.endObject()
  }
}
