/*
 * Converts RecusaDaFoto to and from JSON with the keys error and status, both read and written
 * through a single nullable String adapter. fromJson records in a bit mask which keys appeared. If
 * both appeared, it calls the constructor directly; otherwise it calls a cached reflected
 * constructor that applies the defaults for the missing keys.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecusaDaFotoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecusaDaFoto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error",
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "error")

    @Volatile
    private var constructorRef: Constructor<RecusaDaFoto>? = null

    override fun fromJson(reader: JsonReader): RecusaDaFoto {
        var error: String? = null
        var status: String? = null
        // Bit 0 stands for error and bit 1 for status. Reading a key clears its bit, even when the
        // value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    error = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. Example:
        // {"status":"x"} leaves mask0 at 0xfffffffe, so the reflective path runs with error's bit
        // still set.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecusaDaFoto(
                error = error,
                status = status
            )
        } else {
            // The lookup needs the two String types followed by the int mask and the marker type.
            // The result is stored in constructorRef after the first call.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                RecusaDaFoto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The set bits in mask0 make the constructor ignore the passed null for each missing
            // key and use its default.
            return localConstructor.newInstance(error,
                status, mask0, null)
        }
    }

    /**
     * Throws on a null object instead of writing JSON null. Wrap the adapter with nullSafe() to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, foto: RecusaDaFoto?) {
        if (foto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, foto.error)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, foto.status)
        writer.endObject()
    }

    /**
     * 34 = 21 + 12 + 1, the length of "GeneratedJsonAdapter(RecusaDaFoto)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RecusaDaFoto").append(')')
    }
}
