/*
 * Converts between JSON objects and CarrinhoDeExemplo. fromJson reads keys in any order, skips
 * unknown ones, and clears one bit of mask0 for each known key it reads. When every key was read
 * it calls the primary constructor; otherwise it passes the mask to Kotlin's defaults constructor,
 * found once by reflection and cached in constructorRef. toJson writes both keys in a fixed order
 * and rejects a null value.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adaptador Moshi para [CarrinhoDeExemplo]. Campos ausentes usam os valores padrão do model
 * através do construtor sintético, localizado por reflexão e guardado em `constructorRef`.
 */
class CarrinhoDeExemploJsonAdapter(moshi: Moshi) : JsonAdapter<CarrinhoDeExemplo>() {

    /**
     * Position in this list is the index selectName returns: 0 is sessionId, 1 is nome, and -1 is
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "nome")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "sessionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nome")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<CarrinhoDeExemplo>? = null

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(CarrinhoDeExemplo)") }
    }

    override fun fromJson(reader: JsonReader): CarrinhoDeExemplo {
        try {
            var sessionId: Long = 0L
            var nome: String? = null
            // All bits start set, and a bit that is still set means that parameter was absent and
            // must take its default. Bit 0 is sessionId and bit 1 is nome.
            var mask0 = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // A JSON null for sessionId is rejected because the field is a non-null
                        // Long. A repeated key simply overwrites the earlier value.
                        sessionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                        mask0 = mask0 and 0xFFFFFFFE.toInt()
                    }

                    1 -> {
                        nome = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFFD.toInt()
                    }
                }
            }

            reader.endObject()
            // 0xFFFFFFFC has bits 0 and 1 clear, so every value came from JSON. Example: with only
            // nome present the mask is 0xFFFFFFFD, bit 0 is still set, and the reflective path
            // gives sessionId its default of 0.
            if (mask0 == 0xFFFFFFFC.toInt()) {
                return CarrinhoDeExemplo(
                    sessionId = sessionId,
                    nome = nome
                )
            } else {
                // The trailing int is the defaults mask and the marker argument is passed as null,
                // matching the signature Kotlin generates for constructors with default values.
                val localConstructor: java.lang.reflect.Constructor<CarrinhoDeExemplo> =
                    this.constructorRef ?: CarrinhoDeExemplo::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                return localConstructor.newInstance(
                    sessionId,
                    nome,
                    mask0,
                    null
                )
            }
        } catch (t: Throwable) {
            rethrow(t)
        }
    }

    override fun toJson(writer: JsonWriter, value: CarrinhoDeExemplo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("sessionId")
            longAdapter.toJson(writer, value.sessionId)
            writer.name("nome")
            nullableStringAdapter.toJson(writer, value.nome)
            writer.endObject()
        }
    }

    /** Relança a exceção original, sem encapsulá-la. */
    private fun rethrow(thrown: Throwable): Nothing = throw thrown
}
