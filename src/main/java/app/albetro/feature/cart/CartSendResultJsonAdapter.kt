/*
 * Converts CartSendResult to and from JSON for Moshi. All six properties are optional, so fromJson
 * records in a bitmask which keys were present. It then picks between the primary constructor and
 * the cached default-argument constructor. toJson writes every property in the order of options.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartSendResultJsonAdapter(moshi: Moshi) : JsonAdapter<CartSendResult>() {

    /**
     * Indices 0 to 5 here are matched by the when branches and map to mask bits 0x1 to 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ok", "error", "channel", "checkoutUrl", "imageUrl", "unresolved"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "ok")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * Built from a parameterized List<String> type so that each element goes through Moshi's
     * String handling.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "unresolved"
        )

    @Volatile
    private var constructorRef: Constructor<CartSendResult>? = null

    override fun fromJson(reader: JsonReader): CartSendResult {
        // Starts as false so that ok!! below cannot fail. When ok is absent, the synthetic
        // constructor ignores this value anyway because bit 0x1 stays set.
        var ok: Boolean? = false
        var error: String? = null
        var channel: String? = null
        var checkoutUrl: String? = null
        var imageUrl: String? = null
        var unresolved: List<String>? = null
        // Bits 0x1 through 0x20 stand for ok through unresolved. Each bit is cleared when its key
        // is read, including for an explicit null on the nullable fields.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The adapter is for primitive boolean, so a JSON null throws here rather than
                    // falling back to false.
                    ok = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    checkoutUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    unresolved = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with all six low bits (63) cleared, meaning every key appeared.
        if (mask == -64) {
            return CartSendResult(
                ok = ok!!,
                error = error,
                channel = channel,
                checkoutUrl = checkoutUrl,
                imageUrl = imageUrl,
                unresolved = unresolved
            )
        } else {
            // Example: JSON with only ok and error gives mask -1 minus 3 = -4. Bits 0x4 through
            // 0x20 stay set, so the synthetic constructor uses the defaults for channel,
            // checkoutUrl, imageUrl and unresolved. The lookup runs once and is stored in the
            // volatile constructorRef.
            val constructor = constructorRef ?: CartSendResult::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the default-constructor marker parameter, which exists only
            // to distinguish the synthetic signature.
            return constructor.newInstance(ok, error, channel, checkoutUrl, imageUrl, unresolved, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CartSendResult?) {
        // Handles non-null values only; wrap the adapter with nullSafe() for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.ok)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value.channel)
        writer.name("checkoutUrl")
        nullableStringAdapter.toJson(writer, value.checkoutUrl)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("unresolved")
        nullableListOfStringAdapter.toJson(writer, value.unresolved)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartSendResult)"
}
