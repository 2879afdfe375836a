/*
 * Converts InternalCallRecordingURL to and from JSON through Moshi. Both properties are
 * defaultable, so fromJson records which keys appeared in a two-bit mask and no key is required.
 * It builds the object directly when both appear, or through a cached reflective default-argument
 * constructor otherwise. toJson writes url then expiresIn.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalCallRecordingURLJsonAdapter(moshi: Moshi) : JsonAdapter<InternalCallRecordingURL>() {
    /**
     * Position in this list is the branch number selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("url", "expiresIn"))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "expiresIn")
    @Volatile
    private var constructorRef: Constructor<InternalCallRecordingURL>? = null
    override fun fromJson(reader: JsonReader): InternalCallRecordingURL {
        reader.beginObject()
        // Placeholder: when expiresIn is absent its bit stays set and the constructor supplies the
        // default.
        var expiresIn: Int? = 0
        var url: String? = null
        // Bits are cleared for every property that was present in the JSON
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A url key with a JSON null throws rather than falling back to the default.
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    expiresIn = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 1 and 2 cleared, reached only when both keys appeared. For
        // {"url":"u"} the mask is 0xfffffffe, so expiresIn takes its default; for {} it stays -1
        // and both do.
        return if (mask0 == 0xfffffffc.toInt()) {
            InternalCallRecordingURL(
                url as String,
                expiresIn as Int
            )
        } else {
            val localConstructor: Constructor<InternalCallRecordingURL> =
                this.constructorRef ?: InternalCallRecordingURL::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments are url, expiresIn, the mask naming which defaults to apply, and null for
            // the marker parameter.
            localConstructor.newInstance(
                url,
                expiresIn,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; nullSafe() is needed to allow it.
     */
    override fun toJson(writer: JsonWriter, url: InternalCallRecordingURL?) {
        val localUrl: InternalCallRecordingURL =
            url ?: throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, localUrl.url)
        writer.name("expiresIn")
        intAdapter.toJson(writer, localUrl.expiresIn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InternalCallRecordingURL)"
    }
}
