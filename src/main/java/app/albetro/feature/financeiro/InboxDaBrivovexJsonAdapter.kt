/*
 * Converts InboxDaBrivovex to and from a JSON object, handing the item list, the flag and the
 * cursor to adapters taken from the Moshi instance once, at construction. fromJson tolerates
 * missing keys by falling back to an empty list, false and null, but still rejects an explicit
 * null for items or hasMore. toJson emits the keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InboxDaBrivovexJsonAdapter(moshi: Moshi) :
        JsonAdapter<InboxDaBrivovex>() {
    private val options: Options = Options.of("items", "hasMore", "nextCursor")

    /**
     * Built from a parameterized List type so that each element is decoded by whatever adapter
     * Moshi holds for ItemDaBrivovex.
     */
    private val listOfItemDaBrivovexAdapter: JsonAdapter<List<ItemDaBrivovex>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemDaBrivovex::class.java),
            emptySet(), "items")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasMore")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextCursor")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("InboxDaBrivovex").append(')')
    }

    override fun fromJson(reader: JsonReader): InboxDaBrivovex {
        var items: List<ItemDaBrivovex>? = null
        var hasMore: Boolean? = null
        var nextCursor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfItemDaBrivovexAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                1 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
                        "hasMore", reader)
                // nextCursor is the only field where a JSON null is accepted and kept as null.
                2 -> nextCursor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key such as "total" is skipped whole, including any nested
                    // object or array value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These fallbacks must stay in step with the defaults declared on InboxDaBrivovex, or a
        // missing key decodes differently here than the class implies.
        return InboxDaBrivovex(
            items = items ?: emptyList(),
            hasMore = hasMore ?: false,
            nextCursor = nextCursor
        )
    }

    /**
     * A null inbox throws; wrap with nullSafe() when the enclosing value may be null.
     */
    override fun toJson(writer: JsonWriter, value: InboxDaBrivovex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfItemDaBrivovexAdapter.toJson(writer, value.items)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value.hasMore)
        writer.name("nextCursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }
}
