/*
 * Converts an AmbassadorOffer to and from a JSON object with the nullable keys id, couponCode and
 * commissionPct. fromJson reads the object's keys once, matches each against the options table and
 * passes its value to the adapter for that field's type. toJson writes the three keys in a fixed
 * order. The three value adapters are looked up from the Moshi instance once, when this adapter is
 * built, and both directions use them.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmbassadorOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmbassadorOffer>() {
    /**
     * Positions here must line up with the branch numbers in fromJson: selectName returns 0 for
     * id, 1 for couponCode, 2 for commissionPct, and -1 for any other key.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "couponCode",
            "commissionPct",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "couponCode")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "commissionPct")

    /**
     * A key absent from the input leaves its field null, and a repeated key keeps the last value
     * read, so {"id": 7, "extra": 1} yields id 7 with couponCode and commissionPct null.
     */
    override fun fromJson(reader: JsonReader): AmbassadorOffer {
        var id: Int? = null
        var couponCode: String? = null
        var commissionPct: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> couponCode = nullableStringAdapter.fromJson(reader)
                2 -> commissionPct = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmbassadorOffer(
            id = id,
            couponCode = couponCode,
            commissionPct = commissionPct,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        offer: AmbassadorOffer?,
    ) {
        if (offer == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, offer.id)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, offer.couponCode)
        writer.name("commissionPct")
        nullableDoubleAdapter.toJson(writer, offer.commissionPct)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AmbassadorOffer)"
}
