/*
 * Converts CartSendBody to and from JSON for Moshi. The adapters for nested and scalar values are
 * resolved once from the Moshi instance in the constructor, and both directions reuse them.
 * fromJson gathers each key into a local and records in a bitmask which optional keys appeared. It
 * then calls either the primary constructor or Kotlin's default-argument constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all nine properties in a fixed
 * order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartSendBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CartSendBody>() {

    /**
     * Order matters here: selectName returns the index into this list, and the when branches in
     * fromJson match on that index. Reordering the entries means renumbering both the branches and
     * the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "source", "format", "channel", "chatId", "caption", "coupon", "style", "freight",
        "cep"
    )

    private val cartSourceBodyAdapter: JsonAdapter<CartSourceBody> =
        moshi.adapter(CartSourceBody::class.java, emptySet(), "source")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "format")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "chatId")
    /**
     * Reads and writes chatId in both directions, matching the Long? local in fromJson and the
     * Long parameter type in the reflective lookup.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "chatId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "freight")

    @Volatile
    private var constructorRef: Constructor<CartSendBody>? = null

    override fun fromJson(reader: JsonReader): CartSendBody {
        var source: CartSourceBody? = null
        var format: String? = null
        var channel: String? = null
        var chatId: Long? = null
        var caption: String? = null
        var coupon: String? = null
        var style: String? = null
        var freight: Double? = null
        var cep: String? = null
        // All bits start set, and each optional key clears its own bit when read (chatId 0x8
        // through cep 0x100), so bit n matches constructor parameter n. The three required fields
        // never clear a bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result leaves the unknown name unconsumed, so both the name and the
                    // value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws here, while an absent field is
                // caught after the loop. A repeated key overwrites the earlier value.
                0 -> source = cartSourceBodyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
                1 -> format = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("format", "format", reader)
                2 -> channel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel", "channel", reader)
                3 -> {
                    // Optional fields accept null. The mask bit is cleared even for an explicit
                    // null, so the null is kept instead of the declared default.
                    chatId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    coupon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    style = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    freight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    cep = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // -505 is -1 with bits 0x8 through 0x100 (sum 504) cleared, meaning all six optional keys
        // appeared, so the plain constructor can take every value as read.
        if (mask == -505) {
            return CartSendBody(
                source = source ?: throw Util.missingProperty("source", "source", reader),
                format = format ?: throw Util.missingProperty("format", "format", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                chatId = chatId,
                caption = caption,
                coupon = coupon,
                style = style,
                freight = freight,
                cep = cep
            )
        } else {
            // Otherwise the synthetic default-argument constructor is used: it takes the nine
            // values, the mask and a marker, and applies the declared default to each parameter
            // whose bit is still set. Example: if only caption was missing, mask is -505 or 0x10 =
            // -489, and bit 4 selects the default for caption.
            val constructor = constructorRef ?: CartSendBody::class.java.getDeclaredConstructor(
                CartSourceBody::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required fields are still checked for absence here because no mask bit covers them.
            // The trailing null fills the marker parameter.
            return constructor.newInstance(
                source ?: throw Util.missingProperty("source", "source", reader),
                format ?: throw Util.missingProperty("format", "format", reader),
                channel ?: throw Util.missingProperty("channel", "channel", reader),
                chatId,
                caption,
                coupon,
                style,
                freight,
                cep,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CartSendBody?) {
        // Handles non-null values only; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("source")
        cartSourceBodyAdapter.toJson(writer, value.source)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        // Optional properties are written even when null, and whether the name and the null reach
        // the output depends on the writer's serializeNulls setting.
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value.chatId)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("coupon")
        nullableStringAdapter.toJson(writer, value.coupon)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("freight")
        nullableDoubleAdapter.toJson(writer, value.freight)
        writer.name("cep")
        nullableStringAdapter.toJson(writer, value.cep)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartSendBody)"
}
