/*
 * Converts BulkArchiveSkipped to and from a JSON object with the keys id and reason, both
 * required. Reading collects each key into a nullable local and skips unknown keys. After the
 * object closes, it checks that both keys were seen. Writing emits both keys in a fixed order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BulkArchiveSkippedJsonAdapter(moshi: Moshi) : JsonAdapter<BulkArchiveSkipped>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")

    override fun fromJson(reader: JsonReader): BulkArchiveSkipped {
        var id: Long? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either key throws at once, separate from the missing-key error
                // raised after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                        "reason", reader)
            }
        }
        reader.endObject()
        // Neither property has a default, so the primary constructor is called directly and a
        // missing key throws here. If a key repeats, its last value is kept.
        return BulkArchiveSkipped(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BulkArchiveSkipped?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the result: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("BulkArchiveSkipped").append(')') }
}
