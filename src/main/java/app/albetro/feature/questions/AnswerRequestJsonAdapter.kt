/*
 * Converts AnswerRequest to and from a JSON object with one "text" key through Moshi. Reading
 * walks the object's names, matches each against a prebuilt options table, and skips any other
 * key. Writing always emits exactly that one key.
 */
package app.albetro.feature.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnswerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerRequest>() {
  /**
   * Index 0 in this table is what selectName returns for "text"; a name not in the table gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = "GeneratedJsonAdapter(AnswerRequest)"

  public override fun fromJson(reader: JsonReader): AnswerRequest {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for text throws here rather than leaving it unset, since the property is
        // non-null.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "text" key throws here, only after the whole object has been consumed.
    return AnswerRequest(
      text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AnswerRequest?) {
    // Null values throw; callers that need null support must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
