/*
 * Converts between a JSON object and CreativeJobStatus. state and error are read as nullable
 * strings, and result goes to the adapter Moshi supplies for CreativeJobResult. fromJson clears
 * one mask bit per key seen. When all three keys appear it calls the constructor directly;
 * otherwise a cached synthetic defaults constructor fills the missing ones. toJson writes all
 * three properties in fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreativeJobStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreativeJobStatus>() {
    /**
     * Index order must match the when branches: 0 is state, 1 is result, 2 is error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "result", "error")

    /**
     * Shared by state and error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "state")

    /**
     * result is read as a nested object, and a JSON null there yields a null result.
     */
    private val nullableCreativeJobResultAdapter: JsonAdapter<CreativeJobResult?> =
            moshi.adapter(CreativeJobResult::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<CreativeJobStatus>? = null

    override fun fromJson(reader: JsonReader): CreativeJobStatus {
        var state: String? = null
        var result: CreativeJobResult? = null
        var error: String? = null
        // Bits 0 to 2 stand for state, result and error. A cleared bit means the key appeared,
        // even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result = nullableCreativeJobResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are cleared. For example, {"state":"done"} leaves
        // 0xfffffffe, so result and error take their defaults through reflection.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreativeJobStatus(
                    state = state,
                    result = result,
                    error = error
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreativeJobStatus> = this.constructorRef ?:
                CreativeJobStatus::class.java.getDeclaredConstructor(String::class.java,
                CreativeJobResult::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each set bit, the synthetic constructor ignores the passed value and uses that
            // parameter's default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    state,
                    result,
                    error,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreativeJobStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("result")
        // The nested result is written by its own adapter, as an object or as null.
        nullableCreativeJobResultAdapter.toJson(writer, value_.result)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 39 is 21 for "GeneratedJsonAdapter(", 17 for "CreativeJobStatus", and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CreativeJobStatus").append(')')
        }
}
