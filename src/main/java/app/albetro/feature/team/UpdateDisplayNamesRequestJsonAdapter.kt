/*
 * Converts the display-name update to and from a JSON object with three keys. fromJson reads each
 * matched key into a local and skips unknown keys. It builds the object only after the whole
 * object is consumed. Both strings may be absent or null. The boolean has no default, so it must
 * be present and non-null. toJson passes every field, nulls included, to its adapter.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [UpdateDisplayNamesRequest].
 */
class UpdateDisplayNamesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDisplayNamesRequest>() {
    private val options = JsonReader.Options.of("displayNameClient","displayNameClientEnabled","displayNameInternal")
    /**
     * This one string adapter serves both displayNameClient and displayNameInternal.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayNameClient")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "displayNameClientEnabled")

    override fun fromJson(reader: JsonReader): UpdateDisplayNamesRequest {
        var disnameClient: String? = null
        var displayNameClientEnabled: Boolean? = null
        var displayNameInternal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> disnameClient = nullableStringAdapter.fromJson(reader)
                // An explicit null throws here; an absent key is caught after the loop by
                // missingProperty.
                1 -> displayNameClientEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayNameClientEnabled", "displayNameClientEnabled", reader)
                2 -> displayNameInternal = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // For example, {"displayNameClient":"A"} leaves the flag local null and fails here, while
        // both name fields may stay null.
        return UpdateDisplayNamesRequest(disnameClient, displayNameClientEnabled ?: throw Util.missingProperty("displayNameClientEnabled", "displayNameClientEnabled", reader), displayNameInternal)
    }

    override fun toJson(writer: JsonWriter, value: UpdateDisplayNamesRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("displayNameClient"); nullableStringAdapter.toJson(writer, value.displayNameClient)
        writer.name("displayNameClientEnabled"); booleanAdapter.toJson(writer, value.displayNameClientEnabled)
        writer.name("displayNameInternal"); nullableStringAdapter.toJson(writer, value.displayNameInternal)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(UpdateDisplayNamesRequest)"
}
