/*
 * Converts MlClaimRefundRequest to and from a JSON object with the keys id, status, requestedBy,
 * amount and currency, passing each value to a nullable Int, String or Double adapter taken from
 * the Moshi instance at construction. Reading collects values into locals and records in a bitmask
 * which keys appeared. When every key appeared it calls the primary constructor; otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection and caches that constructor
 * after the first lookup. Writing emits all five names in declaration order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MlClaimRefundRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MlClaimRefundRequest>() {
    /**
     * The order of keys here fixes the indices selectName returns, so each when branch in fromJson
     * must match its position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "requestedBy",
        "amount", "currency")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * One adapter instance per value type is shared by every property of that type, so this one
     * also serves requestedBy and currency.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<MlClaimRefundRequest>? = null

    override fun fromJson(reader: JsonReader): MlClaimRefundRequest {
        var result0: Int? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Double? = null
        var result4: String? = null
        // All 32 bits start set, and each key read clears its own bit, so a bit from 0 to 4 still
        // set after the loop marks a property that needs its default. A key present with a JSON
        // null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    result3 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key; both the name and its value are
                    // skipped so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In 0xFFFFFFE0, bits 0 to 4 are clear, so all five keys were seen and no default is
        // needed. Example: a body with only id and status leaves mask 0xFFFFFFFC, so bits 2 to 4
        // stay set and the reflective path gives requestedBy, amount and currency their defaults.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return MlClaimRefundRequest(
                id = result0,
                status = result1,
                requestedBy = result2,
                amount = result3,
                currency = result4
            )
        }
        // This signature mirrors the constructor Kotlin generates for default arguments: the five
        // property types, an int bitmask and a DefaultConstructorMarker.
        val localConstructor = constructorRef
        @Suppress("UNCHECKED_CAST")
        val constructorToUse = localConstructor ?:
                (MlClaimRefundRequest::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java,
            Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        // The trailing null fills the marker parameter, and mask0 tells that constructor which
        // arguments to replace with their defaults.
        return constructorToUse.newInstance(result0, result1, result2, result3, result4,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MlClaimRefundRequest?) {
        // A null value is rejected rather than written as JSON null; the nullSafe wrapper named in
        // the message is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Whether a null property appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("requestedBy")
        nullableStringAdapter.toJson(writer, value.requestedBy)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    /**
     * Capacity 42 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MlClaimRefundRequest")
            append(')')
        }
}
