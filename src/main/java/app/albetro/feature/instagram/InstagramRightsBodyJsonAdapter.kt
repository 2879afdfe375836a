/*
 * Converts InstagramRightsBody to and from JSON objects keyed postId and message. fromJson reads
 * the keys in any order and skips unknown ones. It builds the object through the regular
 * constructor when message was present. When message was absent, it uses Kotlin's defaults
 * constructor, which it finds by reflection and caches. toJson writes both keys in a fixed order,
 * and that cached constructor is the only state kept between calls.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramRightsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramRightsBody>() {

    /**
     * Key order here fixes the indexes selectName returns below: 0 is postId and 1 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postId", "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "postId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Set on the first fromJson that lacks message and reused afterwards; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<InstagramRightsBody>? = null

    override fun fromJson(reader: JsonReader): InstagramRightsBody {
        var postId: Int? = null
        var message: String? = null
        // Un bit a 0 marca un parámetro con valor por defecto que sí vino en el JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated known key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                // A JSON null for postId fails at once, while a missing postId fails only after
                // the whole object has been read.
                0 -> postId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postId", "postId", reader)
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, message's parameter index, even for an explicit JSON null, so
                    // the mask goes from -1 to -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"postId":5,"message":"hi"} leaves -3 and takes this path, while {"postId":5}
        // keeps -1 and falls through.
        if (mask0 == 0xfffffffd.toInt()) {
            return InstagramRightsBody(
                postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
                message = message
            )
        }
        // Faltan parámetros con valor por defecto: se usa el constructor sintético
        val localConstructor = this.constructorRef
            ?: InstagramRightsBody::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask still has bit 1 set, so the constructor substitutes message's default null; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            postId ?: throw Util.missingProperty("postId", "postId", reader),
            message,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, body: InstagramRightsBody?) {
        // Null input is rejected; callers that need null support must wrap this adapter with
        // nullSafe().
        if (body == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("postId")
        intAdapter.toJson(writer, body.postId)
        writer.name("message")
        // message is written even when it is null, through the nullable adapter.
        nullableStringAdapter.toJson(writer, body.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstagramRightsBody)"
}
