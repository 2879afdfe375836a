/*
 * Converts CobrancasPorStatus to and from JSON with Moshi, following the same scheme as the
 * Cobranca adapter. A three-bit mask records which fields were read. When all three are present,
 * giving a mask of -8, the primary constructor is called directly. Anything else goes through the
 * cached default-argument constructor. Unknown names are skipped, and JSON null is accepted only
 * for status.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class CobrancasPorStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CobrancasPorStatus>() {
    private val options = JsonReader.Options.of("status", "count", "totalCents")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "totalCents")

    @Volatile private var constructorRef: Constructor<CobrancasPorStatus>? = null

    override fun fromJson(reader: JsonReader): CobrancasPorStatus {
        var status: String? = null
        // The primitive locals start at 0. If a field is absent, that 0 is still passed but
        // ignored, because its mask bit stays set and the declared default applies.
        var count = 0
        var totalCents = 0L
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                // count and totalCents are primitive properties, so a JSON null for either one
                // throws instead of being stored.
                1 -> { count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader); mask = mask and 0x2.inv() }
                2 -> { totalCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCents", "totalCents", reader); mask = mask and 0x4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        if (mask == -8) {
            return CobrancasPorStatus(status, count, totalCents)
        }
        var c = constructorRef
        if (c == null) {
            // The signature is String, int and long, followed by the int mask and the marker type.
            c = CobrancasPorStatus::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = c
        }
        // For input with only status and count, mask is -1 with bits 0 and 1 cleared, which is -4,
        // so totalCents gets its default of 0. The marker argument is passed as null.
        return c.newInstance(status, count, totalCents, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CobrancasPorStatus?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("count"); intAdapter.toJson(writer, value.count)
        writer.name("totalCents"); longAdapter.toJson(writer, value.totalCents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CobrancasPorStatus)"
}
