/*
 * Reads and writes CollectionCondition as a JSON object with the keys field, op and value. Both
 * strings are required and non-null. The value may be any JSON, read by Moshi's adapter for Any.
 * While reading, a bitmask records whether value was present. That mask picks one of two paths:
 * the plain constructor when value was seen, or Kotlin's defaults constructor, looked up by
 * reflection once and cached, when it was absent. Writing always emits all three keys in a fixed
 * order.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CollectionConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionCondition>() {
    /**
     * Indices 0, 1 and 2 from selectName map to field, op and value; -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "op", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * Moshi's Any adapter produces maps, lists, strings, Doubles, booleans or null, so a JSON 5
     * comes back as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "value")

    /**
     * Filled lazily on the first input that lacks value. Volatile makes the cached constructor
     * visible across threads. Concurrent first calls only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionCondition>? = null

    public override fun fromJson(reader: JsonReader): CollectionCondition {
        var field_: String? = null
        var op: String? = null
        var value: Any? = null
        // All bits start set. Clearing bit 2 (value 4) marks value as present, and a set bit later
        // tells the defaults constructor to use the parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for field or op throws at once rather than being stored.
                0 -> field_ = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("field_", "field", reader)
                1 -> op = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("op", "op",
                    reader)
                2 -> {
                    value = nullableAnyAdapter.fromJson(reader)
                    // Also runs for an explicit JSON null, so {"value":null} counts as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With value present, -1 and 0xfffffffb gives exactly 0xfffffffb. Without it the mask
        // stays -1, so {"field":"a","op":"b"} takes the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return CollectionCondition(
                field = field_ ?: throw Util.missingProperty("field_", "field", reader),
                op = op ?: throw Util.missingProperty("op", "op", reader),
                value = value
            )
        } else {
            val localConstructor: Constructor<CollectionCondition>? = this.constructorRef
            val constructor: Constructor<CollectionCondition> =
                if (localConstructor == null) {
                    // The parameter types must follow the declaration order, then the Int mask and
                    // the marker; otherwise the lookup throws NoSuchMethodException.
                    val newConstructor = CollectionCondition::class.java.getDeclaredConstructor(String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = newConstructor
                    newConstructor
                } else {
                    localConstructor
                }

            // field and op are still checked for absence before the call. The mask's set bit 2
            // makes value take its default of null, and the trailing null fills the marker slot.
            return constructor.newInstance(
                field_ ?: throw Util.missingProperty("field_", "field", reader),
                op ?: throw Util.missingProperty("op", "op", reader),
                value,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: CollectionCondition?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, `value`.field)
        writer.name("op")
        stringAdapter.toJson(writer, `value`.op)
        writer.name("value")
        // value is written even when null; whether the key then appears depends on the writer's
        // serializeNulls setting.
        nullableAnyAdapter.toJson(writer, `value`.value)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the label built below.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("CollectionCondition").append(')')
        }
}
