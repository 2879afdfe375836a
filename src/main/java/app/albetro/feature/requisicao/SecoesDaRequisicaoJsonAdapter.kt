package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes SecoesDaRequisicao. Keys other than the four in options are skipped on read.
 */
class SecoesDaRequisicaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecoesDaRequisicao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("secoes",
        "departamentos", "total", "departamento")

    private val listOfSecaoDaGradeAdapter: JsonAdapter<List<SecaoDaGrade>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SecaoDaGrade::class.java),
            emptySet(), "secoes")

    private val listOfDepartamentoDaListaAdapter:
            JsonAdapter<List<DepartamentoDaLista>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DepartamentoDaLista::class.java),
            emptySet(), "departamentos")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "total")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "departamento")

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
        var departamentos: List<DepartamentoDaLista>? = null
        // Placeholder for the primitive int slot. It is passed through unused only while the mask
        // marks total as defaulted.
        var total: Int? = 0
        var departamento: String? = null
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
                1 -> {
                    departamentos = listOfDepartamentoDaListaAdapter.fromJson(reader)
                    if (departamentos == null) {
                        throw Util.unexpectedNull("departamentos", "departamentos", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A null value still clears bit 3, so an explicit null overrides
                    // departamento's default.
                    departamento = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        endObject()
        // True only when all four keys were read. Example: a body with just "secoes" and "total"
        // leaves 0xfffffffa, with bits 1 and 3 still set, so departamentos and departamento take
        // their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return@run SecoesDaRequisicao(
                secoes = secoes as List<SecaoDaGrade>,
                departamentos = departamentos as List<DepartamentoDaLista>,
                total = total!!,
                departamento = departamento
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SecoesDaRequisicao> = this@SecoesDaRequisicaoJsonAdapter.constructorRef  ?: SecoesDaRequisicao::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, Int::class.javaPrimitiveType!!,
                String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@SecoesDaRequisicaoJsonAdapter.constructorRef = it }
            // The argument order matches the lookup above: the four values, then the mask, then
            // null for the marker slot.
            return@run localConstructor.newInstance(
                secoes,
                departamentos,
                total,
                departamento,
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
        writer.name("departamentos")
        listOfDepartamentoDaListaAdapter.toJson(writer, value_.departamentos)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        // For a null departamento, the writer's serializeNulls setting decides whether this key
        // appears.
        writer.name("departamento")
        nullableStringAdapter.toJson(writer, value_.departamento)
        writer.endObject()
    }
}
