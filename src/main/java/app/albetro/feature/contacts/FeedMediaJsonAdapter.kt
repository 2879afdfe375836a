/*
 * Reads and writes FeedMedia as a JSON object keyed id, media_path, media_type and timestamp.
 * fromJson matches each key against the options table and reads its value through the shared Long
 * or String adapter. It also clears that key's bit in a mask, which then chooses between the plain
 * constructor and a reflective defaults constructor cached on first use. toJson emits the four
 * keys in a fixed order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedMediaJsonAdapter(moshi: Moshi) : JsonAdapter<FeedMedia>() {
    /**
     * Key order sets the index selectName returns, which the when branches and mask bits depend
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "media_path",
        "media_type",
        "timestamp",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mediaPath")

    /**
     * Looked up on the first object with a missing key; racing threads each store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FeedMedia>? = null

    override fun fromJson(reader: JsonReader): FeedMedia {
        reader.beginObject()
        var id: Long? = null
        var mediaPath: String? = null
        var mediaType: String? = null
        var timestamp: String? = null
        // Starts with all bits set; id clears bit 0, media_path bit 1, media_type bit 2 and
        // timestamp bit 3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // mediaPath
                    mediaPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // mediaType
                    mediaType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // timestamp
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four keys appeared. Example: an object holding just id
        // and media_path leaves 0xfffffffc, so the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return FeedMedia(
                id = id,
                mediaPath = mediaPath,
                mediaType = mediaType,
                timestamp = timestamp,
            )
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor: Constructor<FeedMedia> = this.constructorRef ?: FeedMedia::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters to replace with defaults;
            // the final null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                mediaPath,
                mediaType,
                timestamp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedMedia?) {
        if (value_ == null) {
            // Callers writing possibly null values need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("media_path")
        nullableStringAdapter.toJson(writer, value_.mediaPath)
        writer.name("media_type")
        nullableStringAdapter.toJson(writer, value_.mediaType)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedMedia)"
}
