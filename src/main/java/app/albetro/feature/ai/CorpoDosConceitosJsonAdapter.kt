/*
 * Converts CorpoDosConceitos to and from JSON. All three properties are required and have no
 * defaults, so there is no presence mask or reflective constructor. Each local stays null until
 * its key is read, and a JSON null throws at once. Any local still null after the object ends is
 * reported as a missing property.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CorpoDosConceitosJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDosConceitos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productNames", "similarTo",
        "count")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "productNames")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "similarTo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): CorpoDosConceitos {
        // Null here only means not seen yet, since every branch below throws instead of storing a
        // null.
        var productNames: List<String>? = null
        var similarTo: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> productNames = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productNames", "productNames", reader)
                1 -> similarTo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("similarTo", "similarTo", reader)
                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so {"count":2} fails on productNames
        // first, even though similarTo is also absent.
        return CorpoDosConceitos(
            productNames = productNames ?: throw Util.missingProperty("productNames",
                    "productNames", reader),
            similarTo = similarTo ?: throw Util.missingProperty("similarTo", "similarTo", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpoDosConceitos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes productNames, similarTo and count in that order; reading does not require the
        // same order.
        writer.beginObject()
        writer.name("productNames")
        listOfStringAdapter.toJson(writer, value_.productNames)
        writer.name("similarTo")
        stringAdapter.toJson(writer, value_.similarTo)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CorpoDosConceitos").append(')')
    }
}
