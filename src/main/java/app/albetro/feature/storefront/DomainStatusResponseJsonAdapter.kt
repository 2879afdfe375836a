/*
 * Translates DomainStatusResponse to and from a JSON object with six optional keys. fromJson
 * starts every local at null, fills those whose key appears and skips unmatched keys, so {} yields
 * all-null fields and missing data never throws. toJson writes the six keys in a fixed order, and
 * null values are dropped with their names unless the writer serializes nulls.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DomainStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DomainStatusResponse>() {
    /**
     * Positions 0 to 5 match the when branches in fromJson, so a new key needs both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "hostname", "status", "sslStatus", "cnameTarget", "instructions"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    /**
     * This adapter is shared by all five string fields, and the "hostname" label does not restrict
     * it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hostname")

    override fun fromJson(reader: JsonReader): DomainStatusResponse {
        var success: Boolean? = null
        var hostname: String? = null
        var status: String? = null
        var sslStatus: String? = null
        var cnameTarget: String? = null
        var instructions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave null, unlike the required fields in the
                // body adapters.
                0 -> success = nullableBooleanAdapter.fromJson(reader)
                1 -> hostname = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> sslStatus = nullableStringAdapter.fromJson(reader)
                4 -> cnameTarget = nullableStringAdapter.fromJson(reader)
                5 -> instructions = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Every argument is passed, so the constructor defaults never apply, though they are null
        // anyway.
        return DomainStatusResponse(
            success = success,
            hostname = hostname,
            status = status,
            sslStatus = sslStatus,
            cnameTarget = cnameTarget,
            instructions = instructions
        )
    }

    override fun toJson(writer: JsonWriter, value: DomainStatusResponse?) {
        // Null input throws here, so wrap the adapter with nullSafe() to allow writing null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success"); nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("hostname"); nullableStringAdapter.toJson(writer, value.hostname)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("sslStatus"); nullableStringAdapter.toJson(writer, value.sslStatus)
        writer.name("cnameTarget"); nullableStringAdapter.toJson(writer, value.cnameTarget)
        writer.name("instructions"); nullableStringAdapter.toJson(writer, value.instructions)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DomainStatusResponse)"
}
