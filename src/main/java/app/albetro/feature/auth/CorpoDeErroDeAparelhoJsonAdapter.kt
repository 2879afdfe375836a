/*
 * Reads and writes CorpoDeErroDeAparelho as a JSON object with optional code, reason and message
 * strings. A single nullable String adapter serves all three properties. fromJson tracks the
 * received keys in a bit mask. It uses the plain constructor when all three keys arrived and the
 * cached defaults constructor otherwise. toJson always emits the three keys in declaration order.
 */
package app.albetro.feature.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpoDeErroDeAparelhoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDeErroDeAparelho>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that selectName returns to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "reason",
        "message",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "code",
    )

    @Volatile
    private var constructorRef: Constructor<CorpoDeErroDeAparelho>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDeErroDeAparelho)"

    override fun fromJson(reader: JsonReader): CorpoDeErroDeAparelho {
        var code: String? = null
        var reason: String? = null
        var message: String? = null
        // Bits 0, 1 and 2 stand for code, reason and message. Each bit is cleared when its key is
        // read, even when the value is an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits cleared, meaning every key was seen.
        return if (mask0 == 0xfffffff8.toInt()) {
            CorpoDeErroDeAparelho(
                code = code,
                reason = reason,
                message = message,
            )
        } else {
            // With {"code":"X"} the mask is 0xfffffffe, so bits 1 and 2 stay set and the defaults
            // constructor gives reason and message their null defaults. The constructor is looked
            // up once and then kept in constructorRef.
            val localConstructor: Constructor<CorpoDeErroDeAparelho> =
                constructorRef ?:
                    CorpoDeErroDeAparelho::class.java.getDeclaredConstructor(
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            localConstructor.newInstance(
                code,
                reason,
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CorpoDeErroDeAparelho?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null property goes to the writer as a JSON null, which the writer may omit depending
        // on its serializeNulls setting.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
