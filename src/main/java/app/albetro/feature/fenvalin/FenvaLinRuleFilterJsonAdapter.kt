/*
 * Reads and writes FenvaLinRuleFilter as a JSON object with five nullable properties. fromJson
 * reads each recognized name into a local variable and clears a mask bit to record that the name
 * was present. When all five names appear, it calls the constructor directly. Otherwise it uses
 * Kotlin's defaults constructor, so absent properties keep their declared defaults. That
 * constructor is looked up on first need and cached in constructorRef. toJson writes the same five
 * names in the same order.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for FenvaLinRuleFilter DTO.
 */
class FenvaLinRuleFilterJsonAdapter(moshi: Moshi) : JsonAdapter<FenvaLinRuleFilter>() {
    /**
     * Option index n matches when-branch n and mask bit 1 shl n in fromJson, so reordering these
     * names means moving both.
     */
    private val options = JsonReader.Options.of(
        "skuPattern", "hazmat", "minWeightKg", "maxWeightKg", "abcClass"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "skuPattern")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        java.lang.Boolean::class.java, emptySet(), "hazmat"
    )
    /**
     * Both weight properties share this adapter; nullableStringAdapter likewise serves skuPattern
     * and abcClass.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        java.lang.Double::class.java, emptySet(), "minWeightKg"
    )

    /**
     * Volatile, so a constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<FenvaLinRuleFilter>? = null

    override fun fromJson(reader: JsonReader): FenvaLinRuleFilter {
        var skuPattern: String? = null
        var hazmat: Boolean? = null
        var minWeightKg: Double? = null
        var maxWeightKg: Double? = null
        var abcClass: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { skuPattern = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { hazmat = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { minWeightKg = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { maxWeightKg = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { abcClass = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Clearing all five bits from -1 gives -32. If only hazmat and abcClass arrive, the mask
        // is -19 and the defaults path runs. An explicit JSON null still clears its bit, so null
        // is passed instead of the default.
        if (mask0 == -32) {
            return FenvaLinRuleFilter(skuPattern, hazmat, minWeightKg, maxWeightKg, abcClass)
        }
        // Absent properties take the constructor's default values
        val localConstructor = this.constructorRef
            ?: FenvaLinRuleFilter::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The defaults constructor takes the five values, then the mask, whose set bits select
        // defaults, and null for the marker parameter.
        return localConstructor.newInstance(skuPattern, hazmat, minWeightKg, maxWeightKg, abcClass, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FenvaLinRuleFilter?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("skuPattern"); nullableStringAdapter.toJson(writer, value_.skuPattern)
        writer.name("hazmat"); nullableBooleanAdapter.toJson(writer, value_.hazmat)
        writer.name("minWeightKg"); nullableDoubleAdapter.toJson(writer, value_.minWeightKg)
        writer.name("maxWeightKg"); nullableDoubleAdapter.toJson(writer, value_.maxWeightKg)
        writer.name("abcClass"); nullableStringAdapter.toJson(writer, value_.abcClass)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FenvaLinRuleFilter)"
}
