/*
 * Converts a cart between its JSON object form and CartDTO using Moshi, handing each property to a
 * per-type adapter created once in the constructor. Reading walks the object's keys against a
 * fixed name table, stores each value in a local variable and records in a bitmask which
 * defaultable properties appeared. If all of them appeared, the primary constructor is called;
 * otherwise a cached reflective constructor applies Kotlin defaults for the missing ones. Writing
 * emits every property under its JSON name in a fixed order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartDTOJsonAdapter (moshi: Moshi) : JsonAdapter<CartDTO>() {

    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson rely on it, so reordering or inserting names breaks the mapping; note that the JSON
     * key "id" fills the property cartId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("kind", "id", "source",
        "sourceLabel", "title", "items", "itemsCount", "subtotal", "freight", "freightCarrier",
        "deliveryDays", "cep", "coupon", "total", "address", "status", "statusLabel", "checkoutUrl",
        "customerName", "customerPhone", "customerEmail", "capabilities"))
    /**
     * The last argument names a property only for Moshi's error messages; one adapter instance
     * serves every property of that type, so nullableStringAdapter handles all the optional text
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "kind")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "cartId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "source")
    private val listOfCartDTOItemAdapter: JsonAdapter<List<CartDTOItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartDTOItem::class.java),
        emptySet(), "items")
    /**
     * The boxed Double type lets JSON null through as a Kotlin null, unlike doubleAdapter below,
     * which is used only for subtotal and total.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "itemsCount")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "subtotal")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "deliveryDays")
    private val cartCapabilitiesAdapter: JsonAdapter<CartCapabilities> =
        moshi.adapter(CartCapabilities::class.java, emptySet(), "capabilities")

    @Volatile
    private var constructorRef: Constructor<CartDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartDTO)"

    /**
     * Fails with unexpectedNull when a non-null property holds an explicit JSON null, and with
     * missingProperty when kind or id is absent altogether.
     */
    override fun fromJson(reader: JsonReader): CartDTO {
        var kind: String? = null
        var cartId: Long? = null
        var source: String? = null
        var sourceLabel: String? = null
        var title: String? = null
        var items: List<CartDTOItem>? = null
        var itemsCount: Double? = null
        var subtotal: Double = 0.0
        var freight: Double? = null
        var freightCarrier: String? = null
        var deliveryDays: Int? = null
        var cep: String? = null
        var coupon: String? = null
        var total: Double = 0.0
        var address: String? = null
        var status: String? = null
        var statusLabel: String? = null
        var checkoutUrl: String? = null
        var customerName: String? = null
        var customerPhone: String? = null
        var customerEmail: String? = null
        var capabilities: CartCapabilities? = null
        // All 32 bits start set; each branch for a defaultable property clears bit n, where n is
        // that property's index in options, so a set bit afterwards means "not present, use the
        // default".
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields sent in the JSON do
                    // not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here immediately, while an absent kind is only
                    // detected after the object ends.
                    kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                        "kind", reader)
                }
                1 -> {
                    // This branch clears no mask bit because cartId has no default; its absence is
                    // reported when the object is built.
                    cartId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "id", reader)
                }
                2 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    sourceLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // An explicit null for items throws, but leaving the key out keeps bit 5 set
                    // so the constructor's default is used instead.
                    items = listOfCartDTOItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    itemsCount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // The 0.0 starting value is only a placeholder: if subtotal is absent, bit 7
                    // stays set and the constructor substitutes its own default.
                    subtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal",
                        "subtotal", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    freight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    freightCarrier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    deliveryDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    cep = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    coupon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    statusLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    checkoutUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    customerPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    customerEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    // As with items, an explicit null throws, while a missing key falls back to
                    // the default through bit 21.
                    capabilities = cartCapabilitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilities",
                        "capabilities", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        if (mask0 == 0xffc00003.toInt()) {
            // The casts on items and capabilities hold because their bits are clear only after the
            // branch assigned a non-null value.
            return CartDTO(kind ?: throw Util.missingProperty("kind", "kind", reader),
                cartId ?: throw Util.missingProperty("cartId", "id", reader),
                source, sourceLabel, title, items as List<CartDTOItem>, itemsCount, subtotal, freight, freightCarrier,
                deliveryDays, cep, coupon, total, address, status, statusLabel, checkoutUrl,
                customerName, customerPhone, customerEmail, capabilities as CartCapabilities)
        }
        // The lookup is reflective and therefore costly, so it runs at most once per adapter in
        // the normal case and later calls reuse the stored constructor.
        var localConstructor: Constructor<CartDTO>? = constructorRef
        if (localConstructor == null) {
            // Kotlin's default-argument constructor takes the same parameters as the primary one
            // plus an int bitmask and a marker; the parameter types must match CartDTO's
            // declaration exactly or getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = (CartDTO::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, List::class.java, Double::class.javaObjectType,
                Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Double::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, CartCapabilities::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER))
                .also { constructorRef = it }
        }
        // Passing mask0 tells the constructor which arguments to replace with defaults; the
        // placeholder values in the corresponding positions are ignored, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            cartId ?: throw Util.missingProperty("cartId", "id", reader),
            source,
            sourceLabel,
            title,
            items,
            itemsCount,
            subtotal,
            freight,
            freightCarrier,
            deliveryDays,
            cep,
            coupon,
            total,
            address,
            status,
            statusLabel,
            checkoutUrl,
            customerName,
            customerPhone,
            customerEmail,
            capabilities,
            mask0,
            null
        )
    }

    /**
     * Writes every property each time, including null ones; whether a null entry actually appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, dto: CartDTO?) {
        if (dto == null) {
            // This adapter does not accept a null cart; callers that need to write a null value
            // must wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, dto.kind)
        // The JSON key "id" matches the name table used when reading, so a written cart can be
        // read back by fromJson.
        writer.name("id")
        longAdapter.toJson(writer, dto.cartId)
        writer.name("source")
        nullableStringAdapter.toJson(writer, dto.source)
        writer.name("sourceLabel")
        nullableStringAdapter.toJson(writer, dto.sourceLabel)
        writer.name("title")
        nullableStringAdapter.toJson(writer, dto.title)
        writer.name("items")
        listOfCartDTOItemAdapter.toJson(writer, dto.items)
        writer.name("itemsCount")
        nullableDoubleAdapter.toJson(writer, dto.itemsCount)
        writer.name("subtotal")
        doubleAdapter.toJson(writer, dto.subtotal)
        writer.name("freight")
        nullableDoubleAdapter.toJson(writer, dto.freight)
        writer.name("freightCarrier")
        nullableStringAdapter.toJson(writer, dto.freightCarrier)
        writer.name("deliveryDays")
        nullableIntAdapter.toJson(writer, dto.deliveryDays)
        writer.name("cep")
        nullableStringAdapter.toJson(writer, dto.cep)
        writer.name("coupon")
        nullableStringAdapter.toJson(writer, dto.coupon)
        writer.name("total")
        doubleAdapter.toJson(writer, dto.total)
        writer.name("address")
        nullableStringAdapter.toJson(writer, dto.address)
        writer.name("status")
        nullableStringAdapter.toJson(writer, dto.status)
        writer.name("statusLabel")
        nullableStringAdapter.toJson(writer, dto.statusLabel)
        writer.name("checkoutUrl")
        nullableStringAdapter.toJson(writer, dto.checkoutUrl)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, dto.customerName)
        writer.name("customerPhone")
        nullableStringAdapter.toJson(writer, dto.customerPhone)
        writer.name("customerEmail")
        nullableStringAdapter.toJson(writer, dto.customerEmail)
        writer.name("capabilities")
        // capabilities is written last, mirroring its position at the end of the options table.
        cartCapabilitiesAdapter.toJson(writer, dto.capabilities)
        writer.endObject()
    }

}
