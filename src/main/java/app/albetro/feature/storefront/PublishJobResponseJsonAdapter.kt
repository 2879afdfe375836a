/*
 * Reads and writes PublishJobResponse as a JSON object with one optional "jobId" key. fromJson
 * records in a bit mask whether the key appeared, then builds the object either through the normal
 * constructor or through Kotlin's default-argument constructor, which it looks up by reflection
 * once and caches.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublishJobResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PublishJobResponse>() {
    private val options = JsonReader.Options.of("jobId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "jobId")

    @Volatile
    private var constructorRef: Constructor<PublishJobResponse>? = null

    override fun fromJson(reader: JsonReader): PublishJobResponse {
        // Bit 0 set means jobId takes its default; -1 sets every bit, so nothing has been read
        // yet.
        var maskValue = -1
        var jobId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    // This is set even when the JSON value is null, so an explicit null counts as
                    // present.
                    maskValue = -2
                }
                -1 -> {
                    // Unknown names (-1) are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (maskValue == -2) {
            PublishJobResponse(jobId)
        } else {
            // This branch runs only when "jobId" was absent. Two threads racing here just look up
            // the same constructor.
            val current = constructorRef ?: PublishJobResponse::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The null fills the marker slot, and mask -1 tells the constructor to use jobId's
            // default.
            current.newInstance(jobId, maskValue, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PublishJobResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value.jobId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublishJobResponse)"
}
