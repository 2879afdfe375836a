/*
 * Converts the JSON object for a LinhaDoPosVenda to and from Kotlin using Moshi, with one delegate
 * adapter per value type. fromJson matches each key against a fixed name table and keeps each
 * value in a local. It clears one bit of a mask for each key read. When all 21 keys were present
 * it calls the constructor directly; otherwise it calls the Kotlin default-argument constructor
 * through reflection, passing the mask so absent properties take their declared defaults. That
 * reflected constructor is looked up once and cached in a volatile field, and toJson writes all 21
 * keys in table order.
 */
package app.albetro.feature.posvenda

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinhaDoPosVendaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinhaDoPosVenda>() {

    /**
     * Index order here is what selectName returns and must match the when branches in fromJson and
     * the bit each branch clears (index n clears bit 2^n); inserting or reordering a key shifts
     * every later branch.
     */
    private val options = JsonReader.Options.of(
        "source",
        "source_id",
        "external_ref",
        "status",
        "kind",
        "platform",
        "origin_channel",
        "order_id",
        "external_order_id",
        "order_number",
        "customer_name",
        "amount",
        "created_at",
        "due_date",
        "affects_reputation",
        "routing_event_id",
        "chat_id",
        "product_name",
        "product_image",
        "items_count",
        "reason_label"
    )

    /**
     * The third argument only labels Moshi's error message if no adapter can be found for the
     * type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")
    /**
     * A primitive long adapter: source_id must hold a number, and a JSON null ends in an
     * exception.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "sourceId")
    /**
     * Shared by every nullable text property, so an explicit JSON null is accepted and stored as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalRef")
    /**
     * Shared by order_id, routing_event_id and chat_id; the boxed Long type lets null pass
     * through.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "orderId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "chatId")

    @Volatile
    private var constructorRef: Constructor<LinhaDoPosVenda>? = null

    override fun fromJson(reader: JsonReader): LinhaDoPosVenda {
        var source: String? = null
        // Starts at 0 rather than null because sourceId is a primitive long: the reflective call
        // must unbox a value even when the key is absent and the mask tells the constructor to use
        // the default.
        var sourceId = 0L
        var externalRef: String? = null
        var status: String? = null
        var kind: String? = null
        var platform: String? = null
        var originChannel: String? = null
        var orderId: Long? = null
        var externalOrderId: String? = null
        var orderNumber: String? = null
        var customerName: String? = null
        var amount: Double? = null
        var createdAt: String? = null
        var dueDate: String? = null
        var affectsReputation: String? = null
        var routingEventId: Long? = null
        var chatId: Long? = null
        var productName: String? = null
        var productImage: String? = null
        var itemsCount: Int? = null
        var reasonLabel: String? = null
        // Bits limpos em mask marcam campos lidos; os demais usam os valores padrão do construtor.
        var mask = -1
        reader.beginObject()
        // A duplicate key is not rejected; the later value replaces the earlier one and clears the
        // same bit again.
        while (reader.hasNext()) {
            // selectName returns the table index for a known key or -1 for any other, which falls
            // to the else branch.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for source throws a JsonDataException naming both the Kotlin
                    // property and the JSON key; source_id below is handled the same way.
                    source = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "source", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    sourceId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sourceId", "source_id", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Nullable properties clear their bit even when the value is null, so an
                    // explicit null overrides the constructor default while an absent key keeps
                    // it.
                    externalRef = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    originChannel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    orderId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    externalOrderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    affectsReputation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    routingEventId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    chatId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
                17 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }
                18 -> {
                    productImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 262144.inv()
                }
                19 -> {
                    itemsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 524288.inv()
                }
                20 -> {
                    reasonLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1048576.inv()
                }
                else -> {
                    // Unknown keys are skipped together with their whole value, nested objects and
                    // arrays included, so extra fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2097152 is -1 with the low 21 bits cleared, meaning every key in the table was read.
        // Example: an object with only source and source_id gives mask -1 & ~1 & ~2 = -4, which
        // differs, so the reflective path is taken.
        if (mask == -2097152) {
            // The cast holds here because bit 0 being clear means the source branch ran, and that
            // branch throws on null.
            return LinhaDoPosVenda(
                source = source as String,
                sourceId = sourceId,
                externalRef = externalRef,
                status = status,
                kind = kind,
                platform = platform,
                originChannel = originChannel,
                orderId = orderId,
                externalOrderId = externalOrderId,
                orderNumber = orderNumber,
                customerName = customerName,
                amount = amount,
                createdAt = createdAt,
                dueDate = dueDate,
                affectsReputation = affectsReputation,
                routingEventId = routingEventId,
                chatId = chatId,
                productName = productName,
                productImage = productImage,
                itemsCount = itemsCount,
                reasonLabel = reasonLabel
            )
        }
        // The list is the 21 property types in declaration order, then the Int mask and the
        // DefaultConstructorMarker that Kotlin adds to the constructor handling default arguments;
        // the types must match LinhaDoPosVenda exactly or getDeclaredConstructor throws
        // NoSuchMethodException.
        val constructor = constructorRef ?: LinhaDoPosVenda::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Absent properties go in as null or 0, and each set mask bit tells the constructor to
        // replace that argument with its default; the trailing null fills the marker slot.
        return constructor.newInstance(
            source,
            sourceId,
            externalRef,
            status,
            kind,
            platform,
            originChannel,
            orderId,
            externalOrderId,
            orderNumber,
            customerName,
            amount,
            createdAt,
            dueDate,
            affectsReputation,
            routingEventId,
            chatId,
            productName,
            productImage,
            itemsCount,
            reasonLabel,
            mask,
            null
        )
    }

    /**
     * A null value throws NullPointerException instead of producing JSON null; wrapping the
     * adapter with nullSafe() handles null before this runs.
     */
    override fun toJson(writer: JsonWriter, venda: LinhaDoPosVenda?) {
        if (venda == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in table order with none skipped here; whether a null property appears
        // as null or is dropped depends on the writer's serializeNulls setting.
        writer.name("source")
        stringAdapter.toJson(writer, venda.source)
        writer.name("source_id")
        longAdapter.toJson(writer, venda.sourceId)
        writer.name("external_ref")
        nullableStringAdapter.toJson(writer, venda.externalRef)
        writer.name("status")
        nullableStringAdapter.toJson(writer, venda.status)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, venda.kind)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, venda.platform)
        writer.name("origin_channel")
        nullableStringAdapter.toJson(writer, venda.originChannel)
        writer.name("order_id")
        nullableLongAdapter.toJson(writer, venda.orderId)
        writer.name("external_order_id")
        nullableStringAdapter.toJson(writer, venda.externalOrderId)
        writer.name("order_number")
        nullableStringAdapter.toJson(writer, venda.orderNumber)
        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, venda.customerName)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, venda.amount)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, venda.createdAt)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, venda.dueDate)
        writer.name("affects_reputation")
        nullableStringAdapter.toJson(writer, venda.affectsReputation)
        writer.name("routing_event_id")
        nullableLongAdapter.toJson(writer, venda.routingEventId)
        writer.name("chat_id")
        nullableLongAdapter.toJson(writer, venda.chatId)
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, venda.productName)
        writer.name("product_image")
        nullableStringAdapter.toJson(writer, venda.productImage)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, venda.itemsCount)
        writer.name("reason_label")
        nullableStringAdapter.toJson(writer, venda.reasonLabel)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${LinhaDoPosVenda::class.java.simpleName})"
}
