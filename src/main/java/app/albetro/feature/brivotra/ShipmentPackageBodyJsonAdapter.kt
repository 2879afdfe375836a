/*
 * Converts ShipmentPackageBody to and from JSON with Moshi; the four package measures are all
 * nullable doubles read through one shared adapter. Each measure seen in fromJson clears its bit
 * in mask0, so bits 0 to 3 record weight, width, height and length in that order. The constructor
 * is called directly only when all four were present. Otherwise the cached reflective defaults
 * constructor receives the mask and fills in the absent ones. toJson writes all four names in a
 * fixed order.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentPackageBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShipmentPackageBody>() {
    /**
     * The when branches match on these indexes, from packageWeight at 0 to packageLength at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("packageWeight",
        "packageWidth",
        "packageHeight",
        "packageLength")

    /**
     * One adapter serves all four properties because they share the same type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "packageWeight")

    @Volatile
    private var constructorRef: Constructor<ShipmentPackageBody>? = null

    /**
     * Capacity 41 is 21 characters for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ShipmentPackageBody").append(')')
        }

    override fun fromJson(reader: JsonReader): ShipmentPackageBody {
        var packageWeight: Double? = null
        var packageWidth: Double? = null
        var packageHeight: Double? = null
        var packageLength: Double? = null
        // Starts with every bit set, so each property is treated as absent until it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    packageWeight = nullableDoubleAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed
                    // through rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    packageWidth = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    packageHeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    packageLength = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared, meaning all four keys appeared.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShipmentPackageBody(
                packageWeight = packageWeight,
                packageWidth = packageWidth,
                packageHeight = packageHeight,
                packageLength = packageLength
            )
        }
        // Example: {"packageWeight":1.5} leaves mask0 at 0xfffffffe, so width, height and length
        // are defaulted; an empty object {} leaves -1 and defaults all four. The four boxed Double
        // types, then int and the marker, must match the constructor's parameter list.
        val localConstructor = constructorRef ?:
        ShipmentPackageBody::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // The trailing null fills the marker parameter; no property here can throw for being
        // absent.
        return localConstructor.newInstance(packageWeight, packageWidth, packageHeight,
                packageLength, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentPackageBody?): Unit {
        // Rejects a null body; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageWeight")
        nullableDoubleAdapter.toJson(writer, value_.packageWeight)
        writer.name("packageWidth")
        nullableDoubleAdapter.toJson(writer, value_.packageWidth)
        writer.name("packageHeight")
        nullableDoubleAdapter.toJson(writer, value_.packageHeight)
        writer.name("packageLength")
        nullableDoubleAdapter.toJson(writer, value_.packageLength)
        writer.endObject()
    }
}
