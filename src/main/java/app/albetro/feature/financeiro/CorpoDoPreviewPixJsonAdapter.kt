/*
 * Converts CorpoDoPreviewPix to and from a JSON object with two required numeric keys. Neither
 * field has a default, so fromJson needs no bitmask or reflective constructor and always calls the
 * primary constructor. It throws if a key is null or missing. toJson writes both keys in a fixed
 * order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpoDoPreviewPixJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoPreviewPix>() {

    private val options =
        JsonReader.Options.of("procurementSupplierId", "amountCents")

    /**
     * One Long adapter serves both fields, because both have the same type.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "procurementSupplierId")

    override fun fromJson(reader: JsonReader): CorpoDoPreviewPix {
        var procurementSupplierId: Long? = null
        var amountCents: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of leaving the field unset.
                0 -> procurementSupplierId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "procurementSupplierId", "procurementSupplierId", reader,
                    )
                1 -> amountCents = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountCents", "amountCents", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Any key still null after the loop was absent from the object, so the constructor call
        // below throws missingProperty for it.
        reader.endObject()
        return CorpoDoPreviewPix(
            procurementSupplierId = procurementSupplierId
                ?: throw Util.missingProperty(
                    "procurementSupplierId", "procurementSupplierId", reader,
                ),
            amountCents = amountCents
                ?: throw Util.missingProperty("amountCents", "amountCents", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CorpoDoPreviewPix?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("procurementSupplierId")
        longAdapter.toJson(writer, value.procurementSupplierId)
        writer.name("amountCents")
        longAdapter.toJson(writer, value.amountCents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoPreviewPix)"
}
