/*
 * Reads and writes StoreCouponPromotions as a JSON object with "platform" and "promotions" keys.
 * Each promotion is handed to the list adapter Moshi builds for StoreCouponPromotion. fromJson
 * scans the keys once and skips unknown ones, and toJson always emits both keys.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreCouponPromotionsJsonAdapter(moshi: Moshi) : JsonAdapter<StoreCouponPromotions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "promotions")
    private val platformAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "platform")
    /**
     * This adapter is built from a parameterized List type so that Moshi resolves the element
     * adapter for StoreCouponPromotion.
     */
    private val promotionsAdapter = moshi.adapter<List<StoreCouponPromotion>>(
        Types.newParameterizedType(List::class.java, StoreCouponPromotion::class.java),
        emptySet<Annotation>(),
        "promotions",
    )

    override fun fromJson(reader: JsonReader): StoreCouponPromotions {
        var platform: String? = null
        var promotions: List<StoreCouponPromotion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null platform is stored as null, matching
                // the nullable property.
                0 -> platform = platformAdapter.fromJson(reader)
                1 -> promotions = promotionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promotions", "promotions", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // An absent promotions key keeps the empty-list default, so {"platform":"wake"} yields
        // wakeMode false. {"promotions":null} throws at the read above instead.
        return if (promotions == null) {
            StoreCouponPromotions(platform = platform)
        } else {
            StoreCouponPromotions(platform = platform, promotions = promotions)
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreCouponPromotions?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("platform"); platformAdapter.toJson(writer, value.platform)
        writer.name("promotions"); promotionsAdapter.toJson(writer, value.promotions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreCouponPromotions)"
}
