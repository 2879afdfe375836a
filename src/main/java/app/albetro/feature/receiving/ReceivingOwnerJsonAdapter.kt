/*
 * Converts ReceivingOwner to and from a JSON object whose three properties, id, code and name, are
 * all required. It uses an Int adapter and one String adapter shared by code and name. fromJson
 * accepts the names in any order and skips others, and toJson writes them back in a fixed order.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceivingOwnerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceivingOwner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): ReceivingOwner {
        // Each of these locals stays null until its name is read, which lets the final
        // construction detect absent properties.
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null is rejected as soon as it is read, so null never reaches the
                        // missing-property check.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Unrecognised names and their whole values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property still null here was absent from the object, and missingProperty reports it;
        // a repeated name simply keeps the last value read.
        return ReceivingOwner(
            id =
                id ?: throw Util.missingProperty("id", "id", reader),
            code =
                code ?: throw Util.missingProperty("code", "code", reader),
            name =
                name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null owner is refused here; the adapter must be wrapped with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value: ReceivingOwner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReceivingOwner").append(')')
    }
}
