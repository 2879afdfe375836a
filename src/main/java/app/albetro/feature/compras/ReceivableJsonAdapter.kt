/*
 * Converts Receivable objects to and from JSON objects with Moshi, using one field adapter per
 * value type. Reading walks the object's names through a fixed option table. It stores each value
 * in a local and records in a bitmask which optional constructor parameters were present. When all
 * of them were present, Receivable's constructor is called directly. Otherwise a reflective
 * constructor that takes the mask is used, so absent parameters keep their declared defaults.
 * Writing emits all nine properties in the same order as the option table.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivableJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Receivable>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering this
     * list means reordering the when branches and their mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "description",
        "customerName", "amount", "amountReceived", "status", "dueDate", "documentNumber")

    /**
     * Primitive long adapter, so a JSON null for id is rejected in fromJson instead of being
     * stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "amount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amountReceived")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * Caches the defaults constructor after its first reflective lookup. Concurrent first calls
     * may each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<Receivable>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Receivable").append(')')
    }

    override fun fromJson(reader: JsonReader): Receivable {
        var id: Long? = null
        var externalId: String? = null
        var description: String? = null
        var customerName: String? = null
        // This starting value is passed only when amount is absent, and then its still-set mask
        // bit makes the constructor use the declared default instead.
        var amount: Double? = 0.0
        var amountReceived: Double? = null
        var status: String? = null
        var dueDate: String? = null
        var documentNumber: String? = null
        // Each cleared bit marks a constructor parameter read from the JSON; set bits use the defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no mask bit because it has no default: a null value throws here, and an
                // absent name throws when the object is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    amountReceived = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    documentNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -511 has every bit set except bits 1 through 8, which means all eight defaultable
        // parameters were read. Example: an object with only id and status leaves mask0 at -1 and
        // not 0x40, which is -65, so the defaults constructor below is used.
        if (mask0 == -511) {
            return Receivable(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                externalId = externalId,
                description = description,
                customerName = customerName,
                amount = amount as Double,
                amountReceived = amountReceived,
                status = status as String,
                dueDate = dueDate,
                documentNumber = documentNumber,
            )
        }
        // Parameter types must match Receivable's primary constructor in order, followed by the
        // int mask and the marker type that select the constructor with defaults.
        val localConstructor: Constructor<Receivable> = this.constructorRef
            ?: Receivable::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Values whose mask bit is still set are
        // replaced by Receivable's defaults.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            externalId,
            description,
            customerName,
            amount,
            amountReceived,
            status,
            dueDate,
            documentNumber,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Receivable?) {
        // A null receivable is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written for all nine properties in the option table's order. Whether a null
        // value appears in the output depends on the writer's null setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("amountReceived")
        nullableDoubleAdapter.toJson(writer, value_.amountReceived)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("documentNumber")
        nullableStringAdapter.toJson(writer, value_.documentNumber)
        writer.endObject()
    }
}
