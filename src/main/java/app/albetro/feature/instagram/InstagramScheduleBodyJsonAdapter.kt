/*
 * Converts InstagramScheduleBody to and from JSON objects keyed caption, mediaUrl, mediaType,
 * scheduledAt and format. fromJson reads the keys in any order and requires the four string fields
 * to be present and non-null. A bit mask records whether format was seen. When it was, the regular
 * constructor is called. Otherwise Kotlin's defaults constructor is looked up by reflection,
 * cached, and given the mask so format falls back to null. toJson writes all five keys in field
 * order.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramScheduleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramScheduleBody>() {

    /**
     * A name's position in this list is the index selectName returns; index 4 also matches
     * format's constructor parameter and its mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("caption", "mediaUrl", "mediaType", "scheduledAt", "format")

    /**
     * One non-null string adapter serves all four required fields, so a JSON null for any of them
     * throws unexpectedNull immediately.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    /**
     * Nullable adapter, so an explicit JSON null for format is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "format")

    /**
     * Set on the first fromJson that lacks format and reused afterwards; volatile so the stored
     * reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<InstagramScheduleBody>? = null

    override fun fromJson(reader: JsonReader): InstagramScheduleBody {
        var caption: String? = null
        var mediaUrl: String? = null
        var mediaType: String? = null
        var scheduledAt: String? = null
        var format: String? = null
        // Un bit a 0 marca un parámetro con valor por defecto que sí vino en el JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; -1 means a name not in options, which
            // is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
                1 -> mediaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaUrl", "mediaUrl", reader)
                2 -> mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                3 -> scheduledAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledAt", "scheduledAt", reader)
                4 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (value 16), turning -1 into -17, whether format held text or an
                    // explicit null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Missing required fields are detected only here, after the whole object has been
        // consumed; each one throws missingProperty naming the field.
        if (mask0 == 0xffffffef.toInt()) {
            return InstagramScheduleBody(
                caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
                mediaUrl = mediaUrl ?: throw Util.missingProperty("mediaUrl", "mediaUrl", reader),
                mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
                scheduledAt = scheduledAt ?: throw Util.missingProperty("scheduledAt", "scheduledAt", reader),
                format = format
            )
        }
        // Faltan parámetros con valor por defecto: se usa el constructor sintético
        val localConstructor = this.constructorRef
            ?: InstagramScheduleBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor looked up above: five strings, the mask, then null for
        // the marker. With format absent the mask stays -1, bit 4 remains set, and format receives
        // its default null.
        return localConstructor.newInstance(
            caption ?: throw Util.missingProperty("caption", "caption", reader),
            mediaUrl ?: throw Util.missingProperty("mediaUrl", "mediaUrl", reader),
            mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
            scheduledAt ?: throw Util.missingProperty("scheduledAt", "scheduledAt", reader),
            format,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, body: InstagramScheduleBody?) {
        // Rejects null; wrap this adapter with nullSafe() to serialize nullable values.
        if (body == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("caption"); stringAdapter.toJson(writer, body.caption)
        writer.name("mediaUrl"); stringAdapter.toJson(writer, body.mediaUrl)
        writer.name("mediaType"); stringAdapter.toJson(writer, body.mediaType)
        writer.name("scheduledAt"); stringAdapter.toJson(writer, body.scheduledAt)
        // format is written even when it is null, after the four required fields.
        writer.name("format"); nullableStringAdapter.toJson(writer, body.format)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstagramScheduleBody)"
}
