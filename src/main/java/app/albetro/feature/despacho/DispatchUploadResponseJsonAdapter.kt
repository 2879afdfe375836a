/*
 * Converts DispatchUploadResponse to and from JSON for Moshi, and all three nullable strings go
 * through one shared adapter. fromJson clears a bit in mask0 for each known key it reads and skips
 * unknown keys. If all three keys appeared, it calls the constructor directly; otherwise it uses
 * the cached defaults constructor, so missing fields take their declared defaults.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DispatchUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DispatchUploadResponse>() {
    /**
     * selectName indices 0 to 2 map to key, url and mediaPath in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "url", "mediaPath")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    @Volatile
    private var constructorRef: Constructor<DispatchUploadResponse>? = null

    override fun fromJson(reader: JsonReader): DispatchUploadResponse {
        var key: String? = null
        var url: String? = null
        var mediaPath: String? = null
        // Bit n is cleared when the option at index n is read, even if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    mediaPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 clear, which holds only when all three keys were present.
        // Example: {"url":"x"} leaves mask0 at 0xfffffffd, so the reflective path runs, and
        // because every default is null, key and mediaPath still come out null.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DispatchUploadResponse(
                key = key,
                url = url,
                mediaPath = mediaPath
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: DispatchUploadResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above matches the synthetic signature of three Strings, the int mask and
            // the marker, and the marker slot is passed as null.
            localConstructor.newInstance(
                key,
                url,
                mediaPath,
                mask0,
                /*DefaultConstructorMarker*/ null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, and all three names are always written in
     * the same order.
     */
    override fun toJson(writer: JsonWriter, value_: DispatchUploadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("mediaPath")
        nullableStringAdapter.toJson(writer, value_.mediaPath)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DispatchUploadResponse").append(')')
        }
}
