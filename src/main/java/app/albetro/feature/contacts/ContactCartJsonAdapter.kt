/*
 * Converts ContactCart to and from a JSON object with fifteen keys. fromJson walks the object
 * once, skips unknown keys and fills local variables. It requires id, and clears one mask bit for
 * each optional key it sees. After the object closes, it builds the cart directly when every
 * optional key appeared, and otherwise through a reflective defaults constructor cached in
 * constructorRef. toJson writes every field back under the same names, and nested items go through
 * the list adapter built in the constructor.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactCartJsonAdapter(moshi: Moshi) : JsonAdapter<ContactCart>() {
    /**
     * selectName returns the position of the key in this list, or -1, so the order here must match
     * the numbered branches in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "id", "status", "items", "itemsCount", "subtotal", "freight", "total", "coupon",
            "cep", "freightCarrier", "deliveryDays", "checkoutUrl", "abandonedAt", "address",
            "statusLabel",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableListOfContactCartItemAdapter: JsonAdapter<List<ContactCartItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ContactCartItem::class.java),
            emptySet(), "items",
        )
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "itemsCount")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryDays")

    /**
     * The constructor is filled on first use by fromJson. Because the field is volatile, other
     * threads see the cached reference once it is written.
     */
    @Volatile
    private var constructorRef: Constructor<ContactCart>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactCart)"

    override fun fromJson(reader: JsonReader): ContactCart {
        var id: Long? = null
        var status: String? = null
        var items: List<ContactCartItem>? = null
        var itemsCount: Double? = null
        var subtotal: Double? = null
        var freight: Double? = null
        var total: Double? = null
        var coupon: String? = null
        var cep: String? = null
        var freightCarrier: String? = null
        var deliveryDays: Int? = null
        var checkoutUrl: String? = null
        var abandonedAt: String? = null
        var address: String? = null
        var statusLabel: String? = null
        // Bits 1 to 14 belong to status through statusLabel, in the same order as the option
        // indices. id has no bit here because it is never left to a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    // A null from the adapter for a present id key fails at once, naming the key
                    // and the reader's current path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    items = nullableListOfContactCartItemAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    itemsCount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    subtotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    freight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    total = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    coupon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    cep = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    freightCarrier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    deliveryDays = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    checkoutUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    abandonedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    statusLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
            }
        }
        reader.endObject()
        // A missing id is found only after the whole object has been read, and it fails with
        // missingProperty rather than unexpectedNull.
        val idValue = id ?: throw Util.missingProperty("id", "id", reader)
        // -32767 is -1 with bits 1 to 14 cleared, which means every optional key appeared and bit
        // 0 stays set. If only id and status arrive, the mask is -3, and the reflective path is
        // taken instead.
        if (mask == -32767) {
            return ContactCart(
                idValue, status, items, itemsCount, subtotal, freight, total, coupon, cep,
                freightCarrier, deliveryDays, checkoutUrl, abandonedAt, address, statusLabel,
            )
        }
        // The parameter types must follow the data class's parameter order: a primitive long for
        // id, boxed types for the nullable numbers, then the int mask and the marker. A mismatch
        // makes the lookup throw.
        val localConstructor = constructorRef ?: ContactCart::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, List::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Every defaulted ContactCart parameter defaults to null, so this currently yields the
        // same values as the direct call above, with absent keys ending up null either way.
        return localConstructor.newInstance(
            idValue, status, items, itemsCount, subtotal, freight, total, coupon, cep,
            freightCarrier, deliveryDays, checkoutUrl, abandonedAt, address, statusLabel, mask,
            null,
        )
    }

    /**
     * A null cart is rejected, so callers that need nulls must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ContactCart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written in option order. Null fields are passed to the writer's
        // null handling, which drops the name unless serializeNulls is on.
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        // Each element of items is written by whatever adapter the Moshi instance supplies for
        // ContactCartItem.
        writer.name("items")
        nullableListOfContactCartItemAdapter.toJson(writer, value.items)
        writer.name("itemsCount"); nullableDoubleAdapter.toJson(writer, value.itemsCount)
        writer.name("subtotal"); nullableDoubleAdapter.toJson(writer, value.subtotal)
        writer.name("freight"); nullableDoubleAdapter.toJson(writer, value.freight)
        writer.name("total"); nullableDoubleAdapter.toJson(writer, value.total)
        writer.name("coupon"); nullableStringAdapter.toJson(writer, value.coupon)
        writer.name("cep"); nullableStringAdapter.toJson(writer, value.cep)
        writer.name("freightCarrier"); nullableStringAdapter.toJson(writer, value.freightCarrier)
        writer.name("deliveryDays"); nullableIntAdapter.toJson(writer, value.deliveryDays)
        writer.name("checkoutUrl"); nullableStringAdapter.toJson(writer, value.checkoutUrl)
        writer.name("abandonedAt"); nullableStringAdapter.toJson(writer, value.abandonedAt)
        writer.name("address"); nullableStringAdapter.toJson(writer, value.address)
        writer.name("statusLabel"); nullableStringAdapter.toJson(writer, value.statusLabel)
        writer.endObject()
    }
}
