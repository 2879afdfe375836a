package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes SecoesDaRequisicao. Keys other than the one in options are skipped on read.
 */
class SecoesDaRequisicaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecoesDaRequisicao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("secoes")

    private val listOfSecaoDaGradeAdapter: JsonAdapter<List<SecaoDaGrade>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SecaoDaGrade::class.java),
            emptySet(), "secoes")

    /**
     * Cached after the first reflective lookup. Concurrent first calls may each do the lookup, and
     * both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SecoesDaRequisicao>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SecoesDaRequisicao").append(')')
    }

    override fun fromJson(reader: JsonReader): SecoesDaRequisicao = reader.run {
        var secoes: List<SecaoDaGrade>? = null
        // One bit per constructor parameter, in declaration order. A set bit means that parameter
        // takes its default, and every bit starts set.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    secoes = listOfSecaoDaGradeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. An absent key instead just leaves
                    // bit 0 set.
                    if (secoes == null) {
                        throw Util.unexpectedNull("secoes", "secoes",
                            reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        endObject()
        // True only when "secoes" was read. A body without it leaves 0xffffffff, with bit 0 still
        // set, so secoes takes its default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return@run SecoesDaRequisicao(
                secoes = secoes as List<SecaoDaGrade>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SecoesDaRequisicao> = this@SecoesDaRequisicaoJsonAdapter.constructorRef  ?: SecoesDaRequisicao::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@SecoesDaRequisicaoJsonAdapter.constructorRef = it }
            // The argument order matches the lookup above: the value, then the mask, then null for
            // the marker slot.
            return@run localConstructor.newInstance(
                secoes,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SecoesDaRequisicao?) {
        // Null is rejected rather than written. Callers who want JSON null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secoes")
        listOfSecaoDaGradeAdapter.toJson(writer, value_.secoes)
        writer.endObject()
    }
}
