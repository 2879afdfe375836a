/*
 * Converts InstagramModerationResponse to and from a JSON object holding a "posts" array and a
 * nested "counts" object. Both values are parsed by adapters that Moshi looks up for the list type
 * and for InstagramModerationCounts. A bit mask records which keys were seen, and a missing key
 * falls back to an empty list or all-zero counts through a cached defaults constructor. Writing
 * always emits both keys.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramModerationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramModerationResponse>() {
    /**
     * selectName returns 0 for posts and 1 for counts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("posts", "counts")

    /**
     * The list adapter is requested for List<InstagramPost> as a parameterized type, so element
     * parsing is delegated per item.
     */
    private val listOfInstagramPostAdapter: JsonAdapter<List<InstagramPost>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InstagramPost::class.java),
            emptySet(),
            "posts",
        )
    private val instagramModerationCountsAdapter: JsonAdapter<InstagramModerationCounts> =
        moshi.adapter(InstagramModerationCounts::class.java, emptySet(), "counts")

    @Volatile
    private var constructorRef: Constructor<InstagramModerationResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InstagramModerationResponse)"

    override fun fromJson(reader: JsonReader): InstagramModerationResponse {
        var posts: List<InstagramPost>? = null
        var counts: InstagramModerationCounts? = null
        // Bit 0 tracks posts and bit 1 tracks counts, and each starts set until its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    posts = listOfInstagramPostAdapter.fromJson(reader)
                    // An explicit null for posts or counts throws instead of falling back to the
                    // default.
                    if (posts == null) {
                        throw Util.unexpectedNull("posts", "posts", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    counts = instagramModerationCountsAdapter.fromJson(reader)
                    if (counts == null) {
                        throw Util.unexpectedNull("counts", "counts", reader)
                    }
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so the plain constructor takes both parsed values.
        if (mask == -4) {
            return InstagramModerationResponse(
                posts = posts!!,
                counts = counts!!,
            )
        } else {
            // Example: {"posts":[]} leaves mask -1 & ~1 = -2, with bit 1 set, so counts becomes
            // InstagramModerationCounts() with every tally 0.
            val localConstructor: Constructor<InstagramModerationResponse> =
                this.constructorRef ?: InstagramModerationResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    InstagramModerationCounts::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The null passed in place of counts is ignored because its mask bit tells the
            // constructor to use the default.
            return localConstructor.newInstance(
                posts,
                counts,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InstagramModerationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Counts are written through the same nested adapter that reads them, so both directions
        // use the same shape.
        writer.beginObject()
        writer.name("posts")
        listOfInstagramPostAdapter.toJson(writer, value.posts)
        writer.name("counts")
        instagramModerationCountsAdapter.toJson(writer, value.counts)
        writer.endObject()
    }
}
