/*
 * Converts WavePickWave objects to and from JSON objects with Moshi, passing each property to a
 * per-type adapter obtained once from the supplied Moshi instance. Reading walks the object's keys
 * and stores each recognized value in a local. For every defaulted property that appears, it also
 * clears a bit in a presence mask. After the object closes, the mask decides whether to call the
 * primary constructor directly or to look up Kotlin's synthetic default-arguments constructor by
 * reflection and cache it. Writing emits all ten properties in a fixed order.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WavePickWaveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WavePickWave>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so adding or
     * reordering a name means renumbering the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sku", "name", "totalQty", "orderCount", "perOrder", "aisle", "rack",
        "locationLabel", "zoneName", "bins"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "sku")

    /**
     * Shared by name, aisle, rack, locationLabel and zoneName, so all five accept a JSON null and
     * decode the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "totalQty")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "orderCount")

    private val listOfWavePickPerOrderAdapter: JsonAdapter<List<WavePickPerOrder>> =
        moshi.adapter<List<WavePickPerOrder>>(Types.newParameterizedType(List::class.java,
            WavePickPerOrder::class.java), emptySet(), "perOrder")

    private val listOfWavePickBinAdapter: JsonAdapter<List<WavePickBin>> =
        moshi.adapter<List<WavePickBin>>(Types.newParameterizedType(List::class.java,
            WavePickBin::class.java), emptySet(), "bins")

    /**
     * Caches the default-arguments constructor after its first reflective lookup; two threads
     * racing on the first lookup both resolve and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WavePickWave>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WavePickWave"})"

    override fun fromJson(reader: JsonReader): WavePickWave {
        var sku: String? = null
        var name: String? = null
        var totalQty: Double? = 0.0
        var orderCount: Int? = null
        var perOrder: List<WavePickPerOrder>? = null
        var aisle: String? = null
        var rack: String? = null
        var locationLabel: String? = null
        var zoneName: String? = null
        var bins: List<WavePickBin>? = null
        // Starts with every bit set; reading the parameter at constructor position n clears bit n,
        // and each bit still set later tells the synthetic constructor to use that parameter's
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // sku clears no mask bit because it has no default; a JSON null throws here,
                    // while an absent key is caught only after endObject.
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku",
                        "sku", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // totalQty, perOrder and bins reject an explicit JSON null here, whereas an
                    // absent key leaves the bit set so the constructor default applies.
                    totalQty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
                        "totalQty", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    orderCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    perOrder = listOfWavePickPerOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perOrder", "perOrder", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    aisle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    rack = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    locationLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    zoneName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    bins = listOfWavePickBinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bins", "bins", reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC01 has bits 1 to 9 clear, so this branch runs only when all nine properties
        // after sku appeared; an object lacking rack keeps bit 6 (64) set, gives 0xFFFFFC41 and
        // takes the reflective path.
        if (mask == 0xFFFFFC01.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return WavePickWave(
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                name = name,
                totalQty = totalQty as Double,
                orderCount = orderCount,
                perOrder = perOrder as List<WavePickPerOrder>,
                aisle = aisle,
                rack = rack,
                locationLabel = locationLabel,
                zoneName = zoneName,
                bins = bins as List<WavePickBin>,
            )
        } else {
            // These types must match the synthetic constructor exactly: the ten properties with
            // totalQty as a primitive double, then the int mask and the marker class. Any mismatch
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<WavePickWave> = this.constructorRef ?:
                WavePickWave::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Double::class.javaPrimitiveType, Int::class.javaObjectType,
                        List::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, so the
            // placeholder values passed for absent keys (null, or 0.0 for totalQty) are ignored;
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(
                sku ?: throw Util.missingProperty("sku", "sku", reader),
                name,
                totalQty,
                orderCount,
                perOrder,
                aisle,
                rack,
                locationLabel,
                zoneName,
                bins,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WavePickWave?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included; whether a name with a null value
        // actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("totalQty")
        doubleAdapter.toJson(writer, value_.totalQty)
        writer.name("orderCount")
        nullableIntAdapter.toJson(writer, value_.orderCount)
        writer.name("perOrder")
        listOfWavePickPerOrderAdapter.toJson(writer, value_.perOrder)
        writer.name("aisle")
        nullableStringAdapter.toJson(writer, value_.aisle)
        writer.name("rack")
        nullableStringAdapter.toJson(writer, value_.rack)
        writer.name("locationLabel")
        nullableStringAdapter.toJson(writer, value_.locationLabel)
        writer.name("zoneName")
        nullableStringAdapter.toJson(writer, value_.zoneName)
        writer.name("bins")
        listOfWavePickBinAdapter.toJson(writer, value_.bins)
        writer.endObject()
    }
}
