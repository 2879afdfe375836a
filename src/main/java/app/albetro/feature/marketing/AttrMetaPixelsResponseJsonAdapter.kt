/*
 * Reads and writes AttrMetaPixelsResponse, whose single pixels key holds a list of AttrMetaPixel
 * objects. The list adapter is built by Moshi for the parameterized List type, so each element is
 * decoded by whatever adapter Moshi supplies for AttrMetaPixel. A present key leads to the primary
 * constructor, and an absent one to the cached default-arguments constructor.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AttrMetaPixelsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrMetaPixelsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pixels")

    private val nullableListOfAttrMetaPixelAdapter: JsonAdapter<List<AttrMetaPixel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AttrMetaPixel::class.java),
            kotlin.collections.emptySet(),
            "pixels",
        )

    @Volatile private var constructorRef: Constructor<AttrMetaPixelsResponse>? = null

    override fun fromJson(reader: JsonReader): AttrMetaPixelsResponse {
        reader.beginObject()
        var pixels: List<AttrMetaPixel>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted and clears bit 0, so an explicit null and a missing key
                // both end with pixels set to null.
                0 -> { pixels = nullableListOfAttrMetaPixelAdapter.fromJson(reader); mask = mask and 1.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means the pixels key was read.
        if (mask == -2) {
            return AttrMetaPixelsResponse(pixels)
        }
        val ctor = constructorRef ?: AttrMetaPixelsResponse::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Passing mask -1 tells the constructor to apply the default of null for pixels.
        return ctor.newInstance(pixels, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AttrMetaPixelsResponse?) {
        if (value == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pixels"); nullableListOfAttrMetaPixelAdapter.toJson(writer, value.pixels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttrMetaPixelsResponse)"
}
