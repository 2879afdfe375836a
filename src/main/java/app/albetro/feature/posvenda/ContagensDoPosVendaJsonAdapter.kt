/*
 * Converts ContagensDoPosVenda to and from JSON objects, with one Int adapter shared by all five
 * counters. fromJson stores each recognised field, clears that field's bit in a mask and skips
 * unknown names. When all five are present it calls the primary constructor; otherwise it passes
 * the mask to the cached defaults constructor. toJson writes every counter in declaration order.
 */
package app.albetro.feature.posvenda

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContagensDoPosVendaJsonAdapter(moshi: Moshi) : JsonAdapter<ContagensDoPosVenda>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "returnsOpen", "eventsPending", "claimsStandalone", "overdue")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    /**
     * Looked up on the first decode that is missing any counter and reused after that; volatile so
     * the cached value is visible across threads.
     */
    @Volatile private var constructorRef: Constructor<ContagensDoPosVenda>? = null

    override fun fromJson(reader: JsonReader): ContagensDoPosVenda {
        // For a missing field the defaults constructor ignores this zero because that field's mask
        // bit is still set.
        var total = 0; var returnsOpen = 0; var eventsPending = 0; var claimsStandalone = 0; var overdue = 0
        // Bits still set mark the parameters whose defaults apply
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any counter throws instead of falling back to 0.
                0 -> { total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { returnsOpen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnsOpen", "returnsOpen", reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { eventsPending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventsPending", "eventsPending", reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { claimsStandalone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimsStandalone", "claimsStandalone", reader); mask = mask and 0xfffffff7.toInt() }
                4 -> { overdue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overdue", "overdue", reader); mask = mask and 0xffffffef.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 4 from -1 gives 0xffffffe0, which means all five counters were
        // read.
        if (mask == 0xffffffe0.toInt()) return ContagensDoPosVenda(total, returnsOpen, eventsPending, claimsStandalone, overdue)
        // Six Int types are listed: the five counters, then the mask, then the marker type.
        val constructorRef = this.constructorRef ?: ContagensDoPosVenda::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, JSON with only total gives mask 0xfffffffe; bits 1 to 4 are still set, so
        // the other four counters take their default 0.
        return constructorRef.newInstance(total, returnsOpen, eventsPending, claimsStandalone, overdue, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ContagensDoPosVenda?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total"); intAdapter.toJson(writer, value.total)
        writer.name("returnsOpen"); intAdapter.toJson(writer, value.returnsOpen)
        writer.name("eventsPending"); intAdapter.toJson(writer, value.eventsPending)
        writer.name("claimsStandalone"); intAdapter.toJson(writer, value.claimsStandalone)
        writer.name("overdue"); intAdapter.toJson(writer, value.overdue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContagensDoPosVenda)"
}
