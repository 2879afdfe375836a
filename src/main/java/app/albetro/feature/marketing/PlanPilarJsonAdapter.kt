/*
 * Reads and writes PlanPilar as a JSON object with the keys pilar, objetivo, prioridade and acoes.
 * fromJson stores each known key in a local variable and clears that key's bit in a mask, skipping
 * any other key. It then calls the constructor directly when all four keys were seen, or the
 * cached default-argument constructor otherwise. toJson writes the four fields back in the same
 * order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Código gerado pelo processador de anotações Moshi. NÃO edite manualmente.
class PlanPilarJsonAdapter(moshi: Moshi) : JsonAdapter<PlanPilar>() {

    /**
     * selectName returns the position in this list, so cases 0 to 3 below must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pilar", "objetivo", "prioridade", "acoes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pilar")

    /**
     * Moshi's generic adapter reads the elements, so JSON objects become maps and text stays a
     * string: the two shapes acoesLegiveis turns into PlanAction.
     */
    private val nullableListOfNullableAnyAdapter:
        JsonAdapter<List<Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "acoesBrutas")

    /**
     * Two threads may both run the lookup; each finds the same constructor, and volatile makes the
     * stored one visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PlanPilar>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlanPilar)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlanPilar {
        var pilar: String? = null
        var objetivo: String? = null
        var prioridade: String? = null
        var acoesBrutas: List<Any?>? = null
        // Starting at -1 marks every parameter as defaulted; a key clears its bit even when its
        // value is JSON null.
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
                    pilar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    objetivo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    prioridade = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    acoesBrutas = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four keys read leaves exactly 0xFFFFFFF0, with the low four bits cleared.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters present, call the primary constructor directly
            return PlanPilar(
                pilar = pilar,
                objetivo = objetivo,
                prioridade = prioridade,
                acoesBrutas = acoesBrutas
            )
        }
        // Example: with only pilar present, mask0 is 0xFFFFFFFE, so the set bits tell this
        // constructor to use defaults for objetivo, prioridade and acoesBrutas; the final null
        // fills the marker parameter.
        val localConstructor = constructorRef ?:
            PlanPilar::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            pilar,
            objetivo,
            prioridade,
            acoesBrutas,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanPilar?) {
        // Passing a null PlanPilar fails here instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pilar")
        nullableStringAdapter.toJson(writer, value.pilar)
        writer.name("objetivo")
        nullableStringAdapter.toJson(writer, value.objetivo)
        writer.name("prioridade")
        nullableStringAdapter.toJson(writer, value.prioridade)
        writer.name("acoes")
        nullableListOfNullableAnyAdapter.toJson(writer, value.acoesBrutas)
        writer.endObject()
    }
}
