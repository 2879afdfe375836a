/*
 * Converts BridgeWorktreeOpResposta to and from JSON objects with the keys ok, error and reason.
 * All three fields are optional. fromJson clears one mask bit for each key it reads and skips
 * unknown keys. When all three keys are present, it calls the primary constructor. Otherwise it
 * calls a reflectively found constructor, cached after first use, which uses the mask to supply
 * defaults for the missing fields. toJson writes all three keys in a fixed order and rejects a
 * null object.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BridgeWorktreeOpRespostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BridgeWorktreeOpResposta>() {
    /**
     * The index of each key in this list is the value selectName returns for that key in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "error", "reason")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

    /**
     * Used for both the error and the reason fields, because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<BridgeWorktreeOpResposta>? = null

    override fun fromJson(reader: JsonReader): BridgeWorktreeOpResposta {
        var ok: Boolean? = null
        var error: String? = null
        var reason: String? = null
        // Bits 0, 1 and 2 stand for ok, error and reason; a bit that stays set tells the defaults
        // constructor to use that field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared; a response with only ok gives 0xfffffffe,
        // so error and reason fall back to their defaults through the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return BridgeWorktreeOpResposta(
                ok = ok,
                error = error,
                reason = reason,
            )
        } else {
            // The constructor's parameters are the three fields, the int mask and a marker
            // argument, which is passed as null below.
            val localConstructor = constructorRef ?:
                BridgeWorktreeOpResposta::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                ok,
                error,
                reason,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BridgeWorktreeOpResposta?) {
        // Writing a null object is rejected here; wrapping the adapter with nullSafe handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        nullableBooleanAdapter.toJson(writer, value_.ok)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * The capacity of 46 equals the length of GeneratedJsonAdapter(BridgeWorktreeOpResposta).
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BridgeWorktreeOpResposta").append(')')
        }
}
