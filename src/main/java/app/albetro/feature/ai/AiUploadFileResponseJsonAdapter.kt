/*
 * Reads and writes AiUploadFileResponse as a JSON object with the keys url and mediaPath, using
 * Moshi. fromJson skips unknown keys, marks each key it reads in mask0, and builds the object
 * directly when both keys appeared. Otherwise it reflectively calls Kotlin's defaults constructor,
 * so missing keys keep the class defaults. toJson writes both keys, passing nulls to the shared
 * string adapter.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AiUploadFileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AiUploadFileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "mediaPath")

    /**
     * One nullable adapter serves both fields, since both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Holds the defaults constructor after the first lookup. Volatile makes it visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<AiUploadFileResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AiUploadFileResponse)"

    override fun fromJson(reader: JsonReader): AiUploadFileResponse {
        var url: String? = null
        var mediaPath: String? = null
        // Url clears bit 0 and mediaPath clears bit 1, giving 0xfffffffc when both are read. A
        // body with only url leaves 0xfffffffe, so mediaPath takes its default through the
        // reflective path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mediaPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AiUploadFileResponse(
                url = url,
                mediaPath = mediaPath
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiUploadFileResponse> = this.constructorRef ?:
                AiUploadFileResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(url, mediaPath, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiUploadFileResponse?) {
        // Throws on a null value; callers that may pass null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("mediaPath")
        nullableStringAdapter.toJson(writer, value_.mediaPath)
        writer.endObject()
    }
}
