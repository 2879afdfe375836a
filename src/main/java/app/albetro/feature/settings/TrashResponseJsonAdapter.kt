/*
 * Converts TrashResponse objects to and from JSON objects with optional chats, deals and customers
 * arrays, all decoded by one shared list adapter. Reading records in a bit mask which keys
 * appeared. If all three are present, it uses the direct constructor; if any is absent, it uses a
 * cached reflective constructor that fills the missing lists from their null defaults. Writing
 * always emits all three keys.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrashResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TrashResponse>() {
    @Volatile
    private var constructorRef: Constructor<TrashResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("chats", "deals", "customers")
    /**
     * One adapter serves all three keys because they share the List<TrashedItem> type; the items
     * themselves are decoded by the adapter Moshi resolves for TrashedItem.
     */
    private val nullableListOfTrashedItemAdapter: JsonAdapter<List<TrashedItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrashedItem::class.java),
        emptySet(), "chats")

    override fun fromJson(reader: JsonReader): TrashResponse {
        var chats: List<TrashedItem>? = null
        var deals: List<TrashedItem>? = null
        var customers: List<TrashedItem>? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as null but still clears bit 0.
                    chats = nullableListOfTrashedItemAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    deals = nullableListOfTrashedItemAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    customers = nullableListOfTrashedItemAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                else -> null
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: {"chats": []} leaves the mask at
        // 0xfffffffe, so the reflective branch runs. Since every default is null, the result
        // matches what a direct call would give.
        if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TrashResponse(
                chats = chats as List<TrashedItem>?,
                deals = deals as List<TrashedItem>?,
                customers = customers as List<TrashedItem>?
            )
        } else {
            val localConstructor = constructorRef ?: TrashResponse::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The trailing null fills the marker parameter, and bits still set in the mask select
            // which lists take their defaults.
            return localConstructor.newInstance(chats, deals, customers, mask,
                null)
        }
    }

    /**
     * A null value throws; null lists are handed to the list adapter as they are.
     */
    override fun toJson(writer: JsonWriter, value: TrashResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chats")
        nullableListOfTrashedItemAdapter.toJson(writer, value.chats)
        writer.name("deals")
        nullableListOfTrashedItemAdapter.toJson(writer, value.deals)
        writer.name("customers")
        nullableListOfTrashedItemAdapter.toJson(writer, value.customers)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter").append('(').append("TrashResponse").append(')') }
}
