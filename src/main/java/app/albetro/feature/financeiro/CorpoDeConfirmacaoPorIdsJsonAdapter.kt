/*
 * Converts CorpoDeConfirmacaoPorIds to and from a JSON object whose only key, matchIds, holds an
 * array of numbers. Reading uses a list adapter built for List<Long>, skips unknown keys and
 * requires matchIds. An empty array is accepted.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Adapter JSON para [CorpoDeConfirmacaoPorIds]. */
class CorpoDeConfirmacaoPorIdsJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDeConfirmacaoPorIds>() {
    private val options = JsonReader.Options.of("matchIds")
    /**
     * The parameterized type with boxed Long makes Moshi return a list adapter that reads each
     * element as Long.
     */
    private val listOfLongAdapter = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "matchIds")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CorpoDeConfirmacaoPorIds").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpoDeConfirmacaoPorIds {
        reader.beginObject()
        var matchIds: List<Long>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull, and a missing key throws missingProperty
                // after the object ends.
                0 -> matchIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchIds", "matchIds", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CorpoDeConfirmacaoPorIds(matchIds = matchIds ?: throw Util.missingProperty("matchIds", "matchIds", reader))
    }

    override fun toJson(writer: JsonWriter, value: CorpoDeConfirmacaoPorIds?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("matchIds"); listOfLongAdapter.toJson(writer, value.matchIds)
        writer.endObject()
    }
}
