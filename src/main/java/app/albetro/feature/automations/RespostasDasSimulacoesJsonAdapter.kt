/*
 * Converts RespostasDasSimulacoes to and from a JSON object with the single key "respostas",
 * handing the list itself to Moshi's adapter for List<RespostaDaSimulacao>. fromJson records in a
 * bit mask whether the key was read. It then builds the value through the plain constructor, or
 * through a cached reflective constructor that applies the class's default when the key was
 * missing.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RespostasDasSimulacoesJsonAdapter(moshi: Moshi) : JsonAdapter<RespostasDasSimulacoes>() {
    /**
     * The index selectName returns is the position in this list, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("respostas")
    private val listOfRespostaDaSimulacaoAdapter: JsonAdapter<List<RespostaDaSimulacao>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RespostaDaSimulacao::class.java), emptySet(), "respostas")

    @Volatile
    private var constructorRef: Constructor<RespostasDasSimulacoes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RespostasDasSimulacoes)"

    override fun fromJson(reader: JsonReader): RespostasDasSimulacoes {
        var respostas: List<RespostaDaSimulacao>? = null
        // Each bit stands for one property and a set bit means not yet read; reading "respostas"
        // clears bit 0, turning -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their values, so extra
            // fields never make parsing fail.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default.
                    respostas = listOfRespostaDaSimulacaoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("respostas", "respostas", reader)
                    mask0 = mask0 and (1 and -1).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -2 means the key was read, so the cast cannot fail; otherwise the mask, with bit 0 still
        // set, tells Kotlin's default-argument constructor to use the declared default.
        if (mask0 == (-2)) {
            return RespostasDasSimulacoes(respostas = respostas as List<RespostaDaSimulacao>)
        } else {
            // The lookup runs once and is kept in the volatile field; concurrent first calls may
            // each do it, and each stores the same constructor.
            val localConstructor: Constructor<RespostasDasSimulacoes> = this.constructorRef ?: RespostasDasSimulacoes::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(respostas, mask0, null)
        }
    }

    /**
     * Always writes the key; a null value has to go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RespostasDasSimulacoes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("respostas")
        listOfRespostaDaSimulacaoAdapter.toJson(writer, value_.respostas)
        writer.endObject()
    }
}
