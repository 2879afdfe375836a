/*
 * Reads and writes MlEvidenceUploadResponse JSON by matching the two keys against a fixed option
 * list. Each value is handed to a shared nullable adapter. While reading, a bit mask records which
 * keys appeared. That mask picks either the plain constructor or the reflective defaults
 * constructor.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MlEvidenceUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MlEvidenceUploadResponse>() {
    /**
     * The defaults constructor is looked up on first need and cached here. Being volatile, a
     * thread sees another thread's cached value, though two threads may both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MlEvidenceUploadResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("success", "filename")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    override fun fromJson(reader: JsonReader): MlEvidenceUploadResponse {
        var success: Boolean? = null
        var filename: String? = null
        // All bits start set. Bit 0 is cleared when "success" is read and bit 1 when "filename" is
        // read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the option list are dropped along with their values, so extra
                    // server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The mask is 0xfffffffc only when both keys appeared. For JSON holding only "success",
        // the mask stays 0xfffffffe, and the reflective path lets filename take its declared
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            return MlEvidenceUploadResponse(success, filename)
        } else {
            val localConstructor = (constructorRef ?: run {
                constructorRef = MlEvidenceUploadResponse::class.java.getDeclaredConstructor(
                    java.lang.Boolean::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef!!
            })
            // The trailing null fills the constructor-marker parameter.
            return localConstructor.newInstance(success, filename, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: MlEvidenceUploadResponse?) {
        // Null input is rejected outright. Callers needing null must wrap the adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, response.success)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, response.filename)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MlEvidenceUploadResponse)"
}
