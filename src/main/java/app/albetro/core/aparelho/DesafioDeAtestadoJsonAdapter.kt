/*
 * Reads and writes DesafioDeAtestado as a JSON object with the keys nonce and challenge, and
 * ignores other keys on input. Both keys share one nullable string adapter. A mask tracks which
 * keys appeared, so absent ones get the class defaults through a cached default-arguments
 * constructor. Blank strings are kept as read, and the valor property of the class chooses between
 * the two values.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DesafioDeAtestadoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DesafioDeAtestado>() {

    private val options = JsonReader.Options.of(
        "nonce",
        "challenge",
    )

    /**
     * Both nonce and challenge use this adapter, since each is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")

    @Volatile
    private var constructorRef: Constructor<DesafioDeAtestado>? = null

    override fun fromJson(reader: JsonReader): DesafioDeAtestado {
        reader.beginObject()
        var nonce: String? = null
        var challenge: String? = null

        // Bit 0 is cleared for nonce and bit 1 for challenge. A duplicate key keeps its last value
        // and leaves the mask unchanged.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nonce = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    challenge = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // For example, {"challenge":"abc"} leaves -3 because only bit 1 is cleared, so the
        // reflective constructor fills nonce with its default.
        if (mask == -4) {
            return DesafioDeAtestado(
                nonce = nonce,
                challenge = challenge,
            )
        } else {
            val constructor =
                constructorRef
                    ?: DesafioDeAtestado::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            return constructor.newInstance(nonce, challenge, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DesafioDeAtestado?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written in a fixed order, whichever of the two carries the challenge.
        writer.beginObject()
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.name("challenge")
        nullableStringAdapter.toJson(writer, value.challenge)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DesafioDeAtestado)"
}
