/*
 * Converts AceiteEmLote to and from a JSON object with accepted, total and failures keys. fromJson
 * accepts keys in any order, skips unknown ones, throws on an explicit null for any of the three,
 * and clears one mask0 bit per key read. The final mask picks the plain constructor when all keys
 * were seen, or the defaults constructor otherwise. toJson writes all three keys in fixed order.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AceiteEmLoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AceiteEmLote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepted", "total", "failures")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "accepted")

    /**
     * Built with Types.newParameterizedType so that the element type FalhaDoAceite is kept, and
     * each element is handled by the adapter Moshi supplies for that class.
     */
    private val listOfFalhaDoAceiteAdapter: JsonAdapter<List<FalhaDoAceite>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FalhaDoAceite::class.java),
        emptySet(), "failures")

    @Volatile
    private var constructorRef: Constructor<AceiteEmLote>? = null

    override fun fromJson(reader: JsonReader): AceiteEmLote {
        var accepted: Int? = 0
        var total: Int? = 0
        var failures: List<FalhaDoAceite>? = null
        // Bits 0, 1 and 2 track accepted, total and failures, and each bit is cleared when its key
        // is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than falling back to 0, because only a
                    // missing key gets the default.
                    accepted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
                        "accepted", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    failures = listOfFalhaDoAceiteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failures",
                        "failures", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xfffffff8.toInt()) {
            return AceiteEmLote(
                accepted = accepted!!,
                total = total!!,
                failures = failures as List<FalhaDoAceite>
            )
        } else {
            // Missing fields fall back to the defaults via the synthetic constructor
            val localConstructor = constructorRef ?: AceiteEmLote::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // Passing mask0 lets the synthetic constructor ignore the placeholder values of absent
            // fields, such as a null failures.
            return localConstructor.newInstance(accepted, total, failures, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AceiteEmLote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        intAdapter.toJson(writer, value_.accepted)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("failures")
        listOfFalhaDoAceiteAdapter.toJson(writer, value_.failures)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AceiteEmLote").append(')')
    }
}
