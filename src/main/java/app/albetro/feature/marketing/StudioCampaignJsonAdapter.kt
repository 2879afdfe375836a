/*
 * Reads and writes StudioCampaign objects as JSON with Moshi. fromJson walks the object once and
 * matches each name by its index in options. It keeps the values in locals and clears one mask bit
 * for each optional field it sees. When all six were seen it calls the constructor directly;
 * otherwise it calls the Kotlin default-argument constructor, found by reflection, cached in
 * constructorRef and given the mask. toJson writes the seven fields in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudioCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<StudioCampaign>() {

    /**
     * The position of each name here is the value selectName returns and the when branch that
     * handles it, so this order must match cases 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "coverImageUrl",
        "skuCount",
        "revenue",
        "orders",
        "landingPath",
    )

    /**
     * The third argument names the field in error messages; each adapter is resolved once when
     * this adapter is built and then reused on every call.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * This uses the boxed type, not the primitive, so a JSON null can be read as a null Double;
     * skuCount, revenue and orders all share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "skuCount",
    )

    /**
     * Holds the reflective constructor after the first lookup; Volatile so a value stored by one
     * thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<StudioCampaign>? = null

    override fun fromJson(reader: JsonReader): StudioCampaign {
        // Bit i stands for constructor parameter i, and a set bit means that parameter takes its
        // default. Every bit starts set, and each optional field read clears its own bit; for
        // example, reading name clears bit 1 through 0xFFFFFFFD. Reading id never clears a bit.
        var mask = -1
        var id: Int? = null
        var name: String? = null
        var coverImageUrl: String? = null
        var skuCount: Double? = null
        var revenue: Double? = null
        var orders: Double? = null
        var landingPath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped first and
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for id; an id that never appears is caught
                    // after the loop instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present and overrides any default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    coverImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    skuCount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    revenue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    orders = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    landingPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF81 has exactly bits 1 to 6 cleared, which means all six optional fields appeared
        // and no default is needed. For example, JSON with only id and name leaves mask at
        // 0xFFFFFFFD, which fails this test and takes the reflective path.
        if (mask == 0xFFFFFF81.toInt()) {
            val resolvedId = id ?: throw Util.missingProperty("id", "id", reader)
            return StudioCampaign(resolvedId, name, coverImageUrl, skuCount, revenue, orders, landingPath)
        }

        // Looked up once and then cached. The parameter types are the seven fields, then an Int
        // mask and the marker type, matching the constructor Kotlin generates for default
        // arguments.
        val constructor = constructorRef ?: run {
            val parameterTypes: Array<Class<*>?> = arrayOf(
                Int::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            StudioCampaign::class.java.getDeclaredConstructor(*parameterTypes).also { constructorRef = it }
        }
        // A missing id throws missingProperty here, after the constructor lookup has already run.
        val resolvedId = id ?: throw Util.missingProperty("id", "id", reader)
        // Passing the mask lets every parameter whose bit is still set take its declared default;
        // the trailing null fills the marker slot.
        return constructor.newInstance(
            resolvedId,
            name,
            coverImageUrl,
            skuCount,
            revenue,
            orders,
            landingPath,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StudioCampaign?) {
        // A null StudioCampaign is rejected rather than written as a JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes every field in options order and passes null values on to the value adapters as
        // well.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("coverImageUrl")
        nullableStringAdapter.toJson(writer, value.coverImageUrl)
        writer.name("skuCount")
        nullableDoubleAdapter.toJson(writer, value.skuCount)
        writer.name("revenue")
        nullableDoubleAdapter.toJson(writer, value.revenue)
        writer.name("orders")
        nullableDoubleAdapter.toJson(writer, value.orders)
        writer.name("landingPath")
        nullableStringAdapter.toJson(writer, value.landingPath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"StudioCampaign"})"
}
