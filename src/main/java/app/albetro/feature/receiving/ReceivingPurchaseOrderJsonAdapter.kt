/*
 * Moshi adapter that reads and writes ReceivingPurchaseOrder as a JSON object with keys id,
 * orderNumber and orderStatus. fromJson collects each field and records in a bit mask which of
 * orderNumber and orderStatus appeared. It then either calls the constructor directly or
 * reflectively calls the default-argument constructor, so absent fields take their declared
 * defaults. The reflective constructor is looked up once and cached in constructorRef.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivingPurchaseOrderJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivingPurchaseOrder>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "orderNumber", "orderStatus")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderNumber")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing on an
     * empty cache both look it up, which does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<ReceivingPurchaseOrder>? = null

    override fun fromJson(reader: JsonReader): ReceivingPurchaseOrder {
        var id: Int? = null
        var orderNumber: String? = null
        var orderStatus: String? = null
        // Starts with every bit set. Bit 1 is cleared when orderNumber is read and bit 2 when
        // orderStatus is read, so a bit still set means that parameter should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null for id throws here, while a missing id key is reported
                    // only after the object is closed, as a missing property.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> { orderNumber = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { orderStatus = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
            }
        }
        reader.endObject()

        // With both optional keys present the mask is 0xFFFFFFF9. If only orderNumber came, the
        // mask is 0xFFFFFFFD, so control falls through to the reflective path with bit 2 still
        // set.
        if (mask == 0xFFFFFFF9.toInt()) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            return ReceivingPurchaseOrder(id = id, orderNumber = orderNumber, orderStatus = orderStatus)
        }
        // Default-arg constructor path (a field with a default value was absent from JSON).
        val localConstructor = constructorRef ?: ReceivingPurchaseOrder::class.java
            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        if (id == null) throw Util.missingProperty("id", "id", reader)
        return localConstructor.newInstance(id, orderNumber, orderStatus, mask, null)
    }

    /**
     * Always writes all three names in a fixed order; whether null values appear in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ReceivingPurchaseOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("orderNumber"); nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("orderStatus"); nullableStringAdapter.toJson(writer, value.orderStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceivingPurchaseOrder)"
}
