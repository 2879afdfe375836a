/*
 * Converts ArchiveBody to and from a JSON object with one key, isArchived. Reading walks the
 * object's names and keeps the value in a nullable local. It skips unknown keys and throws if the
 * key is null or absent. Writing always emits the key. The Boolean adapter comes from the Moshi
 * instance passed in, so that instance's registered adapters apply.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArchiveBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArchiveBody>() {
    /**
     * selectName returns index 0 for isArchived and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isArchived")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isArchived")

    /**
     * Capacity 33 is the exact label length: 21 for the opening text, 11 for the class name and 1
     * for the closing bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ArchiveBody").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ArchiveBody {
        var isArchived: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isArchived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isArchived",
                    "isArchived", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present but null value already failed at the read, so this check only catches a key
        // that never appeared.
        return ArchiveBody(
            isArchived = isArchived ?: throw Util.missingProperty("isArchived", "isArchived", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArchiveBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isArchived")
        booleanAdapter.toJson(writer, value_.isArchived)
        writer.endObject()
    }
}
