/*
 * Converts SugestaoDeCasamento to and from a JSON object through Moshi. One Long adapter serves
 * both matchId and divergenceCents, and one String adapter serves both matchKind and
 * divergenceLabel. fromJson skips unknown keys and throws on JSON null for matchId, confidence or
 * divergenceCents. It accepts null for the three nullable fields, and each key it sees clears one
 * mask bit. If all six keys were seen, it calls the primary constructor; otherwise it passes the
 * mask to the defaults constructor, cached in constructorRef. toJson writes all six keys,
 * including nulls.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SugestaoDeCasamentoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SugestaoDeCasamento>() {
    /**
     * The order of these names fixes the indices 0 to 5 that the when in fromJson branches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("matchId", "confidence", "matchKind", "divergenceCents",
                "divergenceLabel", "counterpart")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "matchId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "confidence")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "matchKind")

    /**
     * Decoding of the nested object goes to whatever adapter Moshi supplies for
     * ContrapartidaDoCasamento.
     */
    private val nullableContrapartidaDoCasamentoAdapter: JsonAdapter<ContrapartidaDoCasamento?> =
        moshi.adapter(ContrapartidaDoCasamento::class.java, emptySet(), "counterpart")

    @Volatile
    private var constructorRef: Constructor<SugestaoDeCasamento>? = null

    override fun fromJson(reader: JsonReader): SugestaoDeCasamento {
        // These starting values are never used as data: a key that is read overwrites its
        // variable, and a missing key keeps its mask bit set, so the class default applies.
        var matchId: Long? = 0L
        var confidence: Int? = 0
        var matchKind: String? = null
        var divergenceCents: Long? = 0L
        var divergenceLabel: String? = null
        var counterpart: ContrapartidaDoCasamento? = null
        // Bit 0 tracks matchId, and each later property takes the next bit, up to bit 5 for
        // counterpart.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    matchId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchId", "matchId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    confidence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence", "confidence",
                            reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so it counts as supplied; the
                    // result is the same as the null default.
                    matchKind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    divergenceCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divergenceCents",
                            "divergenceCents", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    divergenceLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    counterpart = nullableContrapartidaDoCasamentoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared. Example: {"matchId":7,"confidence":90}
        // leaves the mask at 0xfffffffc, so the reflective path builds the object with matchKind,
        // divergenceCents, divergenceLabel and counterpart at their defaults of null, 0, null and
        // null.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SugestaoDeCasamento(
                matchId = matchId!!,
                confidence = confidence!!,
                matchKind = matchKind,
                divergenceCents = divergenceCents!!,
                divergenceLabel = divergenceLabel,
                counterpart = counterpart
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (reused for efficiency)
            val localConstructor: Constructor<SugestaoDeCasamento> = this.constructorRef ?:
					SugestaoDeCasamento::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
					Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
					String::class.java, ContrapartidaDoCasamento::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the constructor signature: six values, the mask, then null for
            // the marker parameter.
            return localConstructor.newInstance(matchId, confidence, matchKind, divergenceCents, divergenceLabel,
					counterpart, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SugestaoDeCasamento?) {
        // A nullable value needs Moshi's nullSafe wrapper, which handles null before this adapter
        // is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchId")
        longAdapter.toJson(writer, value.matchId)
        writer.name("confidence")
        intAdapter.toJson(writer, value.confidence)
        writer.name("matchKind")
        nullableStringAdapter.toJson(writer, value.matchKind)
        writer.name("divergenceCents")
        longAdapter.toJson(writer, value.divergenceCents)
        writer.name("divergenceLabel")
        nullableStringAdapter.toJson(writer, value.divergenceLabel)
        writer.name("counterpart")
        nullableContrapartidaDoCasamentoAdapter.toJson(writer, value.counterpart)
        writer.endObject()
    }

    /**
     * The capacity 41 equals 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
			append("GeneratedJsonAdapter(").append("SugestaoDeCasamento").append(')') }
}
