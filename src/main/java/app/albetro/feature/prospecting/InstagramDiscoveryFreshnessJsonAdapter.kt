/*
 * Converts InstagramDiscoveryFreshness to and from JSON objects with three optional integer keys,
 * using one shared boxed Int adapter for all of them. fromJson fills local variables key by key
 * and builds the object only after the closing brace, so key order in the input does not matter.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstagramDiscoveryFreshnessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstagramDiscoveryFreshness>() {
    /**
     * Index order here must match the when branches in fromJson: 0 newLeads, 1 duplicates, 2
     * totalReturned.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("newLeads", "duplicates", "totalReturned")

    /**
     * The same adapter serves all three Int fields, not only newLeads.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "newLeads"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InstagramDiscoveryFreshness)"

    override fun fromJson(reader: JsonReader): InstagramDiscoveryFreshness {
        var newLeads: Int? = null
        var duplicates: Int? = null
        var totalReturned: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null yields null.
                0 -> newLeads = nullableIntAdapter.fromJson(reader)
                1 -> duplicates = nullableIntAdapter.fromJson(reader)
                2 -> totalReturned = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstagramDiscoveryFreshness(
            newLeads = newLeads,
            duplicates = duplicates,
            totalReturned = totalReturned
        )
    }

    override fun toJson(writer: JsonWriter, value: InstagramDiscoveryFreshness?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is emitted; a null value is kept or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("newLeads")
        nullableIntAdapter.toJson(writer, value.newLeads)

        writer.name("duplicates")
        nullableIntAdapter.toJson(writer, value.duplicates)

        writer.name("totalReturned")
        nullableIntAdapter.toJson(writer, value.totalReturned)

        writer.endObject()
    }
}
