/*
 * Reads and writes TitulosAReceber as a JSON object with ten named keys. fromJson matches each key
 * against options, decodes it with the shared Int or nullable Long adapter, and clears that key's
 * bit in mask. Afterwards, mask decides between calling the constructor directly and calling the
 * cached defaults constructor reflectively. toJson writes every field back under the same keys.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TitulosAReceberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TitulosAReceber>() {
    /**
     * Key order fixes the indexes selectName returns, 0 for horizonDays through 9 for
     * bankReceivedCents; the when branches and mask bits depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("horizonDays", "dueSoonCount", "dueSoonCents", "overdueCount",
            "overdueCents", "openCount", "openCents", "unparsableCount", "bankReceivedCount",
            "bankReceivedCents")

    /**
     * Shared by all six Int fields; the elvis throws below reject a null result.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "horizonDays")

    /**
     * Boxed Long so null can be decoded and written; shared by the four cents fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "dueSoonCents")

    @Volatile
    private var constructorRef: Constructor<TitulosAReceber>? = null

    override fun fromJson(reader: JsonReader): TitulosAReceber {
        // Placeholder values: for an absent key, the defaults constructor ignores the argument
        // because that key's bit stays set.
        var horizonDays: Int? = 0
        var dueSoonCount: Int? = 0
        var dueSoonCents: Long? = null
        var overdueCount: Int? = 0
        var overdueCents: Long? = null
        var openCount: Int? = 0
        var openCents: Long? = null
        var unparsableCount: Int? = 0
        var bankReceivedCount: Int? = 0
        var bankReceivedCents: Long? = null
        // All bits start set, and each decoded key clears its bit, so a set bit among the low ten
        // marks an absent key. Example: {"horizonDays":14} leaves mask 0xfffffffe, so the
        // constructor takes defaults for the other nine.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name, so extra keys are
                    // ignored.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null Int field aborts parsing with an error naming the
                    // key; a repeated key just overwrites the earlier value.
                    horizonDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horizonDays",
                            "horizonDays", reader)
                    // Clearing bit 0 makes the constructor use the decoded value instead of the
                    // default 7.
                    mask = mask and (0x00000001.inv())
                }
                1 -> {
                    dueSoonCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueSoonCount",
                            "dueSoonCount", reader)
                    mask = mask and (0x00000002.inv())
                }
                2 -> {
                    // Nullable cents accept JSON null and still clear their bit, so an explicit
                    // null is passed through as the value.
                    dueSoonCents = nullableLongAdapter.fromJson(reader)
                    mask = mask and (0x00000004.inv())
                }
                3 -> {
                    overdueCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overdueCount",
                            "overdueCount", reader)
                    mask = mask and (0x00000008.inv())
                }
                4 -> {
                    overdueCents = nullableLongAdapter.fromJson(reader)
                    mask = mask and (0x00000010.inv())
                }
                5 -> {
                    openCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openCount",
                            "openCount", reader)
                    mask = mask and (0x00000020.inv())
                }
                6 -> {
                    openCents = nullableLongAdapter.fromJson(reader)
                    mask = mask and (0x00000040.inv())
                }
                7 -> {
                    unparsableCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unparsableCount",
                            "unparsableCount", reader)
                    mask = mask and (0x00000080.inv())
                }
                8 -> {
                    bankReceivedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankReceivedCount",
                            "bankReceivedCount", reader)
                    mask = mask and (0x00000100.inv())
                }
                9 -> {
                    bankReceivedCents = nullableLongAdapter.fromJson(reader)
                    mask = mask and (0x00000200.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits clear, meaning all ten keys appeared, so each
        // Int local holds a decoded non-null value and the !! checks pass.
        if (mask == 0xfffffc00.toInt()) {
            // Non-default constructor path (avoids reflection when every parameter is present).
            return TitulosAReceber(
                horizonDays = horizonDays!!,
                dueSoonCount = dueSoonCount!!,
                dueSoonCents = dueSoonCents,
                overdueCount = overdueCount!!,
                overdueCents = overdueCents,
                openCount = openCount!!,
                openCents = openCents,
                unparsableCount = unparsableCount!!,
                bankReceivedCount = bankReceivedCount!!,
                bankReceivedCents = bankReceivedCents
            )
        } else {
            // Reflective constructor path, required for constructor defaults.
            val localConstructor: Constructor<TitulosAReceber> = this.constructorRef ?:
                TitulosAReceber::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's layout: the ten fields, then mask, then
            // null for the marker parameter; defaults replace every field whose bit is set.
            return localConstructor.newInstance(horizonDays, dueSoonCount, dueSoonCents, overdueCount,
                    overdueCents, openCount, openCents, unparsableCount, bankReceivedCount,
                    bankReceivedCents, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TitulosAReceber?) {
        if (value_ == null) {
            // Callers needing a JSON null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written, using the same names that options reads.
        writer.beginObject()
        writer.name("horizonDays")
        intAdapter.toJson(writer, value_.horizonDays)
        writer.name("dueSoonCount")
        intAdapter.toJson(writer, value_.dueSoonCount)
        writer.name("dueSoonCents")
        nullableLongAdapter.toJson(writer, value_.dueSoonCents)
        writer.name("overdueCount")
        intAdapter.toJson(writer, value_.overdueCount)
        writer.name("overdueCents")
        nullableLongAdapter.toJson(writer, value_.overdueCents)
        writer.name("openCount")
        intAdapter.toJson(writer, value_.openCount)
        writer.name("openCents")
        nullableLongAdapter.toJson(writer, value_.openCents)
        writer.name("unparsableCount")
        intAdapter.toJson(writer, value_.unparsableCount)
        writer.name("bankReceivedCount")
        intAdapter.toJson(writer, value_.bankReceivedCount)
        writer.name("bankReceivedCents")
        nullableLongAdapter.toJson(writer, value_.bankReceivedCents)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the length of GeneratedJsonAdapter(TitulosAReceber): 21 + 15 + 1
     * characters.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TitulosAReceber").append(')')
    }
}
