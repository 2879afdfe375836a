/*
 * Converts ContagemDoCarrinho to and from a JSON object with one "count" key. fromJson walks the
 * object's names and reads a matched "count" through the Int adapter. It records in mask0 whether
 * the field was seen. It then calls either the plain constructor or, when "count" was missing, the
 * Kotlin synthetic default constructor, which it finds by reflection and caches in constructorRef.
 * toJson always writes the field.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContagemDoCarrinhoJsonAdapter(moshi: Moshi) : JsonAdapter<ContagemDoCarrinho>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<ContagemDoCarrinho>? = null

    override fun fromJson(reader: JsonReader): ContagemDoCarrinho {
        var count: Int = 0
        reader.beginObject()
        // All bits set means every field still takes its default; reading a field clears that
        // field's bit.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed, whose
            // value is then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected instead of falling back to the default.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "count",
                        "count",
                        reader,
                    )
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so "count" was present.
        if (mask0 == -2) {
            return ContagemDoCarrinho(count = count)
        } else {
            val localConstructor = constructorRef ?: ContagemDoCarrinho::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // mask0 is still -1 here, so the constructor ignores the passed 0 and applies the
            // declared default.
            return localConstructor.newInstance(
                count,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on a null value; to write null, wrap the adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: ContagemDoCarrinho?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 characters of prefix, 18 of the name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContagemDoCarrinho").append(')')
    }
}
