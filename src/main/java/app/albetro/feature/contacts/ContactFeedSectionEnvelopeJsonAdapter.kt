/*
 * Converts ContactFeedSectionEnvelope to and from JSON, reading five known keys and skipping any
 * others. id is required, so a missing id throws Util.missingProperty, and an explicit null for
 * any key throws Util.unexpectedNull. Each of the four defaulted properties clears a mask bit when
 * read. If all four were read, the primary constructor is called; otherwise the mask goes to the
 * Kotlin default-argument constructor, which is looked up by reflection once and cached. toJson
 * writes every key, defaults included.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactFeedSectionEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFeedSectionEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "limit", "items", "totalCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * Shared by limit and totalCount, since both are plain Int values.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "limit")

    private val listOfMapOfStringNullableAnyAdapter: JsonAdapter<List<Map<String, Any?>>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
            emptySet(),
            "items",
        )

    @Volatile
    private var constructorRef: Constructor<ContactFeedSectionEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactFeedSectionEnvelope)"

    override fun fromJson(reader: JsonReader): ContactFeedSectionEnvelope {
        var id: String? = null
        // The primitive locals start at the class defaults so that newInstance never receives null
        // for a boolean or int parameter, which reflection cannot unbox; items may stay null
        // because its parameter is a reference type.
        var enabled: Boolean? = false
        var limit: Int? = 0
        var items: List<Map<String, Any?>>? = null
        var totalCount: Int? = 0
        // Bit 0 stands for id, which has no default and is never cleared; bits 1 to 4 track
        // enabled, limit, items and totalCount.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    items = listOfMapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask == 0xffffffe1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ContactFeedSectionEnvelope(id ?: throw Util.missingProperty("id", "id", reader), enabled!!, limit!!, items!!, totalCount!!)
        }
        // Otherwise the synthetic defaults constructor fills in the properties whose mask bit is still set.
        val localConstructor = constructorRef ?: ContactFeedSectionEnvelope::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), enabled, limit, items, totalCount, mask, null)!!
    }

    override fun toJson(writer: JsonWriter, value_: ContactFeedSectionEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("items")
        listOfMapOfStringNullableAnyAdapter.toJson(writer, value_.items)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
