/*
 * Reads and writes PedidoDoExtrair as a JSON object with a single imageUrl string. fromJson walks
 * the object's names through the options table and stores the value in a local variable. It builds
 * the instance only after endObject, so a missing or null imageUrl fails with a JsonDataException
 * instead of producing a partial object. toJson writes the same single name, so its output read
 * back by fromJson gives an equal value.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedidoDoExtrairJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PedidoDoExtrair>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    public override fun fromJson(reader: JsonReader): PedidoDoExtrair {
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is imageUrl, and a repeated key overwrites the earlier value, so the
                // last one wins.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                    "imageUrl", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PedidoDoExtrair(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PedidoDoExtrair?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PedidoDoExtrair").append(')')
    }
}
