/*
 * Converts InstagramScheduledPost to and from a JSON object with snake_case keys, using Moshi's
 * Int and String adapters for each value. fromJson reads keys in any order into local variables
 * and records in a bit mask which defaulted parameters appeared. If every defaulted key appeared,
 * it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor,
 * which is looked up by reflection once and then cached. toJson writes all eight keys in a fixed
 * order, and the index numbers in fromJson follow the order of the options list, so the two must
 * change together.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramScheduledPostJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstagramScheduledPost>() {
    /**
     * The position of a name in this list is the value selectName returns; for example, "status"
     * gives 5, so reordering the list shifts every branch in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "caption",
        "media_url",
        "media_preview_url",
        "media_type",
        "status",
        "scheduled_at",
        "error",
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "status")

    /**
     * All five nullable String properties share this one adapter.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "caption")

    /**
     * Holds the synthetic constructor after the first fromJson call that needs defaults. Volatile
     * makes the stored value visible to other threads. Two threads that race may each look it up,
     * which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InstagramScheduledPost>? = null

    override fun fromJson(reader: JsonReader): InstagramScheduledPost {
        var id: Int? = null
        var caption: String? = null
        var mediaUrl: String? = null
        var mediaPreviewUrl: String? = null
        var mediaType: String? = null
        var status: String? = null
        var scheduledAt: String? = null
        var error: String? = null
        // The mask starts with all bits set, and clearing bit n marks constructor parameter n as
        // supplied from JSON. Only the optional parameters (1 to 4 and 7) are ever cleared; id,
        // status and scheduledAt keep their bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws here, naming both the property
                // and the JSON key, while an absent key is caught later by missingProperty. A
                // repeated key overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    mediaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    mediaPreviewUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    mediaType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> scheduledAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledAt", "scheduled_at", reader)
                7 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in place to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff61 is -1 with bits 1, 2, 3, 4 and 7 cleared (0x9E), so it means all five
        // optional keys were present. If any one is missing, for example "error", bit 0x80 stays
        // set and the code falls through to the defaults path.
        if (mask0 == 0xffffff61.toInt()) {
            return InstagramScheduledPost(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                caption = caption,
                mediaUrl = mediaUrl,
                mediaPreviewUrl = mediaPreviewUrl,
                mediaType = mediaType,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                scheduledAt = scheduledAt ?: throw Util.missingProperty("scheduledAt", "scheduled_at", reader),
                error = error,
            )
        }
        // The signature is the eight properties plus the Int mask and the marker type that Kotlin
        // adds to a synthetic defaults constructor.
        val localConstructor: Constructor<InstagramScheduledPost> = this.constructorRef ?:
            InstagramScheduledPost::class.java.getDeclaredConstructor(Int::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits in mask0 tell the constructor which parameters to replace with their
        // declared defaults, so a null passed for an unread optional value is ignored. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            caption,
            mediaUrl,
            mediaPreviewUrl,
            mediaType,
            status ?: throw Util.missingProperty("status", "status", reader),
            scheduledAt ?: throw Util.missingProperty("scheduledAt", "scheduled_at", reader),
            error,
            mask0,
            null,
        )
    }

    /**
     * This throws on null instead of writing JSON null; wrapping the adapter with nullSafe()
     * allows null. Keys are written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: InstagramScheduledPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)

        writer.name("media_url")
        nullableStringAdapter.toJson(writer, value_.mediaUrl)

        writer.name("media_preview_url")
        nullableStringAdapter.toJson(writer, value_.mediaPreviewUrl)

        writer.name("media_type")
        nullableStringAdapter.toJson(writer, value_.mediaType)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("scheduled_at")
        stringAdapter.toJson(writer, value_.scheduledAt)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    /**
     * A capacity of 44 is the exact length: 21 characters for the prefix, 22 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("InstagramScheduledPost").append(')')
        }
}
