/*
 * Converts ReturnItem to and from a JSON object with Moshi. Reading walks the object's keys once
 * and matches each against a fixed name table. It hands the value to one of three per-type
 * adapters that are built from the Moshi instance at construction. Writing emits all thirteen keys
 * in table order. The table, the index branches in fromJson and the constructor argument order
 * must stay in step.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReturnItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnItem>() {
    /**
     * A key's position here is the index that selectName returns and fromJson branches on.
     * Inserting or reordering a name shifts every later branch: moving status ahead of rmaNumber
     * would store rmaNumber's value in status.
     */
    private val options = JsonReader.Options.of(
        "id", "orderId", "customerId", "rmaNumber", "status", "returnReason",
        "reasonDetails", "resolutionType", "platform", "returnTrackingCode", "refundAmount",
        "createdAt", "updatedAt",
    )
    /**
     * Each type gets one adapter shared by all fields of that type, so orderId and customerId also
     * read through the adapter requested under the name id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rmaNumber")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "refundAmount")

    override fun toString(): String = "GeneratedJsonAdapter(ReturnItem)"

    override fun fromJson(reader: JsonReader): ReturnItem {
        // Locals change only when their key appears, so a missing key leaves null. That already
        // equals ReturnItem's all-null defaults, so no set-flags are needed.
        var id: Long? = null; var orderId: Long? = null; var customerId: Long? = null
        var rmaNumber: String? = null; var status: String? = null; var returnReason: String? = null
        var reasonDetails: String? = null; var resolutionType: String? = null; var platform: String? = null
        var returnTrackingCode: String? = null; var refundAmount: Double? = null
        var createdAt: String? = null; var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value, so
            // {"id":5,"id":7} yields id 7. An unmatched key gives -1, and both its name and value
            // are skipped so the loop stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> orderId = nullableLongAdapter.fromJson(reader)
                2 -> customerId = nullableLongAdapter.fromJson(reader)
                3 -> rmaNumber = nullableStringAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> returnReason = nullableStringAdapter.fromJson(reader)
                6 -> reasonDetails = nullableStringAdapter.fromJson(reader)
                7 -> resolutionType = nullableStringAdapter.fromJson(reader)
                8 -> platform = nullableStringAdapter.fromJson(reader)
                9 -> returnTrackingCode = nullableStringAdapter.fromJson(reader)
                10 -> refundAmount = nullableDoubleAdapter.fromJson(reader)
                11 -> createdAt = nullableStringAdapter.fromJson(reader)
                12 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1  -> { reader.skipName(); reader.skipValue() }
                else -> Unit
            }
        }
        // Consumes the closing brace before the item is built, leaving the reader just past this
        // object.
        reader.endObject()
        return ReturnItem(id, orderId, customerId, rmaNumber, status, returnReason,
            reasonDetails, resolutionType, platform, returnTrackingCode, refundAmount,
            createdAt, updatedAt)
    }

    override fun toJson(writer: JsonWriter, value: ReturnItem?) {
        // A null item throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id");               nullableLongAdapter.toJson(writer, value.id)
        writer.name("orderId");          nullableLongAdapter.toJson(writer, value.orderId)
        writer.name("customerId");       nullableLongAdapter.toJson(writer, value.customerId)
        writer.name("rmaNumber");        nullableStringAdapter.toJson(writer, value.rmaNumber)
        writer.name("status");           nullableStringAdapter.toJson(writer, value.status)
        writer.name("returnReason");     nullableStringAdapter.toJson(writer, value.returnReason)
        writer.name("reasonDetails");    nullableStringAdapter.toJson(writer, value.reasonDetails)
        writer.name("resolutionType");   nullableStringAdapter.toJson(writer, value.resolutionType)
        writer.name("platform");         nullableStringAdapter.toJson(writer, value.platform)
        writer.name("returnTrackingCode"); nullableStringAdapter.toJson(writer, value.returnTrackingCode)
        writer.name("refundAmount");     nullableDoubleAdapter.toJson(writer, value.refundAmount)
        writer.name("createdAt");        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt");        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
