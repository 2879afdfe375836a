/*
 * Converts GuardiaoFatia to and from JSON through Moshi's streaming API. The scalar properties use
 * primitive adapters, and each breakdown list uses a parameterized List adapter that delegates to
 * Moshi for its element type. fromJson collects known properties into nullable locals and skips
 * unknown names. After the object closes, a missing count or totalCents throws, while a missing
 * list becomes empty. toJson always writes all four properties, so an empty list goes out as [].
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuardiaoFatiaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuardiaoFatia>() {
    /**
     * The when branches rely on these indices: count 0, totalCents 1, byKind 2, byProvider 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "totalCents",
        "byKind",
        "byProvider",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "totalCents")

    /**
     * Moshi resolves the element adapter for List<GuardiaoPorKind> from the type built here;
     * byProvider below works the same way.
     */
    private val listOfGuardiaoPorKindAdapter: JsonAdapter<List<GuardiaoPorKind>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GuardiaoPorKind::class.java), emptySet(), "byKind")

    private val listOfGuardiaoPorProviderAdapter: JsonAdapter<List<GuardiaoPorProvider>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GuardiaoPorProvider::class.java), emptySet(), "byProvider")

    override fun fromJson(reader: JsonReader): GuardiaoFatia {
        var count: Int? = null
        var totalCents: Long? = null
        var byKind: List<GuardiaoPorKind>? = null
        var byProvider: List<GuardiaoPorProvider>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> totalCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCents", "totalCents", reader)
                // Absence and an explicit null are treated differently:
                // {"count":2,"totalCents":500} yields empty lists, but adding "byKind": null
                // throws unexpectedNull here.
                2 -> byKind = listOfGuardiaoPorKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byKind", "byKind", reader)
                3 -> byProvider = listOfGuardiaoPorProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byProvider", "byProvider", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Absent lists take the same empty default as the data class constructor.
        return GuardiaoFatia(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            totalCents = totalCents ?: throw Util.missingProperty("totalCents", "totalCents", reader),
            byKind = byKind ?: emptyList(),
            byProvider = byProvider ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuardiaoFatia?) {
        // A null GuardiaoFatia is refused instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("totalCents")
        // totalCents goes through the Long adapter, so totals beyond the Int range are written
        // without truncation.
        longAdapter.toJson(writer, value.totalCents)
        writer.name("byKind")
        listOfGuardiaoPorKindAdapter.toJson(writer, value.byKind)
        writer.name("byProvider")
        listOfGuardiaoPorProviderAdapter.toJson(writer, value.byProvider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuardiaoFatia)"
}
