/*
 * Converts UploadFileResponse to and from a JSON object with the keys url and mediaPath. When
 * reading, keys are matched through options and both values go through one nullable string
 * adapter. A bit mask records which fields appeared. When writing, both keys are always emitted,
 * even when their values are null.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadFileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadFileResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "mediaPath")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<UploadFileResponse>? = null

    override fun fromJson(reader: JsonReader): UploadFileResponse {
        var url: String? = null
        reader.beginObject()
        var mediaPath: String? = null
        // Each set bit marks a field not yet seen: bit 0 is url and bit 1 is mediaPath.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mediaPath = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so that parsing
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are present, -1 with bits 0 and 1 cleared equals 0xfffffffc, so the plain
        // constructor is used.
        if (mask0 == 0xfffffffc.toInt()) {
            return UploadFileResponse(url, mediaPath)
        }
        // Otherwise the Kotlin default-arguments constructor, which takes the mask and a marker,
        // is looked up once and cached. Its set bits make it apply the declared defaults for the
        // missing fields.
        val localConstructor = this.constructorRef ?:
            (UploadFileResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                    .also { this.constructorRef = it })
        return localConstructor.newInstance(url, mediaPath, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UploadFileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("mediaPath")
        this.nullableStringAdapter.toJson(writer, value.mediaPath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadFileResponse)"
}
