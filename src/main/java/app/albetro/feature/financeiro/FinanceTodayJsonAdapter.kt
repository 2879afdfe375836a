/*
 * Converts FinanceToday to and from a JSON object with ten keys, each handled by a delegate
 * adapter obtained from the Moshi instance at construction. fromJson reads keys in any order into
 * nullable locals and skips unknown keys. It rejects an explicit JSON null only for payments,
 * moneyMissing, suggestions and sources. Once the object closes, it builds FinanceToday and fills
 * absent non-null properties with fallback values written in this file rather than through a
 * defaults constructor. toJson writes every key in a fixed order, including the nullable ones.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FinanceTodayJsonAdapter(moshi: Moshi) : JsonAdapter<FinanceToday>() {
    /**
     * selectName returns the index of the matched name in this list, so each branch number in
     * fromJson is tied to this order. Reordering the names without renumbering the branches would
     * send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payments", "titulos", "receber", "moneyMissing", "suggestions",
        "sourceStaleHours", "sources", "cashflow", "caixa", "setup"
    )
    private val pagamentosDoHojeAdapter: JsonAdapter<PagamentosDoHoje> =
        moshi.adapter(PagamentosDoHoje::class.java, emptySet(), "payments")
    private val nullableTitulosAPagarAdapter: JsonAdapter<TitulosAPagar?> =
        moshi.adapter(TitulosAPagar::class.java, emptySet(), "titulos")
    private val nullableTitulosAReceberAdapter: JsonAdapter<TitulosAReceber?> =
        moshi.adapter(TitulosAReceber::class.java, emptySet(), "receber")
    private val listOfDinheiroQueNaoCaiuAdapter: JsonAdapter<List<DinheiroQueNaoCaiu>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DinheiroQueNaoCaiu::class.java),
            emptySet(),
            "moneyMissing"
        )
    private val sugestoesAdapter: JsonAdapter<Sugestoes> =
        moshi.adapter(Sugestoes::class.java, emptySet(), "suggestions")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sourceStaleHours")
    private val fontesAdapter: JsonAdapter<Fontes> =
        moshi.adapter(Fontes::class.java, emptySet(), "sources")
    private val nullableCashflowAdapter: JsonAdapter<Cashflow?> =
        moshi.adapter(Cashflow::class.java, emptySet(), "cashflow")
    private val nullableCaixaDoHojeAdapter: JsonAdapter<CaixaDoHoje?> =
        moshi.adapter(CaixaDoHoje::class.java, emptySet(), "caixa")
    private val nullableSetupDoFinanceiroAdapter: JsonAdapter<SetupDoFinanceiro?> =
        moshi.adapter(SetupDoFinanceiro::class.java, emptySet(), "setup")

    override fun toString(): String = "GeneratedJsonAdapter(FinanceToday)"

    override fun fromJson(reader: JsonReader): FinanceToday {
        var pagamentos: PagamentosDoHoje? = null
        var titulos: TitulosAPagar? = null
        var receber: TitulosAReceber? = null
        var moneyMissing: List<DinheiroQueNaoCaiu>? = null
        var suggestions: Sugestoes? = null
        var sourceStaleHours: Int? = null
        var sources: Fontes? = null
        var cashflow: Cashflow? = null
        var caixa: CaixaDoHoje? = null
        var setup: SetupDoFinanceiro? = null
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null is an error for this non-null property, whereas an absent
                    // key falls back to PagamentosDoHoje() when the result is built.
                    pagamentos = this.pagamentosDoHojeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payments", "payments", reader)
                }
                1 -> {
                    titulos = this.nullableTitulosAPagarAdapter.fromJson(reader)
                }
                2 -> {
                    receber = this.nullableTitulosAReceberAdapter.fromJson(reader)
                }
                3 -> {
                    // Like payments, an explicit null list throws, while a missing key later
                    // becomes emptyList().
                    moneyMissing = this.listOfDinheiroQueNaoCaiuAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moneyMissing", "moneyMissing", reader)
                }
                4 -> {
                    suggestions = this.sugestoesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
                }
                5 -> {
                    // This field is nullable, so both an explicit null and an absent key leave it
                    // null; no error is raised.
                    sourceStaleHours = this.nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    sources = this.fontesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sources", "sources", reader)
                }
                7 -> {
                    cashflow = this.nullableCashflowAdapter.fromJson(reader)
                }
                8 -> {
                    caixa = this.nullableCaixaDoHojeAdapter.fromJson(reader)
                }
                9 -> {
                    setup = this.nullableSetupDoFinanceiroAdapter.fromJson(reader)
                }
                -1 -> {
                    // Names not in options give -1, and both the name and its whole value,
                    // including any nested objects or arrays, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These fallbacks match the defaults declared in FinanceToday but are kept separately from
        // them, so changing a default there does not change what this method builds for a missing
        // key. For example, input whose only key is titulos with a null value yields default
        // payments, suggestions and sources, an empty moneyMissing, and null for every nullable
        // field.
        return FinanceToday(
            payments = pagamentos ?: PagamentosDoHoje(),
            titulos = titulos,
            receber = receber,
            moneyMissing = moneyMissing ?: emptyList(),
            suggestions = suggestions ?: Sugestoes(),
            sourceStaleHours = sourceStaleHours,
            sources = sources ?: Fontes(),
            cashflow = cashflow,
            caixa = caixa,
            setup = setup
        )
    }

    override fun toJson(writer: JsonWriter, today: FinanceToday?) {
        // A null argument throws instead of writing JSON null; the message points callers to the
        // nullSafe wrapper for nullable output.
        if (today == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Nullable properties go to their nullable adapters unchanged, so a null titulos, cashflow
        // or other optional field is written as a null value. Whether its name appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("payments")
        this.pagamentosDoHojeAdapter.toJson(writer, today.payments)
        writer.name("titulos")
        this.nullableTitulosAPagarAdapter.toJson(writer, today.titulos)
        writer.name("receber")
        this.nullableTitulosAReceberAdapter.toJson(writer, today.receber)
        writer.name("moneyMissing")
        this.listOfDinheiroQueNaoCaiuAdapter.toJson(writer, today.moneyMissing)
        writer.name("suggestions")
        this.sugestoesAdapter.toJson(writer, today.suggestions)
        writer.name("sourceStaleHours")
        this.nullableIntAdapter.toJson(writer, today.sourceStaleHours)
        writer.name("sources")
        this.fontesAdapter.toJson(writer, today.sources)
        writer.name("cashflow")
        this.nullableCashflowAdapter.toJson(writer, today.cashflow)
        writer.name("caixa")
        this.nullableCaixaDoHojeAdapter.toJson(writer, today.caixa)
        writer.name("setup")
        this.nullableSetupDoFinanceiroAdapter.toJson(writer, today.setup)
        writer.endObject()
    }
}
