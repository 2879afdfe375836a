/*
 * Reads and writes InstagramTopPost as a JSON object with the keys shortcode, caption, image_url,
 * likes and clicks. fromJson requires shortcode and tracks the other four in a bit mask. If all
 * four are present it calls the constructor directly; otherwise a cached synthetic defaults
 * constructor fills in the missing ones with the class defaults (null for caption, imageUrl and
 * likes, and 0 for clicks). likes goes through a boxed Int adapter, so it accepts JSON null, while
 * clicks goes through the primitive adapter and rejects null.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramTopPostJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstagramTopPost>() {
    /**
     * "image_url" is the JSON key for imageUrl, and selectName returns its index, 2.
     */
    private val options = JsonReader.Options.of("shortcode", "caption", "image_url", "likes", "clicks")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "shortcode")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "caption")

    /**
     * javaObjectType asks for java.lang.Integer, the type of an Int? property, so a null passes
     * through instead of throwing.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "likes")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "clicks")

    @Volatile
    private var constructorRef: Constructor<InstagramTopPost>? = null

    override fun fromJson(reader: JsonReader): InstagramTopPost {
        var shortcode: String? = null
        var caption: String? = null
        var imageUrl: String? = null
        var likes: Int? = null
        // 0 matches the class default, but the mask decides whether the default is used, not this
        // value.
        var clicks: Int = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shortcode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortcode", "shortcode", reader)
                1 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // A JSON null for clicks throws even though the property has a default;
                    // leaving the key out gives 0.
                    clicks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clicks", "clicks", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared (0x1E), meaning caption, image_url, likes and
        // clicks were all present. Bit 0, which belongs to shortcode, is never cleared.
        if (mask0 == 0xffffffe1.toInt()) {
            return InstagramTopPost(
                shortcode = shortcode ?: throw Util.missingProperty("shortcode", "shortcode", reader),
                caption = caption,
                imageUrl = imageUrl,
                likes = likes,
                clicks = clicks,
            )
        }
        // The parameter types must match exactly: likes is the boxed Integer, clicks and the mask
        // are primitive int, and the defaults marker comes last.
        val localConstructor: Constructor<InstagramTopPost> = this.constructorRef ?:
            InstagramTopPost::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // For example, {"shortcode":"x","likes":5} leaves bits 1, 2 and 4 set, so caption and
        // imageUrl become null and clicks becomes 0, while likes keeps 5.
        return localConstructor.newInstance(
            shortcode ?: throw Util.missingProperty("shortcode", "shortcode", reader),
            caption,
            imageUrl,
            likes,
            clicks,
            mask0,
            null,
        )
    }

    /**
     * Throws on a null value; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: InstagramTopPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortcode")
        stringAdapter.toJson(writer, value_.shortcode)

        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)

        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("likes")
        nullableIntAdapter.toJson(writer, value_.likes)

        writer.name("clicks")
        intAdapter.toJson(writer, value_.clicks)

        writer.endObject()
    }

    /**
     * 38 is 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("InstagramTopPost").append(')')
        }
}
