/*
 * Converts ItemDeOrdem to and from JSON. Both properties are non-null and have no defaults, so
 * fromJson throws on an explicit JSON null as soon as it is read and on a missing key once the
 * object is closed, with no mask or reflection involved.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemDeOrdemJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDeOrdem>() {

    private val options = JsonReader.Options.of("id", "sortOrder")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "id"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "sortOrder"
    )

    override fun fromJson(reader: JsonReader): ItemDeOrdem {
        // Nullable locals let null stand for a key that has not been seen yet.
        var id: Long? = null
        var sortOrder: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null fails here, naming the property and the reader's path.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    sortOrder = intAdapter.fromJson(reader)
                    if (sortOrder == null) throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                }
            }
        }
        reader.endObject()
        // Reached after endObject, so the whole object is consumed before a missing key is
        // reported; for a repeated key, the last value wins.
        return ItemDeOrdem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ItemDeOrdem?) {
        // Null values are refused rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemDeOrdem)"
}
