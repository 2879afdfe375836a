/*
 * Reads and writes AttrTestResult as a JSON object with the keys ok, status, response and error.
 * fromJson records which keys appeared in a bitmask and uses it to pick between the direct
 * constructor and Kotlin's defaults constructor. toJson writes all four keys. One string adapter
 * serves both response and error.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttrTestResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttrTestResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "status", "response", "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "ok")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<AttrTestResult>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(AttrTestResult)") }

    override fun fromJson(reader: JsonReader): AttrTestResult {
        // Nullable only so the read loop can hold it; a JSON null for ok throws from
        // unexpectedNull instead of being stored.
        var ok: Boolean? = false
        var status: Int? = null
        var response: String? = null
        var error: String? = null
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped without error, both name and value, so the reader
                    // stays positioned on the next key.
                    reader.skipValue()
                }
                0 -> {
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask = mask and -2
                }
                1 -> {
                    // An explicit JSON null is stored and still clears the bit, so it overrides
                    // the default rather than falling back to it.
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    response = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 3 of -1 gives -16, meaning all four keys were present.
        if (mask == -16) {
            return AttrTestResult(ok!!, status, response, error)
        }

        val localCtor: Constructor<AttrTestResult> =
            constructorRef ?: AttrTestResult::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: {"ok":true,"status":200} clears bits 0 and 1, leaving mask -4, so response and
        // error take their data class defaults.
        return localCtor.newInstance(ok, status, response, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AttrTestResult?) {
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Whether null fields come out as JSON null or are dropped with their key follows the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, v.ok)
        writer.name("status")
        nullableIntAdapter.toJson(writer, v.status)
        writer.name("response")
        nullableStringAdapter.toJson(writer, v.response)
        writer.name("error")
        nullableStringAdapter.toJson(writer, v.error)
        writer.endObject()
    }
}
