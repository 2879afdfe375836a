/*
 * Reads and writes MoveDealsToPipelineRequest as a JSON object holding a single targetPipelineId
 * number, using Moshi's Long adapter for the value. fromJson accepts keys in any order, skips
 * unknown keys and builds the request only after the object closes. toJson writes the one field
 * back. A JSON null for the id, or an object without it, makes reading throw instead of returning
 * a request.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoveDealsToPipelineRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoveDealsToPipelineRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetPipelineId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "targetPipelineId")

  public override fun fromJson(reader: JsonReader): MoveDealsToPipelineRequest {
    var targetPipelineId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for targetPipelineId and -1 for any other key; if the key repeats, the
      // last value read wins.
      when (reader.selectName(options)) {
        0 -> targetPipelineId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("targetPipelineId", "targetPipelineId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // targetPipelineId can still be null here only if the key never appeared, which throws the
    // missing-property error.
    return MoveDealsToPipelineRequest(
        targetPipelineId = targetPipelineId ?: throw Util.missingProperty("targetPipelineId",
            "targetPipelineId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoveDealsToPipelineRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetPipelineId")
    longAdapter.toJson(writer, value_.targetPipelineId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MoveDealsToPipelineRequest").append(')')
  }
}
