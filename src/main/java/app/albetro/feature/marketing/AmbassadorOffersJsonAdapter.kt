/*
 * Converts an AmbassadorOffers to and from a JSON object with a nullable activeCount number and a
 * nullable items array. The list adapter reads and writes each array element through whatever
 * adapter the Moshi instance supplies for AmbassadorOffer, so the element format follows that
 * adapter. Both value adapters are resolved once, when this one is built.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AmbassadorOffersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmbassadorOffers>() {
    private val options =
        JsonReader.Options.of(
            "activeCount",
            "items",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "activeCount")

    /**
     * The parameterized List<AmbassadorOffer> type makes Moshi return a collection adapter, and a
     * JSON null for items yields null rather than an empty list.
     */
    private val nullableListOfAmbassadorOfferAdapter =
        moshi.adapter<List<AmbassadorOffer>?>(
            Types.newParameterizedType(
                List::class.java,
                AmbassadorOffer::class.java,
            ),
            emptySet(),
            "items",
        )

    /**
     * activeCount is taken as given and not checked against items, so {"activeCount": 3, "items":
     * []} yields a count of 3 with an empty list.
     */
    override fun fromJson(reader: JsonReader): AmbassadorOffers {
        var activeCount: Int? = null
        var items: List<AmbassadorOffer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeCount = nullableIntAdapter.fromJson(reader)
                1 -> items = nullableListOfAmbassadorOfferAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmbassadorOffers(
            activeCount = activeCount,
            items = items,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        offers: AmbassadorOffers?,
    ) {
        // A null value is rejected with NullPointerException, so callers that may pass null need
        // the nullSafe wrapper.
        if (offers == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeCount")
        nullableIntAdapter.toJson(writer, offers.activeCount)
        writer.name("items")
        nullableListOfAmbassadorOfferAdapter.toJson(writer, offers.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AmbassadorOffers)"
}
