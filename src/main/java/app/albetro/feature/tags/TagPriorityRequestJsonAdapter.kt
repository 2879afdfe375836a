/*
 * Converts TagPriorityRequest to and from a JSON object with one tagPriority array of longs.
 * Reading walks the object's names and hands the tagPriority value to a list adapter obtained from
 * Moshi. It skips unknown names and builds the request only after the closing brace. Writing emits
 * the one field through the same list adapter.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TagPriorityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TagPriorityRequest>() {
  /**
   * selectName returns 0 for tagPriority and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tagPriority")

  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "tagPriority")

  override fun toString(): String = "GeneratedJsonAdapter(TagPriorityRequest)"

  override fun fromJson(reader: JsonReader): TagPriorityRequest {
    var tagPriority: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while an absent key is caught only after
        // endObject by missingProperty.
        0 -> tagPriority = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tagPriority", "tagPriority", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagPriorityRequest(
        tagPriority = tagPriority ?: throw Util.missingProperty("tagPriority", "tagPriority",
            reader)
    )
  }

  /**
   * Throws on a null value, so callers that need null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TagPriorityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tagPriority")
    listOfLongAdapter.toJson(writer, value_.tagPriority)
    writer.endObject()
  }
}
