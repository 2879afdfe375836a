/*
 * Parses and writes MlPartialRefundOffer JSON for four keys. Amount and percentage share a
 * nullable Double adapter, and label and description share a String adapter. A bit mask tracks
 * which keys appeared. That mask decides between the direct constructor and a cached reflective
 * constructor that applies declared defaults for absent fields.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MlPartialRefundOfferJsonAdapter(moshi: Moshi) : JsonAdapter<MlPartialRefundOffer>() {
    /**
     * The cache is filled lazily on the first partial object. Volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MlPartialRefundOffer>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "percentage", "label", "description")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): MlPartialRefundOffer {
        var amount: Double? = null
        var percentage: Double? = null
        var label: String? = null
        var description: String? = null
        // The low four bits stand for amount, percentage, label and description in that order.
        // Each bit is cleared when its key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed and ignored.
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    percentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four keys were present. With only amount and label present, the
        // mask is 0xfffffffa, so the defaults constructor runs with percentage and description
        // unset.
        if (mask0 == 0xfffffff0.toInt()) {
            return MlPartialRefundOffer(amount, percentage, label, description)
        } else {
            val localConstructor = (constructorRef ?: run {
                constructorRef = MlPartialRefundOffer::class.java.getDeclaredConstructor(
                    java.lang.Double::class.java,
                    java.lang.Double::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef!!
            })
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // The final null fills the marker slot.
            return localConstructor.newInstance(amount, percentage, label, description, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, offer: MlPartialRefundOffer?) {
        // Writing null throws unless the adapter has been wrapped with nullSafe().
        if (offer == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, offer.amount)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, offer.percentage)
        writer.name("label")
        nullableStringAdapter.toJson(writer, offer.label)
        writer.name("description")
        nullableStringAdapter.toJson(writer, offer.description)
        // All four keys are always written, with null values emitted as-is.
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MlPartialRefundOffer)"
}
