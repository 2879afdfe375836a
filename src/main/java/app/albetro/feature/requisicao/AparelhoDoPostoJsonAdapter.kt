/*
 * Converts AparelhoDoPosto to and from a JSON object with the keys id and label, using Moshi.
 * fromJson walks the object's names and reads each known value through a delegate adapter. For
 * each key it finds, it clears one bit in a mask. The mask then picks between the plain
 * constructor and a defaults constructor that is looked up once by reflection and cached. toJson
 * writes both keys back in a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AparelhoDoPostoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AparelhoDoPosto>() {
    /**
     * The index order here fixes the when branches below: 0 is id and 1 is label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<AparelhoDoPosto>? = null

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AparelhoDoPosto").append(')')
    }

    override fun fromJson(reader: JsonReader): AparelhoDoPosto {
        var id: Int? = null
        var label: String? = null
        // The mask starts with all bits set. Reading id clears bit 0 and reading label clears bit
        // 1, so a bit that is still set marks a key the JSON lacked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name it does not match; it leaves
            // that name unread, which is why skipName runs before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null still
                    // counts as present and clears the bit.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"id":3} leaves the mask at 0xfffffffe, so label's bit is still set and the
        // reflective branch lets the constructor apply label's default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are present, call primary constructor
            return AparelhoDoPosto(
                id = id,
                label = label
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = AparelhoDoPosto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Concurrent first calls may each look the constructor up, but every one of them
                // stores an equal result.
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                label,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AparelhoDoPosto?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
