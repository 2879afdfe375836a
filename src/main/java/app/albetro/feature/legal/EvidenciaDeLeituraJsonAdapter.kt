/*
 * Converts EvidenciaDeLeitura to and from a JSON object that holds a string list, two integers and
 * a string-to-string map. fromJson sends each member name to the adapter for its type and skips
 * unknown names. All four members are required: a JSON null fails at that member, and a missing
 * member fails after the object closes. No member has a default, so the constructor is called
 * directly without a presence mask. toJson writes the four members in declaration order.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EvidenciaDeLeituraJsonAdapter(moshi: Moshi) : JsonAdapter<EvidenciaDeLeitura>() {
    /**
     * The when branches in fromJson depend on this order; for example, "segundosNaTela" is index
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("docsLidosAteOFim",
            "rolagemMaxPct", "segundosNaTela", "resumosExibidos")

    /**
     * Kotlin's List and MutableList both map to java.util.List, so this parameterized type matches
     * the List<String> property.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "docsLidosAteOFim")

    /**
     * Shared by rolagemMaxPct and segundosNaTela. Values are taken as read, with no range check on
     * the percentage or the seconds.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "rolagemMaxPct")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "resumosExibidos")

    /**
     * Capacity 40 is the exact length of the text: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EvidenciaDeLeitura").append(')')
    }

    /**
     * The Int locals are nullable so that null can mean "not yet seen", and a member repeated in
     * the JSON keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EvidenciaDeLeitura {
        var docsLidosAteOFim: List<String>? = null
        var rolagemMaxPct: Int? = null
        var segundosNaTela: Int? = null
        var resumosExibidos: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    docsLidosAteOFim = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("docsLidosAteOFim", "docsLidosAteOFim", reader)
                }
                1 -> {
                    rolagemMaxPct = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rolagemMaxPct", "rolagemMaxPct", reader)
                }
                2 -> {
                    segundosNaTela = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("segundosNaTela", "segundosNaTela", reader)
                }
                3 -> {
                    resumosExibidos = mapOfStringStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("resumosExibidos", "resumosExibidos", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EvidenciaDeLeitura(
                docsLidosAteOFim = docsLidosAteOFim ?: throw
                        Util.missingProperty("docsLidosAteOFim", "docsLidosAteOFim", reader),
                rolagemMaxPct = rolagemMaxPct ?: throw Util.missingProperty("rolagemMaxPct",
                        "rolagemMaxPct", reader),
                segundosNaTela = segundosNaTela ?: throw Util.missingProperty("segundosNaTela",
                        "segundosNaTela", reader),
                resumosExibidos = resumosExibidos ?: throw Util.missingProperty("resumosExibidos",
                        "resumosExibidos", reader)
        )
    }

    /**
     * The nested adapters write list elements and map entries in whatever order the collections
     * iterate.
     */
    override fun toJson(writer: JsonWriter, value_: EvidenciaDeLeitura?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("docsLidosAteOFim")
        listOfStringAdapter.toJson(writer, value_.docsLidosAteOFim)
        writer.name("rolagemMaxPct")
        intAdapter.toJson(writer, value_.rolagemMaxPct)
        writer.name("segundosNaTela")
        intAdapter.toJson(writer, value_.segundosNaTela)
        writer.name("resumosExibidos")
        mapOfStringStringAdapter.toJson(writer, value_.resumosExibidos)
        writer.endObject()
    }
}
