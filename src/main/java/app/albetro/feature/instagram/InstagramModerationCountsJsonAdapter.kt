/*
 * Converts InstagramModerationCounts to and from a JSON object with four integer keys. Reading
 * matches each key against a fixed options table, parses its value with one shared Int adapter,
 * and clears that key's bit in a mask. After the object closes, the mask decides between the plain
 * constructor and a cached reflective constructor that fills in defaults for missing keys. Writing
 * always emits all four keys in the same order.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramModerationCountsJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramModerationCounts>() {
    /**
     * The key order here fixes the indices that selectName returns: approved 0, hidden 1, pending
     * 2, total 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approved", "hidden", "pending", "total")

    /**
     * One adapter serves all four fields because they share the Int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "approved")

    /**
     * Caches the defaults constructor. Concurrent first reads may each look it up, which only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InstagramModerationCounts>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InstagramModerationCounts)"

    override fun fromJson(reader: JsonReader): InstagramModerationCounts {
        var approved: Int? = 0
        var hidden: Int? = 0
        var pending: Int? = 0
        var total: Int? = 0
        // All bits start set. Bits 0 to 3 are cleared as approved, hidden, pending and total are
        // read, so a bit still set marks a field left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected rather than read as zero. A repeated key overwrites
                    // the earlier value.
                    approved = intAdapter.fromJson(reader)
                    if (approved == null) {
                        throw Util.unexpectedNull("approved", "approved", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    hidden = intAdapter.fromJson(reader)
                    if (hidden == null) {
                        throw Util.unexpectedNull("hidden", "hidden", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    pending = intAdapter.fromJson(reader)
                    if (pending == null) {
                        throw Util.unexpectedNull("pending", "pending", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so every key was present and no reflection is
        // needed.
        if (mask == -16) {
            return InstagramModerationCounts(
                approved = approved!!,
                hidden = hidden!!,
                pending = pending!!,
                total = total!!,
            )
        } else {
            // Example: {"approved":3,"total":5} leaves mask -1 & ~1 & ~8 = -10, with bits 1 and 2
            // still set, so hidden and pending take their default of 0.
            val localConstructor: Constructor<InstagramModerationCounts> =
                this.constructorRef ?: InstagramModerationCounts::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask's set bits tell the constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                approved,
                hidden,
                pending,
                total,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InstagramModerationCounts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("approved")
        intAdapter.toJson(writer, value.approved)
        writer.name("hidden")
        intAdapter.toJson(writer, value.hidden)
        writer.name("pending")
        intAdapter.toJson(writer, value.pending)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
