/*
 * Converts DestinoNoCorpo to and from a JSON object with the keys tipo and userId through Moshi.
 * Reading collects values key by key and skips unknown keys. It then builds the object with the
 * plain constructor, or, when userId was absent, with Kotlin's default-argument constructor, which
 * is found by reflection and cached in constructorRef.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinoNoCorpoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DestinoNoCorpo>() {
    /**
     * Each name's position is what selectName returns, so 0 is tipo, 1 is userId and -1 is any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tipo", "userId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tipo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<DestinoNoCorpo>? = null

    override fun fromJson(reader: JsonReader): DestinoNoCorpo {
        var tipo: String? = null
        var userId: String? = null
        // Marks parameters still to be defaulted: -1 marks all of them, and -3 clears bit 1 once
        // userId is read, even as JSON null, so an explicit null is kept.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for tipo fails here, while a missing tipo fails at construction.
                0 -> tipo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipo", "tipo", reader)
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only userId can take a default, so -3 means every value is known.
        return if (mask == -3) {
            DestinoNoCorpo(
                tipo ?: throw Util.missingProperty("tipo", "tipo", reader),
                userId,
            )
        } else {
            // Looked up on first need and reused later; the Int carries the mask and the final
            // marker argument is passed null.
            val ctor = this.constructorRef
                ?: DestinoNoCorpo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            ctor.newInstance(
                tipo ?: throw Util.missingProperty("tipo", "tipo", reader),
                userId,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DestinoNoCorpo?,
    ) {
        // Null values are refused; callers wrap the adapter with nullSafe to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("tipo")
            stringAdapter.toJson(writer, value.tipo)
            writer.name("userId")
            nullableStringAdapter.toJson(writer, value.userId)
            writer.endObject()
            Unit
        }
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter").append('(').append("DestinoNoCorpo").append(')')
        }
}
