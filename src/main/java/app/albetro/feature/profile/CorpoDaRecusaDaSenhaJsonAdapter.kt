/*
 * Converts CorpoDaRecusaDaSenha to and from JSON with four nullable keys. Because the data class
 * declares defaults, fromJson records in a bit mask which keys it has seen. When all four keys
 * appear, it calls the primary constructor directly. Otherwise it finds and caches the
 * defaults-aware constructor through reflection, and the mask picks which parameters take their
 * defaults. toJson writes all four keys unconditionally.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDaRecusaDaSenhaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDaRecusaDaSenha>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "message",
            "error",
            "temSenha",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null maps to null instead of failing as
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "temSenha",
        )

    /**
     * Volatile lets a lookup made on one thread be seen by other threads, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDaRecusaDaSenha>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDaRecusaDaSenha)"

    override fun fromJson(reader: JsonReader): CorpoDaRecusaDaSenha {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        var error: String? = null
        var temSenha: Boolean? = null
        // A set bit i means property i was not read and should take its default. Starting at -1
        // sets every bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // This clears bit 0 for code, and the later branches clear bits 1, 2 and 3 for
                    // message, error and temSenha.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    temSenha = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four low bits are cleared. For example, reading
        // only code and error leaves 0xfffffffa, which takes the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            // Every property was read, so call the primary constructor directly.
            return CorpoDaRecusaDaSenha(
                code = code,
                message = message,
                error = error,
                temSenha = temSenha,
            )
        } else {
            // The parameters match the constructor Kotlin provides for default arguments: the four
            // fields, the int mask, then a marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?:
                    CorpoDaRecusaDaSenha::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Unread fields are passed as null, but the constructor uses the declared defaults
            // wherever the mask bit is set. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                code,
                message,
                error,
                temSenha,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorpoDaRecusaDaSenha?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("temSenha")
        nullableBooleanAdapter.toJson(writer, value_.temSenha)
        writer.endObject()
    }
}
