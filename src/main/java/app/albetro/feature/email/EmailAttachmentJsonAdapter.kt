/*
 * Reads and writes EmailAttachment as a JSON object of six keys. One nullable String adapter
 * serves the five text fields, and a nullable Int adapter serves size. fromJson marks each key it
 * reads in a bitmask. If all six keys came, it calls the primary constructor. Otherwise it passes
 * the mask to Kotlin's default-argument constructor, looked up by reflection on first need and
 * cached. toJson writes all six keys in declaration order.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<EmailAttachment>() {
    /**
     * Index order runs from filename at 0 to url at 5; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "contentType", "size", "partId", "contentId", "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "filename")
    /**
     * Asks for the boxed Integer class, so a JSON null for size reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Integer::class.java, emptySet(), "size")
    
    @Volatile
    private var constructorRef: Constructor<EmailAttachment>? = null
    
    override fun fromJson(reader: JsonReader): EmailAttachment {
        reader.beginObject()
        var filename: String? = null
        var contentType: String? = null
        var size: Int? = null
        var partId: String? = null
        var contentId: String? = null
        var url: String? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, however deeply nested, are skipped, so extra
                    // fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    // Clearing bit n marks key n as present; an explicit null still counts as
                    // present.
                    mask = mask and 1.inv()
                }
                1 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    partId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, which means all six keys were read.
        if (mask == -64) {
            return EmailAttachment(
                filename = filename,
                contentType = contentType,
                size = size,
                partId = partId,
                contentId = contentId,
                url = url,
            )
        } else {
            val constructor: Constructor<EmailAttachment> = this.constructorRef ?: run {
                // Integer::class.java is the boxed type of size. Integer.TYPE is the primitive int
                // mask slot, which comes before the marker.
                val cs: Array<Class<*>> = arrayOf<Class<*>>(String::class.java, String::class.java, Integer::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                EmailAttachment::class.java.getDeclaredConstructor(*cs).also {
                    this.constructorRef = it
                }
            }
            // Example: JSON with only filename and size clears bits 0 and 2, giving mask -6, so
            // the other four fields take their default of null.
            val constructor_result: EmailAttachment = constructor.newInstance(filename, contentType, size, partId, contentId, url, mask, /* DefaultConstructorMarker= */ null)
            return constructor_result
        }
    }
    
    override fun toJson(writer: JsonWriter, value: EmailAttachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field still gets its key; whether the null is written or the pair is dropped
        // follows the writer's serializeNulls setting.
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value.filename)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.name("partId")
        nullableStringAdapter.toJson(writer, value.partId)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(EmailAttachment)") }
}
