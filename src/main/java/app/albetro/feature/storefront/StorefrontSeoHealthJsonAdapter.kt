/*
 * Converts StorefrontSeoHealth to and from a JSON object with six fixed keys, delegating each
 * value to a Moshi adapter for its type. fromJson matches keys by index and marks each property it
 * reads in a bit mask. If all six arrive, it calls the primary constructor. Otherwise it uses a
 * cached reflective constructor that fills the missing properties from their Kotlin defaults.
 * toJson writes all six keys in the same order.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [StorefrontSeoHealth].
 */
class StorefrontSeoHealthJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorefrontSeoHealth>() {
    /**
     * selectName returns an index into this list, so the branches 0 to 5 in fromJson and the bits
     * 0x1 to 0x20 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "siteId",
        "score",
        "status",
        "breakdown",
        "recommendations",
        "computedAt",
    )

    /**
     * siteId and score share this adapter, which yields a nullable Int, so fromJson itself turns a
     * JSON null for either key into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "siteId",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )
    private val nullableSeoBreakdownAdapter: JsonAdapter<SeoBreakdown?> = moshi.adapter(
        SeoBreakdown::class.java,
        emptySet(),
        "breakdown",
    )
    private val listOfSeoRecommendationAdapter: JsonAdapter<List<SeoRecommendation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SeoRecommendation::class.java),
        emptySet(),
        "recommendations",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "computedAt",
    )

    /**
     * Looked up on the first read that lacks some key, then reused. If two first calls race, each
     * resolves the same constructor and the last write is kept.
     */
    @Volatile private var constructorRef: Constructor<StorefrontSeoHealth>? = null

    override fun fromJson(reader: JsonReader): StorefrontSeoHealth {
        // These zeros are placeholders for primitive parameters: when a key is absent, its mask
        // bit stays set and the constructor uses the default instead.
        var siteId: Int? = 0
        var score: Int? = 0
        var status: String? = null
        var breakdown: SeoBreakdown? = null
        var recommendations: List<SeoRecommendation>? = null
        var computedAt: String? = null
        // One cleared bit per property read from the JSON; set bits fall back to constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped. A repeated key is read again, and its later
            // value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    siteId = intAdapter.fromJson(reader).let {
                        it ?: throw Util.unexpectedNull("siteId", "siteId", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    score = intAdapter.fromJson(reader).let {
                        it ?: throw Util.unexpectedNull("score", "score", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader).let {
                        it ?: throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null
                    // overrides any declared default.
                    breakdown = nullableSeoBreakdownAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    recommendations = listOfSeoRecommendationAdapter.fromJson(reader).let {
                        it ?: throw Util.unexpectedNull("recommendations", "recommendations", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    computedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties were present.
        if (mask == -64) {
            return StorefrontSeoHealth(
                siteId = siteId as Int,
                score = score as Int,
                status = status as String,
                breakdown = breakdown,
                recommendations = recommendations as List<SeoRecommendation>,
                computedAt = computedAt,
            )
        }
        // Example: JSON with only siteId and status gives mask = -1 with 0x1 and 0x4 cleared = -6,
        // so score, breakdown, recommendations and computedAt take their defaults. The signature
        // is the six property types, then the Int mask, then the marker type of Kotlin's
        // default-arguments constructor.
        val localConstructor: Constructor<StorefrontSeoHealth> = this.constructorRef
            ?: StorefrontSeoHealth::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                SeoBreakdown::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            siteId,
            score,
            status,
            breakdown,
            recommendations,
            computedAt,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StorefrontSeoHealth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("siteId")
        intAdapter.toJson(writer, value_.siteId)
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("breakdown")
        // A null breakdown or computedAt goes to its nullable adapter, and the writer's
        // null-serialization setting decides whether the key is kept.
        nullableSeoBreakdownAdapter.toJson(writer, value_.breakdown)
        writer.name("recommendations")
        listOfSeoRecommendationAdapter.toJson(writer, value_.recommendations)
        writer.name("computedAt")
        nullableStringAdapter.toJson(writer, value_.computedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StorefrontSeoHealth)"
}
