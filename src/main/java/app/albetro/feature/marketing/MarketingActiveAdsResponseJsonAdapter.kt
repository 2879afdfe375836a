/*
 * Reads and writes MarketingActiveAdsResponse as a JSON object with three optional keys, each
 * handled by a nullable adapter from the Moshi instance. The ads list passes each element to
 * whatever adapter Moshi supplies for MarketingActiveAd. fromJson follows the same mask scheme as
 * the other adapters here: keys that are present clear their bits, a full set uses the primary
 * constructor, and a partial set goes through the cached defaults constructor. toJson emits all
 * three keys in order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketingActiveAdsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingActiveAdsResponse>() {
    /**
     * This order fixes selectName indices 0 to 2, and so bits 0 to 2 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "ads",
        "encerrados")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableListOfMarketingActiveAdAdapter: JsonAdapter<List<MarketingActiveAd>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MarketingActiveAd::class.java),
            emptySet(), "ads")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "encerrados")

    /**
     * Shared between calls; it is filled on the first partial object and read without locking.
     */
    @Volatile
    private var constructorRef: Constructor<MarketingActiveAdsResponse>? = null

    override fun fromJson(reader: JsonReader): MarketingActiveAdsResponse {
        var success: Boolean? = null
        var ads: List<MarketingActiveAd>? = null
        var encerrados: Int? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ads = nullableListOfMarketingActiveAdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    encerrados = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. Example: {"success":true,"encerrados":2}
        // gives 0xfffffffa, so ads keeps bit 1 set and the defaults constructor supplies null for
        // it; because every default in the model is null, both branches yield the same values.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffff8.toInt()) {
            MarketingActiveAdsResponse(success, ads, encerrados)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // Property types come first, then the int mask and the marker; Int is boxed for
                // encerrados but primitive for the mask.
                val constructorParams = arrayOf<Class<*>>(
                    Boolean::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                constructor =
                    MarketingActiveAdsResponse::class.java.getDeclaredConstructor(*constructorParams)
                        .also {
                            constructorRef = it
                        }
            }
            constructor!!.newInstance(
                success, ads, encerrados, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MarketingActiveAdsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.name("ads")
        nullableListOfMarketingActiveAdAdapter.toJson(writer, value.ads)

        writer.name("encerrados")
        nullableIntAdapter.toJson(writer, value.encerrados)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketingActiveAdsResponse)"
}
