/*
 * Converts MfaVerifyResponse to and from a JSON object with the keys "message" and "backupCodes".
 * fromJson reads a string and a string list through separate adapters and clears a mask bit for
 * each key it sees. If both keys arrive it calls the plain constructor. Otherwise it calls a
 * cached reflective constructor that applies the declared defaults to the missing ones. toJson
 * writes both keys from the object's fields.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MfaVerifyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MfaVerifyResponse>() {
    @Volatile
    private var constructorRef: Constructor<MfaVerifyResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("message", "backupCodes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Built from the parameterized type List<String>, so each element is read and written as a
     * string and not through a raw list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "backupCodes")

    override fun fromJson(reader: JsonReader): MfaVerifyResponse {
        reader.beginObject()
        var message: String? = null
        var backupCodes: List<String>? = null
        // Example: {"message":"ok"} clears bit 0 only, which leaves mask unequal to 3.inv(), so
        // backupCodes takes its default through the reflective constructor.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null here still clears the bit, so the property is set to null rather
                    // than to its default.
                    backupCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property that was read; otherwise the default-value constructor fills it in.
        return if (mask == 3.inv()) {
            MfaVerifyResponse(message, backupCodes)
        } else {
            // The parameter is looked up by its raw List class, because the constructor signature
            // does not carry the element type.
            val constructor = constructorRef ?: MfaVerifyResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments are the two properties, then the default mask, then null for the marker
            // parameter.
            constructor.newInstance(message, backupCodes, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MfaVerifyResponse?) {
        // Passing null throws, so callers that may pass null need the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("backupCodes")
        nullableListOfStringAdapter.toJson(writer, value.backupCodes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaVerifyResponse)"
}
