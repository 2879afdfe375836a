/*
 * Reads and writes WmsCycleCountItem as a Moshi JSON object. fromJson stores each key's value in a
 * local and clears a mask0 bit for each defaulted field it sees. After endObject it calls the
 * constructor directly when every defaulted field arrived, and otherwise a cached, reflected
 * defaults constructor. toJson writes all eight keys in declaration order.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsCycleCountItemJsonAdapter(moshi: Moshi) : JsonAdapter<WmsCycleCountItem>() {

    /**
     * Key order fixes the indexes selectName returns, so it must stay in step with the when
     * branches 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "sku", "productName", "locationId", "locationLabel", "expectedQuantity", "countedQuantity", "variance")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "productId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "locationId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "expectedQuantity")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "countedQuantity")

    @Volatile
    private var constructorRef: Constructor<WmsCycleCountItem>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(WmsCycleCountItem)") }

    override fun fromJson(reader: JsonReader): WmsCycleCountItem {
        reader.beginObject()

        var arg0: Long? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: Long? = null
        var arg4: String? = null
        // Starts at the declared default 0.0, so arg5!! below cannot fail even when the key is
        // absent.
        var arg5: Double? = 0.0
        var arg6: Double? = null
        var arg7: Double? = null
        // Each defaulted key read clears its bit (sku bit 1, variance bit 7); bit 0 stays set
        // because productId has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null for productId throws at once; a missing key is only caught
                // after endObject.
                0 -> { arg0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader) }
                1 -> { arg1 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { arg2 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { arg3 = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { arg4 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                // expectedQuantity may be absent but not null: a JSON null throws here.
                5 -> { arg5 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedQuantity", "expectedQuantity", reader); mask0 = mask0 and 32.inv() }
                6 -> { arg6 = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
                7 -> { arg7 = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 128.inv() }
            }
        }
        reader.endObject()

        // When all seven defaulted keys are seen, -1 minus 0xFE leaves 0xFFFFFF01. Only productId
        // and expectedQuantity would give 0xFFFFFFDF and take the reflection path.
        if (mask0 == 0xFFFFFF01.toInt()) {
            return WmsCycleCountItem(
                productId = arg0 ?: throw Util.missingProperty("productId", "productId", reader),
                sku = arg1,
                productName = arg2,
                locationId = arg3,
                locationLabel = arg4,
                expectedQuantity = arg5!!,
                countedQuantity = arg6,
                variance = arg7,
            )
        }

        // Kotlin's defaults constructor takes the eight fields, the Int mask and a
        // DefaultConstructorMarker, and uses the default for every parameter whose bit is still
        // set.
        val ctor = constructorRef ?: Util.DEFAULT_CONSTRUCTOR_MARKER.let {
            WmsCycleCountItem::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Double::class.javaPrimitiveType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Int::class.javaPrimitiveType, it,
            ).also { c -> constructorRef = c }
        }

        // The trailing null fills the marker slot; values in slots whose bit is still set are
        // replaced by the defaults.
        return ctor.newInstance(
            arg0 ?: throw Util.missingProperty("productId", "productId", reader),
            arg1, arg2, arg3, arg4, arg5!!, arg6, arg7, mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WmsCycleCountItem?) {
        // Writing a null item throws; nullSafe() is the way to allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productId")
        longAdapter.toJson(writer, value.productId)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("locationId")
        nullableLongAdapter.toJson(writer, value.locationId)
        writer.name("locationLabel")
        nullableStringAdapter.toJson(writer, value.locationLabel)
        writer.name("expectedQuantity")
        doubleAdapter.toJson(writer, value.expectedQuantity)
        writer.name("countedQuantity")
        nullableDoubleAdapter.toJson(writer, value.countedQuantity)
        writer.name("variance")
        nullableDoubleAdapter.toJson(writer, value.variance)
        writer.endObject()
    }
}
