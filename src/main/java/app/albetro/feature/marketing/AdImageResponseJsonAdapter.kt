/*
 * Converts AdImageResponse to and from a JSON object whose only known key is jobId. fromJson reads
 * jobId when it is present, skips every other key, and clears bit 0 of a mask to show the key was
 * seen. With jobId present, the plain constructor runs. Without it, a defaults constructor is
 * found by reflection once, cached, and handed the mask so that jobId takes its default. toJson
 * writes jobId through the nullable adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jobId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jobId")

    @Volatile
    private var constructorRef: Constructor<AdImageResponse>? = null

    override fun fromJson(reader: JsonReader): AdImageResponse {
        var jobId: String? = null
        // For example, {} leaves the mask at -1, so the defaults branch builds the object.
        // {"jobId":"x"} gives 0xfffffffe and takes the direct call.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    jobId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffe.toInt()) {
            return AdImageResponse(
                jobId = jobId
            )
        } else {
            // The signature is String, Int mask and marker, and newInstance passes null for the
            // marker.
            val localConstructor: Constructor<AdImageResponse> = this.constructorRef ?:
                AdImageResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                jobId,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jobId")
        this.nullableStringAdapter.toJson(writer, value_.jobId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AdImageResponse").append(')') }
}
