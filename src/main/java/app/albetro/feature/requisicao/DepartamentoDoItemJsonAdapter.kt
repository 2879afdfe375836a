/*
 * Converts DepartamentoDoItem to and from a JSON object with two string fields, chave and rotulo.
 * fromJson collects each field into a local holder and only builds the object after the closing
 * brace, so both fields must be present. toJson writes the two fields back in the same order, and
 * both directions share one String adapter taken from Moshi at construction.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The `DepartamentoDoItemJsonAdapter` class is an adapter for converting JSON to `DepartamentoDoItem` objects and vice versa. */
class DepartamentoDoItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepartamentoDoItem>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for chave and 1 for rotulo,
     * matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("chave", "rotulo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "chave",
        )

    override fun fromJson(reader: JsonReader): DepartamentoDoItem {
        var chave: String? = null
        var rotulo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A JSON null
            // fails here at once with unexpectedNull.
            when (reader.selectName(options)) {
                0 ->
                    chave =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "chave",
                            "chave",
                            reader,
                        )

                1 ->
                    rotulo =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rotulo",
                            "rotulo",
                            reader,
                        )

                -1 -> {
                    // Unknown keys come back as -1 and are skipped along with their value, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its holder null, and that becomes a missingProperty
        // error here.
        return DepartamentoDoItem(
            chave = chave ?: throw Util.missingProperty(
                "chave",
                "chave",
                reader,
            ),
            rotulo = rotulo ?: throw Util.missingProperty(
                "rotulo",
                "rotulo",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DepartamentoDoItem?,
    ) {
        // Null is refused rather than written as JSON null, so nullable values need a nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chave")
        stringAdapter.toJson(writer, value.chave)
        writer.name("rotulo")
        stringAdapter.toJson(writer, value.rotulo)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("DepartamentoDoItem")
        append(')')
    }
}
