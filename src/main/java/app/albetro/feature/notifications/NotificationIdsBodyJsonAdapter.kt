/*
 * Reads and writes NotificationIdsBody as a JSON object with one required key, ids. fromJson walks
 * the object, skips every other key, and throws if ids is absent or null. toJson refuses a null
 * value and always writes the ids key.
 */
package app.albetro.feature.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationIdsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationIdsBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * The element type is boxed Long, so the delegate reads a JSON array of numbers into the list.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Long::class.javaObjectType
            ),
            emptySet(),
            "ids"
        )

    override fun fromJson(reader: JsonReader): NotificationIdsBody {
        var ids: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, while an absent key fails later
                // at construction with missingProperty.
                0 -> ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
            }
        }
        reader.endObject()
        // A repeated ids key leaves only the last list read.
        return NotificationIdsBody(ids = ids ?: throw Util.missingProperty("ids", "ids", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NotificationIdsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    /**
     * Capacity 41 is 21 for the prefix, 19 for NotificationIdsBody and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NotificationIdsBody").append(')')
    }
}
