/*
 * Converts SupplierReceipt to and from JSON objects with thirteen named keys, handing each value
 * to a Moshi adapter that is looked up once at construction. fromJson reads keys in any order into
 * local variables and records in an integer mask which optional properties actually appeared. When
 * all twelve optional keys were read, it calls the primary constructor directly. Otherwise it
 * calls the class's default-argument constructor through reflection, so absent properties take
 * their declared defaults. toJson writes every property in a fixed order, and the only state kept
 * between calls is the cached reflective constructor.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupplierReceiptJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupplierReceipt>() {
    /**
     * Positions in this list are the indices that selectName returns in fromJson, so reordering it
     * means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "externalId",
            "accessKey",
            "stage",
            "invoiceNumber",
            "invoiceSeries",
            "supplierName",
            "supplierDocument",
            "issueDate",
            "receivedDate",
            "totalAmount",
            "itemsCount",
            "purchaseOrderId",
        )

    /**
     * id is the only required property, and it is read through the primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * This one adapter serves all nine nullable String properties, not only externalId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "externalId",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "totalAmount",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "itemsCount")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "purchaseOrderId")

    /**
     * Filled on the first fromJson call that lacks an optional key and reused afterwards. Volatile
     * makes the stored reference visible to other threads, and concurrent first calls may each
     * look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SupplierReceipt>? = null

    override fun fromJson(reader: JsonReader): SupplierReceipt {
        var id: Long? = null
        var externalId: String? = null
        var accessKey: String? = null
        var stage: String? = null
        var invoiceNumber: String? = null
        var invoiceSeries: String? = null
        var supplierName: String? = null
        var supplierDocument: String? = null
        var issueDate: String? = null
        var receivedDate: String? = null
        var totalAmount: Double? = null
        var itemsCount: Int? = null
        var purchaseOrderId: Long? = null
        // Bits 1 to 12 stand for the twelve optional properties in declaration order and start
        // set. Each bit is cleared once its key is read, even when the value is a JSON null. Bit 0
        // belongs to id and is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, while a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result for id is rejected here, while an absent id is rejected only after
                // the object ends.
                0 ->
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    accessKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    stage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    invoiceNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    invoiceSeries = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    supplierDocument = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    issueDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    receivedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    totalAmount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    itemsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    purchaseOrderId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
            }
        }
        // With all twelve optional keys present, mask is -1 with bits 2 through 4096 cleared, and
        // -1 minus 8190 gives -8191.
        reader.endObject()
        // All optional properties were present: no defaults needed
        if (mask == -8191) {
            // Every property was supplied, so no defaults are needed and the reflective lookup is
            // avoided.
            return SupplierReceipt(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                externalId = externalId,
                accessKey = accessKey,
                stage = stage,
                invoiceNumber = invoiceNumber,
                invoiceSeries = invoiceSeries,
                supplierName = supplierName,
                supplierDocument = supplierDocument,
                issueDate = issueDate,
                receivedDate = receivedDate,
                totalAmount = totalAmount,
                itemsCount = itemsCount,
                purchaseOrderId = purchaseOrderId,
            )
        } else {
            // Kotlin's default-argument constructor takes the usual parameters plus the mask and a
            // marker. A set bit tells it to use the declared default for that parameter, so bit 0
            // has no effect because id has no default. Example: if only id and stage are present,
            // mask becomes -1 and not 8, which is -9, so every optional property except stage
            // takes its default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef
                    ?: SupplierReceipt::class.java
                        .getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Double::class.javaObjectType,
                            Int::class.javaObjectType,
                            Long::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            // For a parameter whose bit is set, the passed value is ignored in favour of the
            // default, so the nulls left by unread keys do not matter. The final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                externalId,
                accessKey,
                stage,
                invoiceNumber,
                invoiceSeries,
                supplierName,
                supplierDocument,
                issueDate,
                receivedDate,
                totalAmount,
                itemsCount,
                purchaseOrderId,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all thirteen keys in declaration order, and whether null values produce output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SupplierReceipt?,
    ) {
        // A null receipt is rejected rather than written, so callers that need to write null must
        // wrap the adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("accessKey")
        nullableStringAdapter.toJson(writer, value.accessKey)
        writer.name("stage")
        nullableStringAdapter.toJson(writer, value.stage)
        writer.name("invoiceNumber")
        nullableStringAdapter.toJson(writer, value.invoiceNumber)
        writer.name("invoiceSeries")
        nullableStringAdapter.toJson(writer, value.invoiceSeries)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value.supplierName)
        writer.name("supplierDocument")
        nullableStringAdapter.toJson(writer, value.supplierDocument)
        writer.name("issueDate")
        nullableStringAdapter.toJson(writer, value.issueDate)
        writer.name("receivedDate")
        nullableStringAdapter.toJson(writer, value.receivedDate)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.name("itemsCount")
        nullableIntAdapter.toJson(writer, value.itemsCount)
        writer.name("purchaseOrderId")
        nullableLongAdapter.toJson(writer, value.purchaseOrderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SupplierReceipt)"
}
