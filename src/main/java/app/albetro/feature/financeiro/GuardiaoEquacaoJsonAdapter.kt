/*
 * Converts GuardiaoEquacao to and from a JSON object of three integer properties through Moshi's
 * streaming reader and writer. fromJson reads each property it knows into a nullable local and
 * skips any other name with its value. Once the object closes, it builds the instance and throws
 * if a property never appeared. An explicit JSON null for any property throws at once. toJson
 * writes all three names in a fixed order, and it rejects a null value.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuardiaoEquacaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuardiaoEquacao>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this order: openCount is 0, resolvedCount 1 and ordersInWindow 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "openCount",
        "resolvedCount",
        "ordersInWindow",
    )

    /**
     * This single primitive Int adapter serves all three properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "openCount")

    override fun fromJson(reader: JsonReader): GuardiaoEquacao {
        var openCount: Int? = null
        var resolvedCount: Int? = null
        var ordersInWindow: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null (for example "openCount": null) throws here, so a null value is
                // never treated as if the property were absent.
                0 -> openCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openCount", "openCount", reader)
                1 -> resolvedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolvedCount", "resolvedCount", reader)
                2 -> ordersInWindow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordersInWindow", "ordersInWindow", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A property that never appeared is still null here and throws missingProperty; there are
        // no defaults, so {"openCount":1,"resolvedCount":0} fails on ordersInWindow.
        return GuardiaoEquacao(
            openCount = openCount ?: throw Util.missingProperty("openCount", "openCount", reader),
            resolvedCount = resolvedCount ?: throw Util.missingProperty("resolvedCount", "resolvedCount", reader),
            ordersInWindow = ordersInWindow ?: throw Util.missingProperty("ordersInWindow", "ordersInWindow", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuardiaoEquacao?) {
        // Null is rejected rather than written as JSON null; callers that need null output must
        // use the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("openCount")
        intAdapter.toJson(writer, value.openCount)
        writer.name("resolvedCount")
        intAdapter.toJson(writer, value.resolvedCount)
        writer.name("ordersInWindow")
        intAdapter.toJson(writer, value.ordersInWindow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuardiaoEquacao)"
}
