/*
 * Converts StorefrontSeo to and from a JSON object with the keys title, description and ogImage.
 * All three are nullable strings and share one adapter. fromJson records the keys it sees in a bit
 * mask. It then calls the plain constructor when all three are present, or a cached reflective
 * constructor that applies Kotlin defaults to the missing ones.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorefrontSeoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorefrontSeo>() {
    /**
     * The branch indices 0 to 2 and the bits 0x1 to 0x4 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "ogImage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    @Volatile
    private var constructorRef: Constructor<StorefrontSeo>? = null

    override fun fromJson(reader: JsonReader): StorefrontSeo {
        var title: String? = null
        var description: String? = null
        var ogImage: String? = null
        // One cleared bit per property read from the JSON; set bits fall back to constructor defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still clears the bit, so it replaces any default with null.
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    ogImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were present.
        if (mask == -8) {
            return StorefrontSeo(title, description, ogImage)
        }
        // Example: {"title":"x"} leaves mask = -2, so description and ogImage come from their
        // defaults. The parameter list is the three strings, the Int mask and the
        // default-constructor marker type.
        val localConstructor: Constructor<StorefrontSeo> = this.constructorRef
            ?: StorefrontSeo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(title, description, ogImage, mask, null)
    }

    /**
     * All three keys are written in order, including null values, subject to the writer's
     * null-serialization setting. A null object is refused because this adapter always writes an
     * object.
     */
    override fun toJson(writer: JsonWriter, seo: StorefrontSeo?) {
        if (seo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, seo.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, seo.description)
        writer.name("ogImage")
        nullableStringAdapter.toJson(writer, seo.ogImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StorefrontSeo)"
}
