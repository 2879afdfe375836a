/*
 * Converts a ReordenarMidiasBody to and from a JSON object whose only key, "items", holds a list
 * of ItemDeOrdem. Reading walks the object's keys and hands the list to a nested list adapter
 * obtained from the supplied Moshi instance. The body is built only after the object closes, so a
 * null or absent list fails instead of producing a partial object.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReordenarMidiasBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReordenarMidiasBody>() {
    /**
     * Pre-encoded key set: selectName returns 0 for "items" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfItemDeOrdemAdapter: JsonAdapter<List<ItemDeOrdem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ItemDeOrdem::class.java),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): ReordenarMidiasBody {
        var itemsValue: List<ItemDeOrdem>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val v = listOfItemDeOrdemAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. A repeated "items" key overwrites
                    // the earlier list.
                    itemsValue = v ?: throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This is null only when the key never appeared.
        val constructed = itemsValue ?: throw Util.missingProperty("items", "items", reader)

        return ReordenarMidiasBody(
            items = constructed,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReordenarMidiasBody?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("items")
        listOfItemDeOrdemAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReordenarMidiasBody").append(")")
    }
}
