/*
 * Reads and writes MarketingQueueAction as a JSON object in which only type is required. fromJson
 * stores each recognised property in a local and clears one bit of mask for every optional one, so
 * afterwards the set bits name the properties that never appeared. type is tracked only by its
 * local being non-null. With every optional property present the primary constructor is called
 * directly; otherwise the Kotlin default-argument constructor, looked up once and cached in
 * constructorRef, gives the absent ones their data class defaults. toJson writes all seven names
 * in the order of options.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [MarketingQueueAction].
 *
 * `type` is required. The optional fields ([campaignId], [campaignIds], [adIds], [url],
 * [proposal], [suggestionRef]) accept `null`; absent ones take the data class defaults.
 */
@Suppress("MemberVisibilityCanBePrivate")
class MarketingQueueActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingQueueAction>() {

    /**
     * The index of each name here is both its when branch in fromJson and its bit in mask; type
     * sits at bit 0, which is never cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "campaignId",
        "campaignIds",
        "adIds",
        "url",
        "proposal",
        "suggestionRef",
    )

    /**
     * Used only for type, which must be a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Shared by campaignId, url and suggestionRef, any of which may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "campaignId",
    )

    /**
     * Shared by campaignIds and adIds.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "campaignIds",
    )

    /**
     * Map values are typed Any, so Moshi's generic object decoding supplies them: nested maps,
     * lists, strings, Double for every number, booleans or null.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "proposal",
    )

    /**
     * Set on the first parse that lacks an optional property and reused by later parses.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<MarketingQueueAction>? = null

    override fun fromJson(reader: JsonReader): MarketingQueueAction? {
        var type: String? = null
        var campaignId: String? = null
        var campaignIds: List<String>? = null
        var adIds: List<String>? = null
        var url: String? = null
        var proposal: Map<String, Any?>? = null
        var suggestionRef: String? = null
        var mask = -1 // one bit per optional field, cleared as each one is read

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name outside options; a repeated known name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for type fails here, while an absent type fails only after
                    // the whole object is read, through missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // An explicit null still clears the bit, so the null is kept instead of being
                    // replaced by the default.
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    campaignIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    adIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    proposal = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    suggestionRef = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped so they do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional fields were present: no defaults needed.
        if (mask == -127) {
            // mask is -127 when bits 1 to 6 (0x7E) are cleared and bit 0 is still set, because
            // reading type never clears a bit.
            return MarketingQueueAction(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                campaignId = campaignId,
                campaignIds = campaignIds,
                adIds = adIds,
                url = url,
                proposal = proposal,
                suggestionRef = suggestionRef,
            )
        }

        // The parameter types follow the seven properties in declaration order, then the int
        // default mask and the marker.
        val constructor = constructorRef
            ?: @Suppress("UNCHECKED_CAST")
            (
                MarketingQueueAction::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                ).also { constructorRef = it }
        // Example: {"type":"x","url":"u"} clears only bit 4, so mask is -17. The constructor keeps
        // type and url and defaults campaignId, campaignIds, adIds, proposal and suggestionRef.
        // The set bit 0 has no effect because type has no default, and a missing type throws
        // before this call is made.
        return constructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            campaignId,
            campaignIds,
            adIds,
            url,
            proposal,
            suggestionRef,
            mask,
            null,
        )
    }

    /**
     * Throws for a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingQueueAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // type is written first, then the six optional properties, nulls included, each through
        // the adapter built for its type.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("campaignIds")
        nullableListOfStringAdapter.toJson(writer, value_.campaignIds)
        writer.name("adIds")
        nullableListOfStringAdapter.toJson(writer, value_.adIds)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("proposal")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.proposal)
        writer.name("suggestionRef")
        nullableStringAdapter.toJson(writer, value_.suggestionRef)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketingQueueAction)"
}
