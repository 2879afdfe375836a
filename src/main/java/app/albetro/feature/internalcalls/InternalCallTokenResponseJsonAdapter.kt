/*
 * Converts InternalCallTokenResponse to and from JSON through Moshi. fromJson requires callId and
 * treats the other four properties as defaultable, clearing a mask bit for each one seen. When all
 * four appear it calls the constructor directly; otherwise it calls a cached reflective
 * default-argument constructor with the mask. A JSON null for any property throws, and toJson
 * writes all five keys in declaration order.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalCallTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InternalCallTokenResponse>() {
    /**
     * The index of each name here is the branch number selectName returns, which the when below
     * relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("callId", "roomName", "livekitUrl", "token", "recordingEnabled"))
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "callId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "recordingEnabled")
    @Volatile
    private var constructorRef: Constructor<InternalCallTokenResponse>? = null
    override fun fromJson(reader: JsonReader): InternalCallTokenResponse {
        // False is only a placeholder: if recordingEnabled is absent, bit 16 stays set and the
        // constructor applies its own default.
        var recordingEnabled: Boolean? = false
        reader.beginObject()
        var callId: Int? = null
        var roomName: String? = null
        var livekitUrl: String? = null
        var token: String? = null
        // Bits are cleared for every property that was present in the JSON
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are skipped name and value together, keeping the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // callId clears no bit because it has no default. A missing callId is reported
                    // by missingProperty after the loop, while a JSON null fails here.
                    callId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("callId", "callId", reader)
                }

                1 -> {
                    roomName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roomName", "roomName", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    livekitUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("livekitUrl", "livekitUrl", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    recordingEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recordingEnabled", "recordingEnabled", reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, bit 0 never being touched.
        // {"callId":5,"token":"t"} clears only 8, giving 0xfffffff7, so the else branch fills
        // roomName, livekitUrl and recordingEnabled with defaults.
        return if (mask0 == 0xffffffe1.toInt()) {
            InternalCallTokenResponse(
                callId ?: throw Util.missingProperty("callId", "callId", reader),
                roomName as String,
                livekitUrl as String,
                token as String,
                recordingEnabled as Boolean
            )
        } else {
            val localConstructor: Constructor<InternalCallTokenResponse> =
                this.constructorRef ?: InternalCallTokenResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Slots whose bit is still set carry placeholders (null or false) that the constructor
            // replaces with defaults; the final null fills the marker.
            localConstructor.newInstance(
                callId ?: throw Util.missingProperty("callId", "callId", reader),
                roomName,
                livekitUrl,
                token,
                recordingEnabled,
                mask0,
                null
            )
        }
    }

    /**
     * A null response throws rather than writing JSON null; wrapping with nullSafe() allows it.
     */
    override fun toJson(writer: JsonWriter, response: InternalCallTokenResponse?) {
        val localResponse: InternalCallTokenResponse =
            response ?: throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("callId")
        intAdapter.toJson(writer, localResponse.callId)
        writer.name("roomName")
        stringAdapter.toJson(writer, localResponse.roomName)
        writer.name("livekitUrl")
        stringAdapter.toJson(writer, localResponse.livekitUrl)
        writer.name("token")
        stringAdapter.toJson(writer, localResponse.token)
        writer.name("recordingEnabled")
        booleanAdapter.toJson(writer, localResponse.recordingEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InternalCallTokenResponse)"
    }
}
