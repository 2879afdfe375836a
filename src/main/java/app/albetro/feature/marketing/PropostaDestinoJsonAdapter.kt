/*
 * Reads and writes PropostaDestino as a JSON object with keys url, rotulo and motivo, sharing one
 * nullable String adapter for all three. fromJson clears one mask bit per key seen and skips
 * unknown keys. If all three keys appeared, it calls the primary constructor. Otherwise the cached
 * default-arguments constructor fills the missing ones with their null defaults.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for [PropostaDestino].
 */
class PropostaDestinoJsonAdapter(moshi: Moshi) : JsonAdapter<PropostaDestino>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "rotulo", "motivo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "url")

    // Cached constructor taking the default-values mask, used when some fields are absent.
    @Volatile
    private var constructorRef: Constructor<PropostaDestino>? = null

    override fun fromJson(reader: JsonReader): PropostaDestino {
        var url: String? = null
        var rotulo: String? = null
        var motivo: String? = null
        // Bits 0 to 2 stand for url, rotulo and motivo, and a bit still set means that key was
        // absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null still clears its bit. A repeated key keeps the
                // last value read.
                0 -> { url = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { rotulo = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { motivo = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared. Example: if only url is present, the mask is
        // -2, so the reflective path runs with rotulo and motivo defaulted to null.
        if (mask == -8) {
            return PropostaDestino(url, rotulo, motivo)
        } else {
            // The lookup runs only while no constructor is cached. Concurrent callers may each
            // perform it, with the volatile field keeping the last one stored.
            val localConstructor: Constructor<PropostaDestino> = this.constructorRef
                ?: PropostaDestino::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask and a null marker follow the three values, matching the signature looked up
            // above.
            return localConstructor.newInstance(url, rotulo, motivo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PropostaDestino?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null-valued keys are emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("rotulo")
        nullableStringAdapter.toJson(writer, value_.rotulo)
        writer.name("motivo")
        nullableStringAdapter.toJson(writer, value_.motivo)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(PropostaDestino)") }
    }
}
