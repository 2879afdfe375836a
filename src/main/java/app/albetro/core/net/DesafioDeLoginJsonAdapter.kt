/*
 * Reads and writes DesafioDeLogin as a JSON object. Reading fails when nonce or payload is missing
 * or null and lets ttlSeconds fall back to its declared default. Only the ttlSeconds key changes
 * the mask, so the mask alone decides between the primary constructor and the cached reflective
 * defaults constructor.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Adapter no formato gerado pelo Moshi para DesafioDeLogin.
class DesafioDeLoginJsonAdapter(moshi: Moshi) : JsonAdapter<DesafioDeLogin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nonce", "payload", "ttlSeconds")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nonce")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ttlSeconds")

    @Volatile
    private var constructorRef: Constructor<DesafioDeLogin>? = null

    override fun fromJson(reader: JsonReader): DesafioDeLogin {
        var nonce: String? = null
        var payload: String? = null
        var ttlSeconds: Int? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for nonce throws at once instead of being stored, unlike a missing
                // key, which is only caught after the object ends.
                0 -> nonce = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nonce", "nonce", reader)
                1 -> payload = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payload", "payload", reader)
                2 -> {
                    ttlSeconds = nullableIntAdapter.fromJson(reader)
                    // Clears bit 2, the third constructor parameter, and an explicit null also
                    // clears it, so ttlSeconds then reaches the primary constructor as null.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"nonce":"a","payload":"b","ttlSeconds":30} leaves the mask at 0xFFFFFFFB
        // and builds the object directly, while without ttlSeconds the mask stays -1 and the else
        // branch runs.
        if (mask == 0xFFFFFFFB.toInt()) {
            return DesafioDeLogin(
                nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
                ttlSeconds = ttlSeconds,
            )
        } else {
            // The lookup happens on the first read that lacks ttlSeconds, and the result is then
            // reused from constructorRef.
            val localConstructor = constructorRef ?: DesafioDeLogin::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The required fields are checked here as well, since the mask does not track them.
            return localConstructor.newInstance(
                nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
                payload ?: throw Util.missingProperty("payload", "payload", reader),
                ttlSeconds,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DesafioDeLogin?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(writer, value.nonce)
        writer.name("payload")
        stringAdapter.toJson(writer, value.payload)
        writer.name("ttlSeconds")
        // Whether a null ttlSeconds is written depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.ttlSeconds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DesafioDeLogin)"
}
