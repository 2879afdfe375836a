/*
 * Converts VerificacaoPorAparelhoResposta to and from a JSON object with the keys provado, via and
 * mfaToken. While reading, a bit mask records which keys appeared. If all three appeared, the
 * plain constructor is called. Otherwise a reflective constructor receives the mask, so missing
 * fields take their defaults. Writing emits the three keys in a fixed order through the same
 * nested adapters.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VerificacaoPorAparelhoRespostaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificacaoPorAparelhoResposta>() {
    /**
     * selectName returns the positions in this list, and the when branches below depend on them,
     * so reordering the list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provado", "via", "mfaToken")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "provado")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "via")

    @Volatile
    private var constructorRef: Constructor<VerificacaoPorAparelhoResposta>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VerificacaoPorAparelhoResposta)"

    override fun fromJson(reader: JsonReader): VerificacaoPorAparelhoResposta {
        reader.beginObject()
        var provado: Boolean? = null
        var via: String? = null
        var mfaToken: String? = null
        // The mask starts with all bits set, and reading each key clears its bit (provado 1, via
        // 2, mfaToken 4). An explicit JSON null still counts as present, and a repeated key
        // overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    provado = nullableBooleanAdapter.fromJson(reader)
                    mask = (1).inv() and mask
                }

                1 -> {
                    via = nullableStringAdapter.fromJson(reader)
                    mask = (2).inv() and mask
                }

                2 -> {
                    mfaToken = nullableStringAdapter.fromJson(reader)
                    mask = (4).inv() and mask
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so every key was present. If only via was
        // present, the mask is -3, which leaves the bits for provado and mfaToken set.
        if (mask == -8) {
            return VerificacaoPorAparelhoResposta(provado = provado, via = via, mfaToken = mfaToken)
        } else {
            // The constructor is looked up once and cached in the volatile field, and the trailing
            // null fills the marker parameter.
            val localConstructor: Constructor<VerificacaoPorAparelhoResposta> = this.constructorRef ?: VerificacaoPorAparelhoResposta::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            val result = localConstructor.newInstance(provado,
                via,
                mfaToken,
                mask,
                null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, resposta: VerificacaoPorAparelhoResposta?) {
        if (resposta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provado")
        this.nullableBooleanAdapter.toJson(writer, resposta.provado)
        writer.name("via")
        this.nullableStringAdapter.toJson(writer, resposta.via)
        writer.name("mfaToken")
        this.nullableStringAdapter.toJson(writer, resposta.mfaToken)
        writer.endObject()
    }
}
