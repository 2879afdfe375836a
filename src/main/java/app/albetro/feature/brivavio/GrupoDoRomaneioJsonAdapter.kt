/*
 * Converts GrupoDoRomaneio to and from a JSON object with two nullable carrier keys and two
 * required lists of Long. It keeps no mask and no cached constructor, because the class declares
 * no default values. fromJson therefore calls the primary constructor directly: absent carrier
 * keys stay null and absent lists are errors. No adapter state changes between calls.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GrupoDoRomaneioJsonAdapter(moshi: Moshi) : JsonAdapter<GrupoDoRomaneio>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carrierId", "carrierName", "shipmentIds", "orderIds",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "carrierId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "carrierName")
    /**
     * Built from a parameterized List type with boxed Long elements; this one instance serves both
     * shipmentIds and orderIds.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "shipmentIds",
        )

    override fun fromJson(reader: JsonReader): GrupoDoRomaneio {
        var carrierId: Long? = null
        var carrierName: String? = null
        var shipmentIds: List<Long>? = null
        var orderIds: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carrierId = nullableLongAdapter.fromJson(reader)
                1 -> carrierName = nullableStringAdapter.fromJson(reader)
                // A JSON null for either list fails at once with unexpectedNull, and an absent
                // list fails after the loop with missingProperty, so both lists must be present
                // and non-null.
                2 -> shipmentIds = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shipmentIds", "shipmentIds", reader)
                3 -> orderIds = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderIds", "orderIds", reader)
                -1 -> {
                    // Unknown keys are skipped whole so the loop can continue with the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A duplicate key keeps its last value. carrierId and carrierName stay null when absent,
        // so a missing key and an explicit null give the same result.
        return GrupoDoRomaneio(
            carrierId = carrierId,
            carrierName = carrierName,
            shipmentIds = shipmentIds
                ?: throw Util.missingProperty("shipmentIds", "shipmentIds", reader),
            orderIds = orderIds
                ?: throw Util.missingProperty("orderIds", "orderIds", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GrupoDoRomaneio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carrierId")
        nullableLongAdapter.toJson(writer, value_.carrierId)
        writer.name("carrierName")
        nullableStringAdapter.toJson(writer, value_.carrierName)
        writer.name("shipmentIds")
        listOfLongAdapter.toJson(writer, value_.shipmentIds)
        writer.name("orderIds")
        listOfLongAdapter.toJson(writer, value_.orderIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GrupoDoRomaneio)"
}
