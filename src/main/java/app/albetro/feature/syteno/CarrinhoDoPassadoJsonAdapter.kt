/*
 * Converts between JSON objects and CarrinhoDoPassado. fromJson skips unknown keys and records
 * each of the five known keys it reads by clearing one bit of mask0. It then builds the model
 * directly when all five were read, or through Kotlin's defaults constructor, found by reflection
 * and cached in constructorRef, when some were missing. toJson writes the five keys in declaration
 * order and refuses a null value.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adaptador Moshi para [CarrinhoDoPassado]. Campos ausentes usam os valores padrão do model
 * através do construtor sintético, localizado por reflexão e guardado em `constructorRef`.
 */
class CarrinhoDoPassadoJsonAdapter(moshi: Moshi) : JsonAdapter<CarrinhoDoPassado>() {

    /**
     * Position in this list is the selectName index used below. Reordering it without changing the
     * when branches and mask bits would bind values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId", "nome", "valorCentavos", "moeda", "idadeMinutos"
    )

    /**
     * Shared by sessionId and idadeMinutos, which are both non-null Longs.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "sessionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nome")

    /**
     * Uses the boxed Long type so valorCentavos can hold a JSON null, unlike the primitive adapter
     * above.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "valorCentavos")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<CarrinhoDoPassado>? = null

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(CarrinhoDoPassado)") }
    }

    override fun fromJson(reader: JsonReader): CarrinhoDoPassado {
        try {
            var sessionId: Long = 0L
            var nome: String? = null
            var valorCentavos: Long? = null
            var moeda: String? = null
            var idadeMinutos: Long = 0L
            // A set bit i means option i was not read. Bits 0 to 4 map to sessionId, nome,
            // valorCentavos, moeda and idadeMinutos.
            var mask0 = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        sessionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                        mask0 = mask0 and 0xFFFFFFFE.toInt()
                    }

                    1 -> {
                        nome = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFFD.toInt()
                    }

                    2 -> {
                        // A JSON null is accepted here and stored as null, whereas a null for
                        // sessionId or idadeMinutos throws.
                        valorCentavos = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFFB.toInt()
                    }

                    3 -> {
                        moeda = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFF7.toInt()
                    }

                    4 -> {
                        idadeMinutos = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idadeMinutos", "idadeMinutos", reader)
                        mask0 = mask0 and 0xFFFFFFEF.toInt()
                    }
                }
            }

            reader.endObject()
            // 0xFFFFFFE0 has bits 0 to 4 clear, so all five keys were present. Example: JSON with
            // only sessionId and moeda gives -1 and 0xFFFFFFFE and 0xFFFFFFF7, which is
            // 0xFFFFFFF6. That leaves bits 1, 2 and 4 set, so nome, valorCentavos and idadeMinutos
            // take their defaults.
            if (mask0 == 0xFFFFFFE0.toInt()) {
                return CarrinhoDoPassado(
                    sessionId = sessionId,
                    nome = nome,
                    valorCentavos = valorCentavos,
                    moeda = moeda,
                    idadeMinutos = idadeMinutos
                )
            } else {
                // The parameter types must match the model's constructor exactly: Long is boxed
                // only for valorCentavos, followed by the int mask and the marker. A type change
                // in the model must be mirrored here, or getDeclaredConstructor throws
                // NoSuchMethodException.
                val localConstructor: java.lang.reflect.Constructor<CarrinhoDoPassado> =
                    this.constructorRef ?: CarrinhoDoPassado::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                return localConstructor.newInstance(
                    sessionId,
                    nome,
                    valorCentavos,
                    moeda,
                    idadeMinutos,
                    mask0,
                    null
                )
            }
        } catch (t: Throwable) {
            rethrow(t)
        }
    }

    override fun toJson(writer: JsonWriter, value: CarrinhoDoPassado?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("sessionId")
            longAdapter.toJson(writer, value.sessionId)
            writer.name("nome")
            nullableStringAdapter.toJson(writer, value.nome)
            writer.name("valorCentavos")
            nullableLongAdapter.toJson(writer, value.valorCentavos)
            writer.name("moeda")
            nullableStringAdapter.toJson(writer, value.moeda)
            writer.name("idadeMinutos")
            longAdapter.toJson(writer, value.idadeMinutos)
            writer.endObject()
        }
    }

    /** Relança a exceção original, sem encapsulá-la. */
    private fun rethrow(thrown: Throwable): Nothing = throw thrown
}
