/*
 * Reads and writes ProposalItemPayload as a JSON object with Moshi. fromJson starts each defaulted
 * field at the default the data class declares, overwrites it when its key appears, and calls the
 * primary constructor directly, so no bit mask or reflection is needed. Required fields stay null
 * until they are read and are checked once the object closes. toJson writes all eight keys in the
 * order of options.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//
// Moshi JSON adapter for ProposalItemPayload.
//

class ProposalItemPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ProposalItemPayload>() {

    /**
     * selectName returns the index of the matched key in this list, which picks the branch in
     * fromJson, so the order must match those branches.
     */
    private val options = JsonReader.Options.of(
        "productId", "description", "sku", "unit", "quantity", "unitPrice", "discount", "sortOrder"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "quantity")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unitPrice")

    override fun fromJson(reader: JsonReader): ProposalItemPayload {
        var productId: Int? = null
        var description: String? = null
        var sku: String? = null
        // These three values repeat ProposalItemPayload's declared defaults for unit, discount and
        // sortOrder. If a default changes there but not here, decoded objects will differ from
        // ones built in code.
        var unit: String = "un"
        var quantity: Double? = null
        var unitPrice: Int? = null
        var discount: Double = 0.0
        var sortOrder: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // productId and sku accept an explicit null. The non-null fields below throw
                // unexpectedNull on a JSON null, even those that have a default, such as unit; an
                // absent key just leaves the default in place.
                0 -> productId = nullableIntAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> sku = nullableStringAdapter.fromJson(reader)
                3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                4 -> quantity = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                5 -> unitPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                6 -> discount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discount", "discount", reader)
                7 -> sortOrder = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"description":"Bolt","quantity":2,"unitPrice":150} gives unit "un", discount
        // 0.0, sortOrder 0, and null productId and sku. If unitPrice were missing instead,
        // missingProperty would be thrown here.
        return ProposalItemPayload(
            productId = productId,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            sku = sku,
            unit = unit,
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            discount = discount,
            sortOrder = sortOrder
        )
    }

    /**
     * A null value throws instead of writing a JSON null; wrap the adapter with nullSafe() for
     * nullable values. Whether a null productId or sku appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProposalItemPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value.productId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value.quantity)
        writer.name("unitPrice")
        intAdapter.toJson(writer, value.unitPrice)
        writer.name("discount")
        doubleAdapter.toJson(writer, value.discount)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProposalItemPayload)"
}
