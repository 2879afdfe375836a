package app.albetro.feature.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
class UnreadCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  override fun toString(): String = "GeneratedJsonAdapter(UnreadCountResponse)"

  override fun fromJson(reader: JsonReader): UnreadCountResponse {
    var count: Int? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null here throws instead of defaulting, so {"count":null} fails while {}
        // yields 0.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnreadCountResponse(
        count = count ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnreadCountResponse?) {
    // Rejects a null value; wrap with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
