/*
 * Converts CloseLpnBody to and from a JSON object with a single key, status. fromJson walks every
 * key of the object, keeps the last status value it reads and skips any other key. It builds the
 * body only after the object closes. toJson always writes exactly the status key.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// JsonClass -> GeneratedJsonAdapter
class CloseLpnBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CloseLpnBody>() {
    /**
     * selectName returns an index into this list, so branch 0 below means status, and -1 means any
     * unknown key.
     */
    private val options = JsonReader.Options.of("status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): CloseLpnBody? {
        reader.beginObject()

        var status: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A status key present with a JSON null fails at once with unexpectedNull, before
                // the rest of the object is read.
                0 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no status key appeared, the local is still null, so construction fails with
        // missingProperty instead of building a body.
        return CloseLpnBody(
                status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CloseLpnBody?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CloseLpnBody)"
    }
}
