/*
 * Reads and writes ColecaoNova as a JSON object with Moshi. Both keys are required, so there is no
 * mask and no default constructor, and fromJson calls the constructor directly.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColecaoNovaJsonAdapter(moshi: Moshi) : JsonAdapter<ColecaoNova>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "siteId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "siteId")

    /**
     * 33 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("ColecaoNova").append(')') }

    override fun fromJson(reader: JsonReader): ColecaoNova {
        var name: String? = null
        var siteId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys that are not in options return -1 and are skipped together with their values.
            when (reader.selectName(this.options)) {
                // A JSON null for either key throws at once, while a missing key is caught after
                // the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> siteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "siteId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because name is checked first, a JSON object missing both keys reports name.
        return ColecaoNova(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
        )
    }

    /**
     * A null value throws; wrapping the adapter with nullSafe() allows it.
     */
    override fun toJson(writer: JsonWriter, value: ColecaoNova?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("siteId")
        longAdapter.toJson(writer, value.siteId)
        writer.endObject()
    }
}
