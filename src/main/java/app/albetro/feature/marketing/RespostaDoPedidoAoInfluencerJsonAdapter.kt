/*
 * Converts RespostaDoPedidoAoInfluencer to and from a JSON object with the keys ok, sentTo,
 * welcomeSentAt and resent, passing each value to a Moshi adapter for a nullable Boolean or
 * String. fromJson reads the keys in any order and records in a bit mask which ones appeared. It
 * then builds the object either through the plain constructor or through the Kotlin defaults
 * constructor, which it finds by reflection and caches. toJson always writes the four keys in a
 * fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoPedidoAoInfluencerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespostaDoPedidoAoInfluencer>() {
    /**
     * selectName returns the index in this list, so the order must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "sentTo", "welcomeSentAt",
        "resent")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sentTo")

    /**
     * Cached after the first reflective lookup and marked volatile so other threads see the stored
     * value; concurrent first calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<RespostaDoPedidoAoInfluencer>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("RespostaDoPedidoAoInfluencer").append(')') }

    override fun fromJson(reader: JsonReader): RespostaDoPedidoAoInfluencer {
        var ok: Boolean? = null
        var sentTo: String? = null
        var welcomeSentAt: String? = null
        var resent: Boolean? = null
        // Starts with every bit set, and each key read clears its own bit (ok is bit 0, sentTo bit
        // 1, welcomeSentAt bit 2, resent bit 3), so a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of an unrecognized key so the reader is left at the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null yields null and still clears the bit, so an explicit null and a
                    // missing key both end as null.
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sentTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> {
                    welcomeSentAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> {
                    resent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }
            }
        }
        reader.endObject()
        // Only when all four low bits are cleared, meaning every key appeared, can the plain
        // constructor be used.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RespostaDoPedidoAoInfluencer(
                ok = ok,
                sentTo = sentTo,
                welcomeSentAt = welcomeSentAt,
                resent = resent
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, passing the mask of the
            // parameters that were present.
            val localConstructor: Constructor<RespostaDoPedidoAoInfluencer> = this.constructorRef
                ?: RespostaDoPedidoAoInfluencer::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }
            // Example: JSON with only ok and sentTo leaves mask 0xfffffffc, so the set bits 2 and
            // 3 make the constructor use the defaults for welcomeSentAt and resent; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                ok,
                sentTo,
                welcomeSentAt,
                resent,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RespostaDoPedidoAoInfluencer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether the nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("ok")
        nullableBooleanAdapter.toJson(writer, value_.ok)
        writer.name("sentTo")
        nullableStringAdapter.toJson(writer, value_.sentTo)
        writer.name("welcomeSentAt")
        nullableStringAdapter.toJson(writer, value_.welcomeSentAt)
        writer.name("resent")
        nullableBooleanAdapter.toJson(writer, value_.resent)
        writer.endObject()
    }
}
