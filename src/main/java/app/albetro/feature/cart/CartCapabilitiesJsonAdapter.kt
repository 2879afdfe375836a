/*
 * Converts CartCapabilities to and from JSON with Moshi. fromJson reads the nine boolean keys in
 * any order, rejects a JSON null for any of them, skips unknown keys, and clears one mask bit per
 * key read. If all nine keys appeared, it calls the constructor directly; otherwise the reflected
 * synthetic constructor receives the mask and fills every unread flag with its declared default.
 * toJson always writes all nine keys.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartCapabilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<CartCapabilities>() {

    /**
     * Each position in this list is both the selectName result handled in fromJson and the mask
     * bit that key clears, so entries must not be reordered on their own.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "editItems",
        "addProduct",
        "freight",
        "freightPersist",
        "coupon",
        "couponPersist",
        "lifecycle",
        "history",
        "fecharPedido",
    )

    /**
     * A single primitive boolean adapter serves all nine properties; the name argument is just the
     * first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "editItems")

    @Volatile
    private var constructorRef: Constructor<CartCapabilities>? = null

    override fun fromJson(reader: JsonReader): CartCapabilities {
        // These false values are placeholders: for any key not read, the mask bit stays set and
        // the constructor substitutes the property's own default.
        var editItems = false
        var addProduct = false
        var freight = false
        var freightPersist = false
        var coupon = false
        var couponPersist = false
        var lifecycle = false
        var history = false
        var fecharPedido = false
        // Bit n stands for the nth key in options, and -1 means every key still counts as absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // These booleans are non-nullable, so a JSON null throws unexpectedNull at the
                    // current path rather than falling back to false.
                    editItems = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editItems", "editItems", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    addProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addProduct", "addProduct", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    freight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freight", "freight", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    freightPersist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freightPersist", "freightPersist", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    coupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon", "coupon", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    couponPersist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponPersist", "couponPersist", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    lifecycle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifecycle", "lifecycle", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    history = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history", "history", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    fecharPedido = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fecharPedido", "fecharPedido", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()

        // Every field was present, so no defaults are needed.
        if (mask == 0xfffffe00.toInt()) {
            // Example: reading all nine keys clears bits 0 to 8, leaving 0xfffffe00, and this path
            // avoids reflection.
            return CartCapabilities(
                editItems = editItems,
                addProduct = addProduct,
                freight = freight,
                freightPersist = freightPersist,
                coupon = coupon,
                couponPersist = couponPersist,
                lifecycle = lifecycle,
                history = history,
                fecharPedido = fecharPedido,
            )
        }

        // Example: {"coupon": true} leaves mask 0xffffffef with only bit 4 cleared, so the other
        // eight flags take their defaults; an empty object keeps mask -1, so every flag defaults.
        // The parameters are nine booleans, the mask int and the marker.
        val constructor = constructorRef ?: CartCapabilities::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter, which only separates this synthetic
        // constructor's signature.
        return constructor.newInstance(
            editItems,
            addProduct,
            freight,
            freightPersist,
            coupon,
            couponPersist,
            lifecycle,
            history,
            fecharPedido,
            mask,
            null,
        )
    }

    /**
     * Throws on a null value; wrap the adapter with nullSafe() when null must be written.
     */
    override fun toJson(writer: JsonWriter, value: CartCapabilities?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every flag, false ones included, so the output always has nine keys in the order
        // of options.
        writer.beginObject()
        writer.name("editItems")
        booleanAdapter.toJson(writer, value.editItems)
        writer.name("addProduct")
        booleanAdapter.toJson(writer, value.addProduct)
        writer.name("freight")
        booleanAdapter.toJson(writer, value.freight)
        writer.name("freightPersist")
        booleanAdapter.toJson(writer, value.freightPersist)
        writer.name("coupon")
        booleanAdapter.toJson(writer, value.coupon)
        writer.name("couponPersist")
        booleanAdapter.toJson(writer, value.couponPersist)
        writer.name("lifecycle")
        booleanAdapter.toJson(writer, value.lifecycle)
        writer.name("history")
        booleanAdapter.toJson(writer, value.history)
        writer.name("fecharPedido")
        booleanAdapter.toJson(writer, value.fecharPedido)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartCapabilities)"
}
