/*
 * Converts MfaVerifyRequest to and from JSON, where "token" is required and "password" is
 * optional. fromJson tracks only password in the mask, because token has no default and is checked
 * for presence separately. A JSON null token fails at once, and a missing token fails after the
 * whole object has been read. Each path then builds the object either directly or through the
 * cached default-value constructor.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MfaVerifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MfaVerifyRequest>() {
    @Volatile
    private var constructorRef: Constructor<MfaVerifyRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("token", "password")

    /**
     * Non-null adapter, so a JSON null value for token is reported by the check in the token
     * branch rather than being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): MfaVerifyRequest {
        reader.beginObject()
        var token: String? = null
        var password: String? = null
        // Bit 0 is never cleared because token is not optional. Only bit 1, for password, decides
        // which constructor runs. For example, {"token":"x"} leaves mask at -1 and takes the else
        // branch.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // Fails while the reader still points at the token, so the error can locate
                    // it.
                    if (token == null) throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 records that password was read, so its default must not be
                    // applied.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks an optional property that was read; otherwise the default-value constructor fills it in.
        return if (mask == 2.inv()) {
            // A token key that never appeared leaves token null and fails here, after endObject.
            if (token == null) throw Util.missingProperty("token", "token", reader)
            MfaVerifyRequest(token, password)
        } else {
            // The constructor lookup happens before the token check, so it is cached even when the
            // check then fails.
            val constructor = constructorRef ?: MfaVerifyRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The same presence check as the other branch, needed before token can be passed as a
            // non-null argument.
            if (token == null) throw Util.missingProperty("token", "token", reader)
            constructor.newInstance(token, password, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MfaVerifyRequest?) {
        // Passing null throws, so callers that may pass null need the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaVerifyRequest)"
}
