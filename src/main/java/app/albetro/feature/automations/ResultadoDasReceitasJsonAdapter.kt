/*
 * Converts ResultadoDasReceitas to and from a JSON object whose only key, "resultados", goes
 * through Moshi's List<ResultadoDaReceita> adapter. fromJson marks the key's arrival by clearing
 * bit 0 of a mask. A fully cleared mask uses the plain constructor, and any other mask uses a
 * cached reflective constructor so the empty-list default applies.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResultadoDasReceitasJsonAdapter(moshi: Moshi) : JsonAdapter<ResultadoDasReceitas>() {
    /**
     * Index 0 here is the single branch handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultados")
    private val listOfResultadoDaReceitaAdapter: JsonAdapter<List<ResultadoDaReceita>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ResultadoDaReceita::class.java), emptySet(), "resultados")

    @Volatile
    private var constructorRef: Constructor<ResultadoDasReceitas>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ResultadoDasReceitas)"

    override fun fromJson(reader: JsonReader): ResultadoDasReceitas {
        var resultados: List<ResultadoDaReceita>? = null
        // A value of -1 means "resultados" has not been seen; after it is read the mask becomes
        // -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null list throws instead of becoming emptyList().
                    resultados = listOfResultadoDaReceitaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultados", "resultados", reader)
                    mask0 = mask0 and (1 and -1).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // When -2, resultados was assigned non-null, so the cast holds.
        if (mask0 == (-2)) {
            return ResultadoDasReceitas(resultados = resultados as List<ResultadoDaReceita>)
        } else {
            // Kotlin's default-argument constructor takes the list, the mask and a marker; bit 0
            // still set makes it use emptyList().
            val localConstructor: Constructor<ResultadoDasReceitas> = this.constructorRef ?: ResultadoDasReceitas::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(resultados, mask0, null)
        }
    }

    /**
     * Always writes "resultados", even for an empty list.
     */
    override fun toJson(writer: JsonWriter, value_: ResultadoDasReceitas?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultados")
        listOfResultadoDaReceitaAdapter.toJson(writer, value_.resultados)
        writer.endObject()
    }
}
