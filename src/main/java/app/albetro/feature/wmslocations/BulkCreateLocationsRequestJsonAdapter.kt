/*
 * Converts BulkCreateLocationsRequest to and from JSON with Moshi. fromJson matches each key
 * against a fixed option table and decodes it into a nullable local, then builds the request once
 * all five fields have appeared. toJson writes the fields in declaration order. Both directions
 * share adapters resolved once from the given Moshi.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BulkCreateLocationsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulkCreateLocationsRequest>() {

    /**
     * Position here is the index selectName returns; reordering keys without changing the when
     * branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "zones",
        "aisles",
        "racks",
        "shelves",
        "locationType"
    )

    /**
     * Resolved for List<String>, so each element is decoded as a string.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "zones"
    )

    /**
     * One Int adapter serves aisles, racks and shelves.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "aisles"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locationType"
    )

    override fun fromJson(reader: JsonReader): BulkCreateLocationsRequest {
        // Locals stay null until their key is read, so a missing key can be detected after the
        // loop.
        var zones: List<String>? = null
        var aisles: Int? = null
        var racks: Int? = null
        var shelves: Int? = null
        var locationType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any key throws at once; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> zones = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zones", "zones", reader)
                1 -> aisles = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aisles", "aisles", reader)
                2 -> racks = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("racks", "racks", reader)
                3 -> shelves = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shelves", "shelves", reader)
                4 -> locationType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locationType", "locationType", reader)
                -1 -> {
                    // Unknown keys give -1; skipping name and value keeps the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field is required: {"zones":[],"aisles":1} passes zones and aisles, then throws
        // missingProperty for racks.
        return BulkCreateLocationsRequest(
            zones = zones ?: throw Util.missingProperty("zones", "zones", reader),
            aisles = aisles ?: throw Util.missingProperty("aisles", "aisles", reader),
            racks = racks ?: throw Util.missingProperty("racks", "racks", reader),
            shelves = shelves ?: throw Util.missingProperty("shelves", "shelves", reader),
            locationType = locationType ?: throw Util.missingProperty("locationType", "locationType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BulkCreateLocationsRequest?) {
        // A null request throws before anything reaches the writer.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("zones")
        listOfStringAdapter.toJson(writer, value.zones)

        writer.name("aisles")
        intAdapter.toJson(writer, value.aisles)

        writer.name("racks")
        intAdapter.toJson(writer, value.racks)

        writer.name("shelves")
        intAdapter.toJson(writer, value.shelves)

        writer.name("locationType")
        stringAdapter.toJson(writer, value.locationType)

        writer.endObject()
    }

    /**
     * Yields "GeneratedJsonAdapter(BulkCreateLocationsRequest)"; 48 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("BulkCreateLocationsRequest").append(')')
    }
}
