/*
 * Converts DesafioEmitido to and from a JSON object with the keys "nonce" and "ttlSeconds". Both
 * properties have defaults. fromJson clears one bit per key it sees, bit 0 for nonce and bit 1 for
 * ttlSeconds. When both keys are present it calls the plain constructor. Otherwise it calls the
 * cached default-filling constructor so that absent keys take their declared defaults. Explicit
 * JSON nulls are accepted and stored as given.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesafioEmitidoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DesafioEmitido>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("nonce", "ttlSeconds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ttlSeconds")

    /**
     * Cached after the first lookup. Volatile lets other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<DesafioEmitido>? = null

    override fun fromJson(reader: JsonReader): DesafioEmitido {
        var nonce: String? = null
        var ttlSeconds: Int? = null
        // Bit zerado = campo com default presente no JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nonce = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so a present null
                    // counts as supplied.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    ttlSeconds = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means both bits are cleared. With only nonce present, the mask is -2. With only
        // ttlSeconds present, it is -3. With neither, it stays -1. All of those go through the
        // reflective path.
        return if (mask == -4) {
            DesafioEmitido(nonce = nonce, ttlSeconds = ttlSeconds)
        } else {
            val ctor = constructorRef ?: DesafioEmitido::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            ctor.newInstance(nonce, ttlSeconds, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DesafioEmitido?) {
        // The adapter accepts only non-null values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.name("ttlSeconds")
        nullableIntAdapter.toJson(writer, value.ttlSeconds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DesafioEmitido)"
}
