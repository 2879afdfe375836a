/*
 * Converts MarketingAttributedOrder to and from JSON objects with the keys id, total, campaign and
 * date. fromJson reads each known key with an int, double or nullable string adapter and skips
 * unknown keys. It also tracks in mask0 which of the three defaulted parameters appeared. The
 * primary constructor is called only when all three appeared; otherwise a defaults constructor,
 * found by reflection and cached in constructorRef, receives the mask and fills in the declared
 * defaults for the missing ones. toJson writes all four keys in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MarketingAttributedOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingAttributedOrder>() {
    /**
     * selectName returns the index of a key in this list (id 0 through date 3), or -1 for a key
     * that is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "total", "campaign", "date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "total")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "campaign")

    @Volatile
    private var constructorRef: Constructor<MarketingAttributedOrder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MarketingAttributedOrder)"

    override fun fromJson(reader: JsonReader): MarketingAttributedOrder {
        var id: Int? = null
        // Starts at the data class default, but on the reflective branch the constructor ignores
        // this value whenever bit 2 is still set.
        var total = 0.0
        var campaign: String? = null
        var date: String? = null
        // Each bit cleared marks an optional parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        // id has no default, so a JSON null throws unexpectedNull here and an
                        // absent id throws missingProperty after the loop.
                        id =
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("id", "id", reader)
                    }

                1 -> {
                    total =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total", "total", reader)
                    // total is non-null, so an explicit JSON null throws instead of falling back
                    // to 0.0.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 2)
                }

                2 -> {
                    campaign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 4)
                }

                3 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    // Clears bit 8 even for an explicit JSON null, which counts as present.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 8)
                }
            }
        }
        reader.endObject()
        // Clearing bits 2, 4 and 8 gives -1 - 14 = -15. For example, {"id":7,"total":12.5} leaves
        // mask0 at -3, so the reflective branch runs and campaign and date take their defaults.
        @Suppress("UNCHECKED_CAST")
        if (mask0 == -15) {
            return MarketingAttributedOrder(
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                total = total,
                campaign = campaign,
                date = date,
            )
        } else {
            // Missing optional values: use the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:
                MarketingAttributedOrder::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            val tmpArgs =  arrayOfNulls<Any?>(6)
            // id is checked on both branches; without this check a missing id would reach the
            // primitive int parameter as null.
            tmpArgs[0] = id ?: throw Util.missingProperty("id", "id", reader)
            tmpArgs[1] = total
            tmpArgs[2] = campaign
            tmpArgs[3] = date
            // Each set bit makes the constructor use that parameter's default, so the value passed
            // in that slot is ignored.
            tmpArgs[4] = mask0
            tmpArgs[5] = null
            return localConstructor.newInstance(*tmpArgs)
        }
    }

    /**
     * Throws on a null value, so nullable orders need the nullSafe wrapper; otherwise the keys are
     * written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: MarketingAttributedOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("total")
        doubleAdapter.toJson(writer, value.total)
        writer.name("campaign")
        nullableStringAdapter.toJson(writer, value.campaign)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.endObject()
    }
}
