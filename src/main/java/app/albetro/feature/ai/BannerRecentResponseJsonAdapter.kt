/*
 * Converts BannerRecentResponse to and from a JSON object with the keys products and inputs.
 * fromJson reads the keys in any order into locals and records in a bit mask which ones appeared.
 * When both appeared it calls the plain constructor; otherwise a reflective defaults constructor
 * fills in the rest. toJson always writes both keys in a fixed order, through the same two list
 * adapters that fromJson uses.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerRecentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannerRecentResponse>() {
    /**
     * Position in this list fixes the branch numbers in fromJson: 0 is products and 1 is inputs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "inputs")

    private val nullableListOfBannerRecentProductRefAdapter: JsonAdapter<List<BannerRecentProductRef>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerRecentProductRef::class.java), emptySet(),
        "products")

    private val nullableListOfBannerRecentInputAdapter: JsonAdapter<List<BannerRecentInput>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerRecentInput::class.java),
        emptySet(), "inputs")

    /**
     * Caches the defaults constructor after its first lookup. A concurrent first call may look it
     * up twice, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<BannerRecentResponse>? = null

    override fun fromJson(reader: JsonReader): BannerRecentResponse {
        var products: List<BannerRecentProductRef>? = null
        var inputs: List<BannerRecentInput>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // is kept, while an absent key gets the class default.
                    products = nullableListOfBannerRecentProductRefAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    inputs = nullableListOfBannerRecentInputAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared gives -1 & ~1 & ~2 = 0xfffffffc. With only inputs present the mask
        // is 0xfffffffe, so products keeps its class default.
        if (mask0 == 0xfffffffc.toInt()) {
            return BannerRecentResponse(
                products = products,
                inputs = inputs,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<BannerRecentResponse> = this.constructorRef
                ?: BannerRecentResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in as the defaults flag word, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                products,
                inputs,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerRecentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        nullableListOfBannerRecentProductRefAdapter.toJson(writer, value_.products)
        writer.name("inputs")
        nullableListOfBannerRecentInputAdapter.toJson(writer, value_.inputs)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BannerRecentResponse").append(')')
    }
}
