/*
 * Converts TitulosAPagar to and from JSON objects through Moshi. The constructor asks Moshi once
 * for an adapter per value type, and those adapters are reused on every call. fromJson matches
 * each key by its position in options, stores the value in a local, and then builds the object,
 * filling absent keys with the same defaults the data class declares. toJson writes all fourteen
 * keys in a fixed order. Non-null fields reject an explicit JSON null, and unknown keys are
 * skipped.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TitulosAPagarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TitulosAPagar>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson. For example, "dueSoonCents" is index 2; inserting a name before
     * it would send its value to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("horizonDays",
            "dueSoonCount", "dueSoonCents", "overdueCount", "overdueCents", "openCount",
            "openCents", "unparsableCount", "bankPaidCount", "bankPaidCents",
            "bankPaidOverdueCount", "quitadosSemSaida", "arquivo", "dueSoon")

    /**
     * Int::class.java is the primitive int type, so this adapter serves the five non-null counts.
     * The last argument only names the field in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "horizonDays")

    /**
     * javaObjectType gives the boxed Long, so this adapter can read a JSON null. It is shared by
     * all four cents fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "dueSoonCents")

    /**
     * The boxed Int allows null for bankPaidCount and bankPaidOverdueCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bankPaidCount")

    private val nullableQuitadosAdapter: JsonAdapter<Quitados?> =
        moshi.adapter(Quitados::class.java, emptySet(), "quitadosSemSaida")

    private val nullableResumoDoArquivoAdapter: JsonAdapter<ResumoDoArquivo?> =
        moshi.adapter(ResumoDoArquivo::class.java, emptySet(), "arquivo")

    /**
     * The parameterized type lets Moshi resolve the element adapter for TituloAPagar.
     */
    private val listOfTituloAPagarAdapter: JsonAdapter<List<TituloAPagar>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TituloAPagar::class.java),
            emptySet(), "dueSoon")

    override fun fromJson(reader: JsonReader): TitulosAPagar {
        // Every local starts null to mean "key not seen", so the defaults in the constructor call
        // apply only to absent keys. If a key is repeated, the last value wins.
        var horizonDays: Int? = null
        var dueSoonCount: Int? = null
        var dueSoonCents: Long? = null
        var overdueCount: Int? = null
        var overdueCents: Long? = null
        var openCount: Int? = null
        var openCents: Long? = null
        var unparsableCount: Int? = null
        var bankPaidCount: Int? = null
        var bankPaidCents: Long? = null
        var bankPaidOverdueCount: Int? = null
        var quitadosSemSaida: Quitados? = null
        var arquivo: ResumoDoArquivo? = null
        var dueSoon: List<TituloAPagar>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a non-null field throws JsonDataException instead of
                // falling back to the default.
                0 -> horizonDays = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("horizonDays", "horizonDays", reader)
                1 -> dueSoonCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dueSoonCount", "dueSoonCount", reader)
                // For nullable fields, a JSON null and a missing key both end as null.
                2 -> dueSoonCents = nullableLongAdapter.fromJson(reader)
                3 -> overdueCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("overdueCount", "overdueCount", reader)
                4 -> overdueCents = nullableLongAdapter.fromJson(reader)
                5 -> openCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("openCount", "openCount", reader)
                6 -> openCents = nullableLongAdapter.fromJson(reader)
                7 -> unparsableCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unparsableCount", "unparsableCount", reader)
                8 -> bankPaidCount = nullableIntAdapter.fromJson(reader)
                9 -> bankPaidCents = nullableLongAdapter.fromJson(reader)
                10 -> bankPaidOverdueCount = nullableIntAdapter.fromJson(reader)
                11 -> quitadosSemSaida = nullableQuitadosAdapter.fromJson(reader)
                12 -> arquivo = nullableResumoDoArquivoAdapter.fromJson(reader)
                // A null list is rejected, but a missing "dueSoon" becomes an empty list.
                13 -> dueSoon = listOfTituloAPagarAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dueSoon", "dueSoon", reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {"dueSoonCount":3} yields horizonDays 7, dueSoonCount 3, the other
        // counts 0, every cents field null and an empty dueSoon.
        return TitulosAPagar(
            horizonDays = horizonDays ?: 7,
            dueSoonCount = dueSoonCount ?: 0,
            dueSoonCents = dueSoonCents,
            overdueCount = overdueCount ?: 0,
            overdueCents = overdueCents,
            openCount = openCount ?: 0,
            openCents = openCents,
            unparsableCount = unparsableCount ?: 0,
            bankPaidCount = bankPaidCount,
            bankPaidCents = bankPaidCents,
            bankPaidOverdueCount = bankPaidOverdueCount,
            quitadosSemSaida = quitadosSemSaida,
            arquivo = arquivo,
            dueSoon = dueSoon ?: emptyList()
        )
    }

    /**
     * A null top-level value is refused here, so callers that allow null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TitulosAPagar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including nullable ones. Whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("horizonDays")
        intAdapter.toJson(writer, value.horizonDays)
        writer.name("dueSoonCount")
        intAdapter.toJson(writer, value.dueSoonCount)
        writer.name("dueSoonCents")
        nullableLongAdapter.toJson(writer, value.dueSoonCents)
        writer.name("overdueCount")
        intAdapter.toJson(writer, value.overdueCount)
        writer.name("overdueCents")
        nullableLongAdapter.toJson(writer, value.overdueCents)
        writer.name("openCount")
        intAdapter.toJson(writer, value.openCount)
        writer.name("openCents")
        nullableLongAdapter.toJson(writer, value.openCents)
        writer.name("unparsableCount")
        intAdapter.toJson(writer, value.unparsableCount)
        writer.name("bankPaidCount")
        nullableIntAdapter.toJson(writer, value.bankPaidCount)
        writer.name("bankPaidCents")
        nullableLongAdapter.toJson(writer, value.bankPaidCents)
        writer.name("bankPaidOverdueCount")
        nullableIntAdapter.toJson(writer, value.bankPaidOverdueCount)
        writer.name("quitadosSemSaida")
        nullableQuitadosAdapter.toJson(writer, value.quitadosSemSaida)
        writer.name("arquivo")
        nullableResumoDoArquivoAdapter.toJson(writer, value.arquivo)
        writer.name("dueSoon")
        listOfTituloAPagarAdapter.toJson(writer, value.dueSoon)
        writer.endObject()
    }

    /**
     * The 35 only presizes the builder for the fixed label text.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("TitulosAPagar").append(')') }
}
