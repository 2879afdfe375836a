/*
 * Converts ResultadoDaReceita to and from a JSON object with six keys, each delegated to a String,
 * nullable String, Long or Boolean adapter. fromJson reads keys in any order into locals and
 * clears one bit of a mask per key seen. The mask then chooses between the plain constructor and a
 * cached reflective default-argument constructor. toJson writes all six keys in a fixed order.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResultadoDaReceitaJsonAdapter(moshi: Moshi) : JsonAdapter<ResultadoDaReceita>() {
    /**
     * Positions 0 to 5 are the branch numbers in fromJson and, in turn, the mask bits 1, 2, 4, 8,
     * 16 and 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receita", "chave", "automacaoId", "criada", "sua", "ativa")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "receita")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "chave")
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "automacaoId")
    /**
     * One Boolean adapter serves criada, sua and ativa.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "criada")

    @Volatile
    private var constructorRef: Constructor<ResultadoDaReceita>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ResultadoDaReceita)"

    override fun fromJson(reader: JsonReader): ResultadoDaReceita {
        var receita: String? = null
        var chave: String? = null
        // These starting values are never used for absent keys, because the mask sends those to
        // the declared defaults; receita starts null for the same reason.
        var automacaoId: Long? = 0L
        var criada: Boolean? = false
        var sua: Boolean? = false
        var ativa: Boolean? = false
        // All bits start set, meaning no key has been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null is rejected for every non-null property, so {"receita":null} throws
                    // instead of giving "".
                    receita = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receita", "receita", reader)
                    mask0 = mask0 and (1 and -1).inv()
                }
                // chave accepts null and still clears its bit, so an explicit null is kept as
                // given.
                1 -> { chave = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (2 and -1).inv() }
                2 -> {
                    automacaoId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("automacaoId", "automacaoId", reader)
                    mask0 = mask0 and (4 and -1).inv()
                }
                3 -> {
                    criada = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criada", "criada", reader)
                    mask0 = mask0 and (8 and -1).inv()
                }
                4 -> {
                    sua = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sua", "sua", reader)
                    mask0 = mask0 and (16 and -1).inv()
                }
                5 -> {
                    ativa = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ativa", "ativa", reader)
                    mask0 = mask0 and (32 and -1).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, meaning all six keys arrived. For example, JSON with
        // only receita and automacaoId leaves -1 & ~1 & ~4 = -6, so the constructor branch fills
        // chave, criada, sua and ativa with their defaults.
        if (mask0 == (-64)) {
            @Suppress("UNCHECKED_CAST") return ResultadoDaReceita(
                    receita = receita as String,
                    chave = chave,
                    automacaoId = automacaoId as Long,
                    criada = criada as Boolean,
                    sua = sua as Boolean,
                    ativa = ativa as Boolean,
                    )
        } else {
            // The parameter types must match the property order plus the mask Int and the marker.
            // The first successful lookup is cached in the volatile field.
            val localConstructor: Constructor<ResultadoDaReceita> = this.constructorRef ?: ResultadoDaReceita::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Locals for absent keys are passed as is, such as a null receita, and the constructor
            // replaces them because their bits are set.
            return localConstructor.newInstance(
                    receita,
                    chave,
                    automacaoId,
                    criada,
                    sua,
                    ativa,
                    mask0,
                    null
                    )
        }
    }

    /**
     * chave is written even when null; a null value_ itself must be wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResultadoDaReceita?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receita")
        stringAdapter.toJson(writer, value_.receita)
        writer.name("chave")
        nullableStringAdapter.toJson(writer, value_.chave)
        writer.name("automacaoId")
        longAdapter.toJson(writer, value_.automacaoId)
        writer.name("criada")
        booleanAdapter.toJson(writer, value_.criada)
        writer.name("sua")
        booleanAdapter.toJson(writer, value_.sua)
        writer.name("ativa")
        booleanAdapter.toJson(writer, value_.ativa)
        writer.endObject()
    }
}
