/*
 * Converts a JSON object with the keys imageUrl and ecommerceProductIds to and from a
 * CorpoDaPecaNoProduto, using Moshi. The constructor gets one delegate adapter per field from the
 * supplied Moshi instance. fromJson and toJson both route each field through those delegates.
 * Reading gathers the two values into local variables in whatever key order the JSON uses, then
 * builds the object after the JSON object is closed. Writing emits the two keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CorpoDaPecaNoProdutoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDaPecaNoProduto>() {
    /**
     * selectName returns the index of a name in this table (imageUrl = 0, ecommerceProductIds =
     * 1), so this order must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "imageUrl",
            "ecommerceProductIds",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "imageUrl",
        )

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType,
            ),
            emptySet(),
            "ecommerceProductIds",
        )

    /**
     * If a key appears twice, the last value wins, because each branch simply reassigns its local.
     * An explicit JSON null fails at that key through unexpectedNull, while an absent key fails
     * through missingProperty only after endObject.
     */
    override fun fromJson(reader: JsonReader): CorpoDaPecaNoProduto {
        var imageUrl: String? = null
        var ecommerceProductIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    imageUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imageUrl",
                                "imageUrl",
                                reader,
                            )
                1 ->
                    ecommerceProductIds =
                        listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ecommerceProductIds",
                                "ecommerceProductIds",
                                reader,
                            )
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CorpoDaPecaNoProduto(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            ecommerceProductIds = ecommerceProductIds ?: throw Util.missingProperty("ecommerceProductIds", "ecommerceProductIds", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        produto: CorpoDaPecaNoProduto?,
    ) {
        // A null value cannot be written as an object here, so callers that need JSON null must
        // wrap this adapter with nullSafe().
        if (produto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, produto.imageUrl)
        writer.name("ecommerceProductIds")
        listOfLongAdapter.toJson(writer, produto.ecommerceProductIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDaPecaNoProduto)"
}
