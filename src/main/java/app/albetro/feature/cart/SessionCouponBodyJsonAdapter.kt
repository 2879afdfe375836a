/*
 * Converts SessionCouponBody to and from a JSON object with a single "coupon" key. Unknown keys
 * are skipped by name and value. The string adapter is nullable, so neither reading nor writing
 * rejects a missing coupon.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi [JsonAdapter] for [SessionCouponBody]. */
class SessionCouponBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SessionCouponBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coupon")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coupon")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(SessionCouponBody)") }

    override fun fromJson(reader: JsonReader): SessionCouponBody {
        var coupon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave coupon as null, so the parsed object
                // cannot tell them apart.
                0 -> coupon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionCouponBody(coupon = coupon)
    }

    override fun toJson(writer: JsonWriter, value: SessionCouponBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon")
        // With a null coupon, whether the key appears as an explicit null depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.coupon)
        writer.endObject()
    }
}
