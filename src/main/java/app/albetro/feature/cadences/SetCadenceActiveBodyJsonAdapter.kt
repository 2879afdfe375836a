/*
 * Converts SetCadenceActiveBody to and from a JSON object with a single isActive key. fromJson
 * walks the object's names, skips unknown ones, and fails if isActive is null or never appears.
 * toJson writes that one key.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetCadenceActiveBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SetCadenceActiveBody>() {

    /**
     * selectName returns 0 for "isActive" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActive")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): SetCadenceActiveBody {
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for isActive is rejected here rather than stored.
                0 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves isActive null. For example, {} throws a
        // missing-property error instead of picking a default.
        return SetCadenceActiveBody(isActive ?: throw Util.missingProperty("isActive", "isActive", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SetCadenceActiveBody?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isActive"); booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    override fun toString() = buildString {
        append("GeneratedJsonAdapter(").append("SetCadenceActiveBody").append(')')
    }
}
