package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderInvoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderInvoice>() {
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderInvoice").append(')')
    }

    /**
     * The position of each name here is the index that selectName returns, and fromJson ties index
     * i to bit i of mask0, so the order of these names, the when branches and the mask constants
     * must stay matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "series",
        "status",
        "accessKey",
        "issuedAt",
        "pdfUrl",
        "xmlUrl",
        "totalAmount"
    )

    /**
     * One nullable adapter serves all seven String properties in both directions, so a JSON null
     * reads as a Kotlin null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "number")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalAmount")

    /**
     * The constructor is looked up on the first call that needs it and then reused; if two threads
     * miss it at once, both look it up and either one may be stored.
     */
    @Volatile
    private var constructorRef: Constructor<OrderInvoice>? = null

    public override fun fromJson(reader: JsonReader): OrderInvoice {
        var number: String? = null
        var series: String? = null
        var status: String? = null
        var accessKey: String? = null
        var issuedAt: String? = null
        var pdfUrl: String? = null
        var xmlUrl: String? = null
        var totalAmount: Double? = null
        // Every bit starts set, and each name that is read clears its own bit, so a set bit in the
        // low eight means that property was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    // A key that is present clears its bit even when its value is null, so an
                    // explicit null replaces the default; if a key repeats, the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    series = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    accessKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    issuedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    pdfUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    xmlUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    // For example, with only "number" and "totalAmount" present, the mask ends as
                    // 0xffffff7e: bits 0 and 7 are cleared and bits 1 to 6 stay set.
                    totalAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all eight names were seen, so every argument is known and the
        // plain constructor can be called.
        if (mask0 == 0xffffff00.toInt()) {
            return OrderInvoice(
                number = number,
                series = series,
                status = status,
                accessKey = accessKey,
                issuedAt = issuedAt,
                pdfUrl = pdfUrl,
                xmlUrl = xmlUrl,
                totalAmount = totalAmount,
            )
        } else {
            // The extra Int and marker parameters make up the Kotlin constructor that fills in
            // default values for the parameters whose mask bits are set.
            val localConstructor: Constructor<OrderInvoice> = this.constructorRef ?:
                    OrderInvoice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and mask0 tells the constructor which of
            // the values before it to replace with defaults.
            return localConstructor.newInstance(
                number,
                series,
                status,
                accessKey,
                issuedAt,
                pdfUrl,
                xmlUrl,
                totalAmount,
                mask0,
                null
            )
        }
    }

    /**
     * This writer does not accept a null invoice; callers that may pass null must wrap the adapter
     * with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: OrderInvoice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written in a fixed order whether or not a value is null, so the
        // output keys do not depend on which properties are set.
        writer.beginObject()
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("series")
        nullableStringAdapter.toJson(writer, value.series)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("accessKey")
        nullableStringAdapter.toJson(writer, value.accessKey)
        writer.name("issuedAt")
        nullableStringAdapter.toJson(writer, value.issuedAt)
        writer.name("pdfUrl")
        nullableStringAdapter.toJson(writer, value.pdfUrl)
        writer.name("xmlUrl")
        nullableStringAdapter.toJson(writer, value.xmlUrl)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.endObject()
    }
}
