/*
 * Converts a downtime-start request between JSON objects and StartDowntimeRequest with Moshi, in
 * both directions. Reading walks the object's names against a fixed option list and keeps each
 * value in a local. The object is built only after the closing brace. Writing emits the three
 * names in a fixed order through the same two string adapters.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartDowntimeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StartDowntimeRequest>() {

    /**
     * Positions in this list are what selectName returns, so branches 0, 1 and 2 in fromJson must
     * keep matching this order.
     */
    private val options = JsonReader.Options.of("reasonCode", "category", "notes")

    /**
     * Shared by reasonCode and category. It yields null for a JSON null, and fromJson turns that
     * null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reasonCode")

    /**
     * Used only for notes, so a JSON null or an absent name both leave notes null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")

    override fun fromJson(reader: JsonReader): StartDowntimeRequest {
        var reasonCode: String? = null
        var category: String? = null
        var notes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // An explicit null fails right here, while an absent name is only caught
                        // when the object is built.
                        throw Util.unexpectedNull("reasonCode", "reasonCode", reader)
                    } else {
                        reasonCode = result
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    } else {
                        category = result
                    }
                }
                // If a name appears twice, the later value overwrites the earlier one, here and in
                // the other branches.
                2 -> notes = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names come back as -1 and are skipped together with their value, so
                    // extra fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"category":"M"} reads without error up to this point, then fails because
        // reasonCode is missing.
        return StartDowntimeRequest(
            reasonCode = reasonCode ?: throw Util.missingProperty("reasonCode", "reasonCode", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            notes = notes
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartDowntimeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, even when notes is null; that null goes to the nullable adapter.
        writer.beginObject()
        writer.name("reasonCode")
        stringAdapter.toJson(writer, value_.reasonCode)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartDowntimeRequest)"
}
