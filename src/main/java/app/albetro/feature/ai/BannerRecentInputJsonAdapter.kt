/*
 * Reads and writes BannerRecentInput as a JSON object with Moshi. Url is required, and products is
 * an optional list handed to Moshi's adapter for BannerRecentProductRef. fromJson skips unknown
 * keys, fails on a null or missing url, and builds the object directly when products appeared.
 * Otherwise it reflectively calls Kotlin's defaults constructor, so products keeps the class
 * default.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BannerRecentInputJsonAdapter(moshi: Moshi) : JsonAdapter<BannerRecentInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "products")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Built from a parameterized List type so that Moshi can look up the adapter for the element
     * type. A JSON null yields a null list.
     */
    private val nullableListOfBannerRecentProductRefAdapter:
        JsonAdapter<List<BannerRecentProductRef>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BannerRecentProductRef::class.java), emptySet(), "products")

    /**
     * Caches the defaults constructor, which is looked up with the raw List class because the
     * element type is erased at runtime. Volatile publishes it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<BannerRecentInput>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BannerRecentInput)"

    override fun fromJson(reader: JsonReader): BannerRecentInput {
        var url: String? = null
        var products: List<BannerRecentProductRef>? = null
        // Only products sets a bit: reading it clears bit 1, so the full mask is 0xfffffffd.
        // Without products the mask stays -1, and the reflective path applies the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // An explicit null url fails at once, while an absent url fails only after the
                    // object is read, as a missing property.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    products = nullableListOfBannerRecentProductRefAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val localUrl = url ?: throw Util.missingProperty("url", "url", reader)
            return BannerRecentInput(
                url = localUrl,
                products = products
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BannerRecentInput> = this.constructorRef ?:
                BannerRecentInput::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val localUrl = url ?: throw Util.missingProperty("url", "url", reader)
            return localConstructor.newInstance(localUrl, products, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerRecentInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("products")
        nullableListOfBannerRecentProductRefAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
