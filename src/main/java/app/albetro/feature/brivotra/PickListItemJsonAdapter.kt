/*
 * Reads and writes PickListItem JSON objects through Moshi adapters for strings, nullable strings
 * and doubles. fromJson stores each known field in a local and rejects explicit nulls for non-null
 * fields. It also records in a bit mask which of the two defaulted parameters were supplied. When
 * both were supplied it calls the constructor directly, and otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection. toJson writes all five fields in declaration order.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickListItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "name", "barcode",
            "totalQuantity", "locationLabel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "sku")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "barcode")


    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "totalQuantity")

    @Volatile
    private var constructorRef: Constructor<PickListItem>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PickListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PickListItem {
        var sku: String? = null
        var name: String? = null
        var barcode: String? = null
        var totalQuantity: Double? = null
        var locationLabel: String? = null
        // Bit n stands for constructor parameter n, and a set bit means that parameter takes its
        // default. Every bit starts set and is cleared when its field is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    // Barcode is parameter 2, so it uses bit 4, and an explicit JSON null still
                    // counts as supplied.
                    mask = mask and (4.inv())
                }
                3 -> totalQuantity = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalQuantity", "totalQuantity", reader)
                4 -> {
                    locationLabel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("locationLabel", "locationLabel", reader)
                    // locationLabel is parameter 4, so it uses bit 0x10.
                    mask = mask and (0x00000010.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffeb is -1 with bits 4 and 0x10 cleared, so it matches only when both barcode and
        // locationLabel appeared, which also means locationLabel holds a non-null value. For
        // example, a body without barcode leaves the mask at 0xffffffef and goes to reflection.
        if (mask == 0xffffffeb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PickListItem(
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                barcode = barcode,
                totalQuantity = totalQuantity ?: throw Util.missingProperty("totalQuantity",
                        "totalQuantity", reader),
                locationLabel = locationLabel!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PickListItem> = this.constructorRef ?:
                PickListItem::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, String::class.java, Double::class.javaPrimitiveType,
				String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Two threads may both look the constructor up and store it, but each stores an
                // equivalent constructor.
                this.constructorRef = it }
        // Arguments follow parameter order, then the mask and a null marker. A null locationLabel
        // is ignored while bit 0x10 is set, because Kotlin then supplies the empty default.
        return localConstructor.newInstance(
            sku ?: throw Util.missingProperty("sku", "sku", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            barcode,
            totalQuantity ?: throw Util.missingProperty("totalQuantity", "totalQuantity", reader),
            locationLabel,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PickListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // Barcode goes through the nullable adapter, so a null value is accepted rather than
        // rejected.
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value.barcode)
        writer.name("totalQuantity")
        doubleAdapter.toJson(writer, value.totalQuantity)
        writer.name("locationLabel")
        stringAdapter.toJson(writer, value.locationLabel)
        writer.endObject()
    }
}
