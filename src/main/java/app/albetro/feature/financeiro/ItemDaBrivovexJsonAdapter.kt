/*
 * Converts ItemDaBrivovex to and from a JSON object holding one LancamentoDoBanco and a list of
 * SugestaoDeCasamento, each handled by a nested adapter taken from Moshi. fromJson streams the
 * object's keys into nullable locals and, after endObject, replaces any missing key with a
 * default-built LancamentoDoBanco or an empty list. toJson writes transaction, then suggestions.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ItemDaBrivovexJsonAdapter(moshi: Moshi) :
        JsonAdapter<ItemDaBrivovex>() {
    /**
     * Positions 0 and 1 must match the when branches in fromJson.
     */
    private val options: Options = Options.of("transaction", "suggestions")

    private val lancamentoDoBancoAdapter: JsonAdapter<LancamentoDoBanco> =
            moshi.adapter(LancamentoDoBanco::class.java, emptySet(), "transaction")

    private val listOfSugestaoDeCasamentoAdapter: JsonAdapter<List<SugestaoDeCasamento>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SugestaoDeCasamento::class.java),
            emptySet(), "suggestions")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ItemDaBrivovex").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemDaBrivovex {
        var transaction: LancamentoDoBanco? = null
        var suggestions: List<SugestaoDeCasamento>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null transaction throws rather than taking the default, so
                // {"transaction":null} fails while {} decodes.
                0 -> transaction = lancamentoDoBancoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transaction", "transaction", reader)
                1 -> suggestions = listOfSugestaoDeCasamentoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("suggestions", "suggestions", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keep these fallbacks equal to the defaults on ItemDaBrivovex so that decoded and
        // constructed items agree.
        return ItemDaBrivovex(
            transaction = transaction ?: LancamentoDoBanco(),
            suggestions = suggestions ?: emptyList()
        )
    }

    /**
     * Null is refused here; callers that need nullable output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ItemDaBrivovex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        lancamentoDoBancoAdapter.toJson(writer, value.transaction)
        writer.name("suggestions")
        listOfSugestaoDeCasamentoAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }
}
