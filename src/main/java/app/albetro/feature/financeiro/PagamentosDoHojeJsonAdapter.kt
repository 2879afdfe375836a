/*
 * Converts a PagamentosDoHoje to and from a JSON object with nineteen fixed keys. Each value goes
 * through a Moshi adapter for Int, Long or a list type, obtained once in the constructor. fromJson
 * reads keys in any order into locals and clears one mask bit per key seen. If every key appeared,
 * it calls the primary constructor; otherwise it calls the reflective defaults constructor cached
 * in constructorRef, so absent properties take their Kotlin defaults. toJson writes the same keys
 * in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PagamentosDoHojeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PagamentosDoHoje>() {
    @Volatile
    private var constructorRef: Constructor<PagamentosDoHoje>? = null
    /**
     * Order here is the contract with fromJson: selectName returns the index in this list, so key
     * n lands in branch n and clears mask bit 1 shl n; reordering keys without the branches
     * misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "queueCount","queueCents","overdueCount","overdueCents","dueSoonCount","dueSoonCents",
        "dueSoon","unmatchedCount","unmatchedCents","suggestedCount","suggestedCents",
        "matchedCount","matchedCents","prontosCount","prontosCents","prontosOverdueCount",
        "prontos","voltaramSemPagar","voltaramSemPagarCents",
    )
    /**
     * Boxed adapter, so a JSON null reads as null; the third argument only names the field in
     * error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "queueCount")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "queueCents")
    /**
     * Used only for overdueCount and dueSoonCount, the two counts that must not be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "overdueCount")
    private val listOfBoletoVencendoAdapter: JsonAdapter<List<BoletoVencendo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BoletoVencendo::class.java), emptySet(), "dueSoon")
    private val listOfProntoParaAprovarAdapter: JsonAdapter<List<ProntoParaAprovar>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProntoParaAprovar::class.java), emptySet(), "prontos")

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit JSON
     * null in a nullable field still clears its bit, so that property stays null instead of taking
     * its default; only a missing key leaves the bit set.
     */
    override fun fromJson(reader: JsonReader): PagamentosDoHoje {
        var queueCount: Int? = null; var queueCents: Long? = null
        // These start at 0 rather than null because the defaults constructor takes them as
        // primitive int; the 0 is only a placeholder, ignored while the bit stays set.
        var overdueCount: Int? = 0; var overdueCents: Long? = null
        var dueSoonCount: Int? = 0; var dueSoonCents: Long? = null
        var dueSoon: List<BoletoVencendo>? = null
        var unmatchedCount: Int? = null; var unmatchedCents: Long? = null
        var suggestedCount: Int? = null; var suggestedCents: Long? = null
        var matchedCount: Int? = null; var matchedCents: Long? = null
        var prontosCount: Int? = null; var prontosCents: Long? = null
        var prontosOverdueCount: Int? = null
        var prontos: List<ProntoParaAprovar>? = null
        var voltaramSemPagar: Int? = null
        var voltaramSemPagarCents: Long? = null
        // All bits start set, and bit n is cleared when key n is read, so a set bit means the key
        // was absent and its default is wanted.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { queueCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { queueCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                // Required fields (this count, dueSoonCount and both lists) reject JSON null with
                // an exception naming the key and reader path.
                2 -> { overdueCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overdueCount","overdueCount",reader); mask = mask and 0x4.inv() }
                3 -> { overdueCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { dueSoonCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueSoonCount","dueSoonCount",reader); mask = mask and 0x10.inv() }
                5 -> { dueSoonCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { dueSoon = listOfBoletoVencendoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueSoon","dueSoon",reader); mask = mask and 0x40.inv() }
                7 -> { unmatchedCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { unmatchedCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { suggestedCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { suggestedCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { matchedCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { matchedCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
                13 -> { prontosCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
                14 -> { prontosCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
                15 -> { prontosOverdueCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x8000.inv() }
                16 -> { prontos = listOfProntoParaAprovarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prontos","prontos",reader); mask = mask and 0x10000.inv() }
                17 -> { voltaramSemPagar = nullableIntAdapter.fromJson(reader); mask = mask and 0x20000.inv() }
                18 -> { voltaramSemPagarCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x40000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 18 leaves -(2^19) = -524288, so only then is every argument known and
        // the !! operators hold. For example, if only dueSoon (bit 6, 0x40) is missing, mask is
        // -524224 and control falls through to the reflective path.
        if (mask == -524288) {
            return PagamentosDoHoje(
                queueCount, queueCents, overdueCount!!, overdueCents,
                dueSoonCount!!, dueSoonCents, dueSoon!!,
                unmatchedCount, unmatchedCents,
                suggestedCount, suggestedCents,
                matchedCount, matchedCents,
                prontosCount, prontosCents, prontosOverdueCount,
                prontos!!, voltaramSemPagar, voltaramSemPagarCents,
            )
        }
        // Use a mask para preencher os defaults Kotlin apenas se há faltantes
        val c = constructorRef ?: PagamentosDoHoje::class.java.getDeclaredConstructor(
            Integer::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Long::class.javaObjectType,
            Int::class.javaPrimitiveType, Long::class.javaObjectType,
            List::class.java,
            Integer::class.javaObjectType, Long::class.javaObjectType,
            Integer::class.javaObjectType, Long::class.javaObjectType,
            Integer::class.javaObjectType, Long::class.javaObjectType,
            Integer::class.javaObjectType, Long::class.javaObjectType, Integer::class.javaObjectType,
            List::class.java,
            Integer::class.javaObjectType, Long::class.javaObjectType,
            Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Following the 19 values, the mask tells the defaults constructor which parameters to
        // replace with defaults, and the trailing null fills the marker parameter.
        return c.newInstance(queueCount, queueCents, overdueCount, overdueCents, dueSoonCount, dueSoonCents, dueSoon,
            unmatchedCount, unmatchedCents, suggestedCount, suggestedCents, matchedCount, matchedCents, prontosCount, prontosCents, prontosOverdueCount,
            prontos, voltaramSemPagar, voltaramSemPagarCents, mask, null)
    }

    /**
     * Writes the keys through the same adapters used for reading, so the output can be read back
     * by fromJson; a null argument throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, hoje: PagamentosDoHoje?) {
        if (hoje == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("queueCount"); nullableIntAdapter.toJson(writer, hoje.queueCount)
        writer.name("queueCents"); nullableLongAdapter.toJson(writer, hoje.queueCents)
        writer.name("overdueCount"); intAdapter.toJson(writer, hoje.overdueCount)
        writer.name("overdueCents"); nullableLongAdapter.toJson(writer, hoje.overdueCents)
        writer.name("dueSoonCount"); intAdapter.toJson(writer, hoje.dueSoonCount)
        writer.name("dueSoonCents"); nullableLongAdapter.toJson(writer, hoje.dueSoonCents)
        writer.name("dueSoon"); listOfBoletoVencendoAdapter.toJson(writer, hoje.dueSoon)
        writer.name("unmatchedCount"); nullableIntAdapter.toJson(writer, hoje.unmatchedCount)
        writer.name("unmatchedCents"); nullableLongAdapter.toJson(writer, hoje.unmatchedCents)
        writer.name("suggestedCount"); nullableIntAdapter.toJson(writer, hoje.suggestedCount)
        writer.name("suggestedCents"); nullableLongAdapter.toJson(writer, hoje.suggestedCents)
        writer.name("matchedCount"); nullableIntAdapter.toJson(writer, hoje.matchedCount)
        writer.name("matchedCents"); nullableLongAdapter.toJson(writer, hoje.matchedCents)
        writer.name("prontosCount"); nullableIntAdapter.toJson(writer, hoje.prontosCount)
        writer.name("prontosCents"); nullableLongAdapter.toJson(writer, hoje.prontosCents)
        writer.name("prontosOverdueCount"); nullableIntAdapter.toJson(writer, hoje.prontosOverdueCount)
        writer.name("prontos"); listOfProntoParaAprovarAdapter.toJson(writer, hoje.prontos)
        writer.name("voltaramSemPagar"); nullableIntAdapter.toJson(writer, hoje.voltaramSemPagar)
        writer.name("voltaramSemPagarCents"); nullableLongAdapter.toJson(writer, hoje.voltaramSemPagarCents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PagamentosDoHoje)"
}
