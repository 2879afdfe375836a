/*
 * Reads and writes CaixaDoHoje as a six-field JSON object. fromJson starts each local at the value
 * of the matching class default, so a missing key yields that default without a mask or
 * reflection, and it always calls the constructor directly. contasComSaldo and foraDaMoeda throw
 * on an explicit JSON null; the other fields accept null. toJson writes all six names in
 * declaration order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CaixaDoHojeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaixaDoHoje>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "saldoCents", "contasComSaldo", "moeda", "foraDaMoeda", "d7", "d30",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "saldoCents")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "contasComSaldo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "moeda")

    private val listOfForaDaMoedaAdapter: JsonAdapter<List<ForaDaMoeda>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ForaDaMoeda::class.java),
        emptySet(), "foraDaMoeda")

    /**
     * One adapter serves both d7 and d30.
     */
    private val nullableJanelaDeCaixaAdapter: JsonAdapter<JanelaDeCaixa?> =
        moshi.adapter(JanelaDeCaixa::class.java, emptySet(), "d7")

    override fun fromJson(reader: JsonReader): CaixaDoHoje {
        // These starting values must mirror the defaults in CaixaDoHoje; if a default there
        // changes and this one does not, absent keys get the old value.
        var saldoCents: Long? = null
        var contasComSaldo: Int = 0
        var moeda: String? = null
        var foraDaMoeda: List<ForaDaMoeda> = emptyList()
        var d7: JanelaDeCaixa? = null
        var d30: JanelaDeCaixa? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key simply overwrites, so the last occurrence wins.
                0 -> saldoCents = nullableLongAdapter.fromJson(reader)

                1 -> contasComSaldo = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("contasComSaldo", "contasComSaldo", reader)

                2 -> moeda = nullableStringAdapter.fromJson(reader)

                // An explicit null throws, while an absent key leaves the empty list.
                3 -> foraDaMoeda = listOfForaDaMoedaAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("foraDaMoeda", "foraDaMoeda", reader)

                4 -> d7 = nullableJanelaDeCaixaAdapter.fromJson(reader)

                5 -> d30 = nullableJanelaDeCaixaAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed before the next hasNext().
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaixaDoHoje(
            saldoCents = saldoCents,
            contasComSaldo = contasComSaldo,
            moeda = moeda,
            foraDaMoeda = foraDaMoeda,
            d7 = d7,
            d30 = d30,
        )
    }

    override fun toJson(writer: JsonWriter, value: CaixaDoHoje?) {
        if (value == null) {
            // Null is rejected; callers wrap the adapter with nullSafe() to write it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saldoCents")
        nullableLongAdapter.toJson(writer, value.saldoCents)
        writer.name("contasComSaldo")
        intAdapter.toJson(writer, value.contasComSaldo)
        writer.name("moeda")
        nullableStringAdapter.toJson(writer, value.moeda)
        writer.name("foraDaMoeda")
        listOfForaDaMoedaAdapter.toJson(writer, value.foraDaMoeda)
        writer.name("d7")
        nullableJanelaDeCaixaAdapter.toJson(writer, value.d7)
        writer.name("d30")
        nullableJanelaDeCaixaAdapter.toJson(writer, value.d30)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CaixaDoHoje").append(')') }
}
