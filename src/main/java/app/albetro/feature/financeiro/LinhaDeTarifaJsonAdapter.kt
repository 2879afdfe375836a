/*
 * Converts LinhaDeTarifa to and from a four-key JSON object. fromJson decodes each known key
 * through a delegate adapter and tracks the keys present in a bit mask. When a key is absent, it
 * calls the cached default-argument constructor so the missing properties take the data class
 * defaults. toJson writes all four keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated Moshi adapter for [LinhaDeTarifa]. */
class LinhaDeTarifaJsonAdapter(moshi: Moshi) : JsonAdapter<LinhaDeTarifa>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "chargeType", "chargeLabel", "amountCents", "count",
    )

    /**
     * chargeType, amountCents and count use non-nullable delegates, so a JSON null for any of them
     * raises an exception instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chargeType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chargeLabel")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "amountCents")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<LinhaDeTarifa>? = null

    override fun fromJson(reader: JsonReader): LinhaDeTarifa {
        var chargeType: String? = null
        var chargeLabel: String? = null
        // These zeros are placeholders only. If amountCents or count is absent, its bit in mask0
        // stays set and the default-argument constructor substitutes the declared default instead
        // of this local.
        var amountCents: Long = 0
        var count: Int = 0
        // Bits 0 to 3 follow the key table order. Example: a payload with only chargeType and
        // amountCents clears bits 0 and 2, giving 0xfffffffa, so chargeLabel becomes null and
        // count becomes 0 from the class defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargeType = stringAdapter.fromJson(reader)
                    if (chargeType == null) throw Util.unexpectedNull("chargeType", "chargeType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    chargeLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    amountCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCents", "amountCents", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All 4 properties present: use the primary constructor; otherwise the synthetic default-args one
        if (mask0 == 0xfffffff0.toInt()) {
            return LinhaDeTarifa(chargeType as String, chargeLabel, amountCents, count)
        } else {
            // The lookup lists the four property types, with Long and Int as primitives, then the
            // Int default mask and the marker type. It is cached on the first call that misses a
            // key.
            val localConstructor = constructorRef
                ?: LinhaDeTarifa::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The null chargeType placeholder is passed only when bit 0 is still set, so the
            // constructor replaces it with the class default.
            return localConstructor.newInstance(chargeType, chargeLabel, amountCents, count, mask0, null)
        }
    }

    /**
     * Always emits all four keys. A null chargeLabel is handed to the writer, which keeps or drops
     * it according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LinhaDeTarifa?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("chargeType")
        stringAdapter.toJson(writer, value.chargeType)
        writer.name("chargeLabel")
        nullableStringAdapter.toJson(writer, value.chargeLabel)
        writer.name("amountCents")
        longAdapter.toJson(writer, value.amountCents)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "LinhaDeTarifa" + ")")
}
