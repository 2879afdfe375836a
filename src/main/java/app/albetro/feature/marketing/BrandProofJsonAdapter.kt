/*
 * Converts BrandProof to and from a JSON object of five nullable strings. fromJson walks the
 * object's entries, stores each recognised value and clears that field's mask bit. When all five
 * names were seen, it calls the plain constructor; otherwise the mask goes to the Kotlin defaults
 * constructor, located once by reflection and cached. toJson writes the same five names in
 * declaration order through one shared string adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandProofJsonAdapter(moshi: Moshi) : JsonAdapter<BrandProof>() {

    private val options = JsonReader.Options.of(
        "freeShippingThreshold", "deliveryTimeframe", "returnPeriod",
        "warrantyPeriod", "installmentInfo",
    )

    /**
     * One nullable String adapter serves all five fields; the field name argument is only the
     * first field's.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "freeShippingThreshold")

    /**
     * Filled on the first incomplete read and reused after that; a race on first use only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BrandProof>? = null

    override fun fromJson(reader: JsonReader): BrandProof {
        var freeShippingThreshold: String? = null
        var deliveryTimeframe: String? = null
        var returnPeriod: String? = null
        var warrantyPeriod: String? = null
        var installmentInfo: String? = null

        // Nastavené bity masky označují pole, která v JSONu chyběla.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index clears the bit of the same position: 0 clears 0x1 and 4 clears 0x10. A
            // name repeated in the JSON overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> { freeShippingThreshold = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { deliveryTimeframe = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { returnPeriod = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { warrantyPeriod = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { installmentInfo = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -32 equals -1 with bits 0x1 through 0x10 cleared, which holds only when all five names
        // were read.
        if (mask == -32) {
            return BrandProof(
                freeShippingThreshold = freeShippingThreshold,
                deliveryTimeframe = deliveryTimeframe,
                returnPeriod = returnPeriod,
                warrantyPeriod = warrantyPeriod,
                installmentInfo = installmentInfo,
            )
        }
        // Chybějící pole: konstruktor s výchozími hodnotami podle masky.
        val ctor = constructorRef ?: BrandProof::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, JSON with returnPeriod and warrantyPeriod only gives mask -13, since -1
        // with 0x4 and 0x8 cleared is -13. The other three parameters then take their defaults.
        return ctor.newInstance(
            freeShippingThreshold, deliveryTimeframe, returnPeriod,
            warrantyPeriod, installmentInfo, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandProof?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call precedes the value written by the shared adapter, and the order here
        // fixes the key order of the output.
        writer.name("freeShippingThreshold")
        nullableStringAdapter.toJson(writer, value_.freeShippingThreshold)
        writer.name("deliveryTimeframe")
        nullableStringAdapter.toJson(writer, value_.deliveryTimeframe)
        writer.name("returnPeriod")
        nullableStringAdapter.toJson(writer, value_.returnPeriod)
        writer.name("warrantyPeriod")
        nullableStringAdapter.toJson(writer, value_.warrantyPeriod)
        writer.name("installmentInfo")
        nullableStringAdapter.toJson(writer, value_.installmentInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandProof)"
}
