/*
 * Converts MarketingQueuePreview to and from JSON objects with Moshi, using one nullable String
 * adapter for both properties. fromJson skips unknown names and notes in a mask which of the two
 * properties appeared. It builds the object directly when both appeared, and through the
 * reflective default-argument constructor otherwise. toJson writes both names every time.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketingQueuePreviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingQueuePreview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "headline")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    @Volatile
    private var constructorRef: Constructor<MarketingQueuePreview>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MarketingQueuePreview)"

    override fun fromJson(reader: JsonReader): MarketingQueuePreview {
        var imageUrl: String? = null
        var headline: String? = null
        // Bit 0 is imageUrl and bit 1 is headline; a property that is present clears its bit even
        // when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared. Example: JSON with only headline leaves mask0 at
        // 0xfffffffe, so imageUrl takes its default through the reflective constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, so the constructor is called directly.
            return MarketingQueuePreview(
                imageUrl = imageUrl,
                headline = headline
            )
        }
        // Looked up on first need and kept for later calls; its parameters are the two properties,
        // the int mask and the marker type.
        val localConstructor: Constructor<MarketingQueuePreview> = this.constructorRef ?:
                MarketingQueuePreview::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            imageUrl,
            headline,
            mask0,
            null
        )
    }

    /**
     * A null preview throws here, so a nullSafe wrapper or the caller must handle it.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingQueuePreview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.endObject()
    }
}
