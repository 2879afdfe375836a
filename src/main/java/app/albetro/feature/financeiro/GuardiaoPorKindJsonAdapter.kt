/*
 * Converts GuardiaoPorKind to and from a JSON object through Moshi's streaming reader and writer.
 * fromJson fills nullable locals for kind, count and totalCents and skips any other name. After
 * the object closes, it constructs the entry, and all three properties are required. A JSON null
 * for any of them throws immediately, and a missing one throws once the object has been read.
 * toJson writes the three properties in a fixed order and refuses a null value.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuardiaoPorKindJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuardiaoPorKind>() {
    /**
     * The positions in this list are the indices returned by selectName: kind 0, count 1,
     * totalCents 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kind",
        "count",
        "totalCents",
    )

    /**
     * Because the property type is non-null String, the null check after each read is what keeps
     * null out of kind.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "totalCents")

    override fun fromJson(reader: JsonReader): GuardiaoPorKind {
        var kind: String? = null
        var count: Int? = null
        var totalCents: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "kind": null throws here, whereas a missing kind only fails after endObject.
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> totalCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCents", "totalCents", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // There are no defaults, so {"kind":"x","count":1} fails because totalCents is missing.
        return GuardiaoPorKind(
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            totalCents = totalCents ?: throw Util.missingProperty("totalCents", "totalCents", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuardiaoPorKind?) {
        // Null cannot be written directly; the message points callers to the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("totalCents")
        longAdapter.toJson(writer, value.totalCents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuardiaoPorKind)"
}
