/*
 * Reads and writes RecusaDaChave as a JSON object with optional "reason" and "error" strings, both
 * handled by one nullable String adapter. fromJson clears a mask bit for each known key it meets
 * and skips unknown keys. If a key was absent, it uses the reflected defaults constructor cached
 * in constructorRef; otherwise it calls the constructor directly. toJson always emits both keys in
 * the same order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecusaDaChaveJsonAdapter(moshi: Moshi) : JsonAdapter<RecusaDaChave>() {

    /**
     * selectName maps "reason" to 0 and "error" to 1; any other key gets -1.
     */
    private val options = JsonReader.Options.of("reason", "error")

    /**
     * Shared by both properties because both are nullable strings, so a JSON null simply yields
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reason",
    )

    @Volatile
    private var constructorRef:
        Constructor<RecusaDaChave>? = null

    override fun fromJson(reader: JsonReader): RecusaDaChave? {
        var reason: String? = null
        var error: String? = null
        // Each property read from the JSON clears its bit; set bits use the constructor defaults
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 were both cleared, so both keys were present; a lone "reason"
        // leaves -2 and a lone "error" leaves -3, and either takes the reflective path.
        if (mask == -4) {
            return RecusaDaChave(reason, error)
        }

        // Cached after the first lookup; the trailing Int and marker parameters receive the mask
        // and the null passed to newInstance.
        val localConstructor = constructorRef
            ?: RecusaDaChave::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            reason,
            error,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RecusaDaChave?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "RecusaDaChave" + ")"
}
