/*
 * Converts WmsVarianceItem to and from a JSON object with six optional properties, each read or
 * written through a Moshi adapter picked per type in the constructor. fromJson records the
 * properties it finds in a bit mask. It calls the primary constructor when all six appeared;
 * otherwise it uses a cached reflective defaults constructor that fills the missing ones with the
 * data class defaults. toJson writes every property in options order.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsVarianceItemJsonAdapter(moshi: Moshi) : JsonAdapter<WmsVarianceItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sku", "productId", "expectedQuantity", "countedQuantity", "variance", "variancePct")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")

    /**
     * Boxed Long and Double types give adapters that accept JSON null, matching the nullable
     * productId and variancePct; the quantities use doubleAdapter, whose result must not be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "productId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "expectedQuantity")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "variancePct")

    @Volatile
    private var constructorRef: Constructor<WmsVarianceItem>? = null

    override fun fromJson(reader: JsonReader): WmsVarianceItem {
        var sku: String? = null
        var productId: Long? = null
        // 0.0 is a placeholder; an absent quantity keeps its mask bit set and receives the class
        // default, which is also 0.0.
        var expectedQuantity: Double? = 0.0
        var countedQuantity: Double? = 0.0
        var variance: Double? = 0.0
        var variancePct: Double? = null
        // Bit n, for n from 0 to 5, is cleared when the property at options index n is read; all
        // six properties have defaults, so none is required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    productId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // An explicit null for a quantity throws a JsonDataException instead of taking
                    // the 0.0 default.
                    expectedQuantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedQuantity", "expectedQuantity", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    countedQuantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countedQuantity", "countedQuantity", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    variance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variance", "variance", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    variancePct = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"sku":"A","variance":2} clears bits 0 and 4, giving 0xFFFFFFEE. Bits 1, 2, 3
        // and 5 stay set, so the else branch runs, and productId, expectedQuantity,
        // countedQuantity and variancePct take null, 0.0, 0.0 and null.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return WmsVarianceItem(
                sku = sku,
                productId = productId,
                expectedQuantity = expectedQuantity!!,
                countedQuantity = countedQuantity!!,
                variance = variance!!,
                variancePct = variancePct,
            )
        } else {
            // Some defaults were used: go through the synthetic defaults constructor
            val constructor: Constructor<WmsVarianceItem> = this.constructorRef
                ?: WmsVarianceItem::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup's parameter types mirror the declared properties: primitive double for
            // the three quantities, boxed types for the nullable ones, then the Int mask and the
            // marker. A mismatch makes getDeclaredConstructor throw NoSuchMethodException. The
            // trailing null fills the marker slot.
            return constructor.newInstance(sku, productId, expectedQuantity, countedQuantity, variance, variancePct, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, item: WmsVarianceItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        nullableStringAdapter.toJson(writer, item.sku)
        writer.name("productId")
        nullableLongAdapter.toJson(writer, item.productId)
        writer.name("expectedQuantity")
        doubleAdapter.toJson(writer, item.expectedQuantity)
        writer.name("countedQuantity")
        doubleAdapter.toJson(writer, item.countedQuantity)
        writer.name("variance")
        doubleAdapter.toJson(writer, item.variance)
        writer.name("variancePct")
        nullableDoubleAdapter.toJson(writer, item.variancePct)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(WmsVarianceItem)"
    }
}
