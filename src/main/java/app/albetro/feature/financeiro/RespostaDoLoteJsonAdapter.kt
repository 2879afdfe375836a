/*
 * Reads and writes RespostaDoLote as a JSON object with results and summary keys, skipping unknown
 * ones. fromJson tracks the keys it finds in a bitmask. It builds the object directly when both
 * were read, and otherwise through the reflected Kotlin defaults constructor cached in
 * constructorRef. toJson writes both keys every time.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoLoteJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDoLote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results", "summary")
    /**
     * The parameterized List type lets the list adapter decode each element as ResultadoDoLote.
     */
    private val listOfResultadoDoLoteAdapter: JsonAdapter<List<ResultadoDoLote>> = moshi.adapter(Types.newParameterizedType(List::class.java, ResultadoDoLote::class.java), emptySet(), "results")
    private val nullableResumoDoLoteAdapter: JsonAdapter<ResumoDoLote?> = moshi.adapter(ResumoDoLote::class.java, emptySet(), "summary")

    @Volatile
    private var constructorRef: Constructor<RespostaDoLote>? = null

    override fun fromJson(reader: JsonReader): RespostaDoLote {
        var results: List<ResultadoDoLote>? = null
        var summary: ResumoDoLote? = null
        // One cleared bit per property read; missing ones take the class defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // When results is present it must not be null: an explicit JSON null fails,
                    // while an absent key yields the empty-list default.
                    results = listOfResultadoDoLoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // summary accepts null, and an explicit null clears its bit just like a value
                    // does.
                    summary = nullableResumoDoLoteAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared, so results was read and the cast cannot fail.
        if (mask0 == -4) {
            return RespostaDoLote(results as List<ResultadoDoLote>, summary)
        }
        // Example: with only summary present, the mask is -1 & ~2 = -3 with bit 0 set. The
        // defaults constructor then swaps the null results for an empty list.
        val localConstructor: Constructor<RespostaDoLote> = this.constructorRef
            ?: RespostaDoLote::class.java.getDeclaredConstructor(
                List::class.java,
                ResumoDoLote::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(results, summary, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RespostaDoLote?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("results")
        listOfResultadoDoLoteAdapter.toJson(writer, value.results)
        writer.name("summary")
        // A null summary reaches the writer as a JSON null, which drops the pair unless
        // serializeNulls is on.
        nullableResumoDoLoteAdapter.toJson(writer, value.summary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDoLote)"
}
