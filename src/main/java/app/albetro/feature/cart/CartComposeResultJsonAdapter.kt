/*
 * Converts CartComposeResult to and from a JSON object with four optional fields: three strings
 * that share one nullable adapter and one list of strings. fromJson tracks the fields it finds in
 * a four-bit mask. It uses the direct constructor only when all four were seen, and otherwise a
 * cached reflective constructor that applies the defaults. toJson writes the four names in a fixed
 * order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "unused", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier"
)
public class CartComposeResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartComposeResult>() {
    /**
     * Indices 0 to 3 here match bits 0 to 3 of mask0; reordering these names without changing the
     * bit constants would mark the wrong fields as present.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "checkoutUrl",
        "unresolved", "error")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * No unexpectedNull check is made for any of the four fields, so a JSON null read for one of
     * them is stored as is.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "unresolved")

    @Volatile
    private var constructorRef: Constructor<CartComposeResult>? = null

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CartComposeResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): CartComposeResult = reader.run {
        var text: String? = null
        var checkoutUrl: String? = null
        var unresolved: List<String>? = null
        var error: String? = null
        // Starts with all bits set; each of the four branches clears one bit, and a repeated key
        // simply overwrites the earlier value.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    checkoutUrl = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    unresolved = nullableListOfStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared. Example: a body with only text and error
        // clears bits 0 and 3, giving 0xfffffff6, so checkoutUrl and unresolved come from their
        // defaults through the reflective constructor.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CartComposeResult(
                text = text,
                checkoutUrl = checkoutUrl,
                unresolved = unresolved,
                error = error
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartComposeResult> =
                this@CartComposeResultJsonAdapter.constructorRef ?:
                    CartComposeResult::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, List::class.java, String::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@CartComposeResultJsonAdapter.constructorRef = it }
            // Arguments follow declaration order, then come the mask and a null marker; the
            // constructor is looked up once and cached in constructorRef.
            localConstructor.newInstance(
                    text,
                    checkoutUrl,
                    unresolved,
                    error,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CartComposeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are still passed through their adapters, and the writer's serializeNulls
        // setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("checkoutUrl")
        nullableStringAdapter.toJson(writer, value_.checkoutUrl)
        writer.name("unresolved")
        nullableListOfStringAdapter.toJson(writer, value_.unresolved)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
