/*
 * Converts Quitados to and from a JSON object with "count" and "cents" keys through Moshi.
 * fromJson accepts the keys in any order and records which ones appeared in a bit mask. When both
 * keys appear it calls the constructor directly; otherwise it calls a reflected defaults
 * constructor, which is looked up once and kept in constructorRef. toJson always writes both keys
 * back in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuitadosJsonAdapter(moshi: Moshi) : JsonAdapter<Quitados>() {

    /**
     * selectName returns 0 for "count" and 1 for "cents", and -1 for any other key, which the loop
     * then skips.
     */
    private val options = JsonReader.Options.of("count", "cents")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "count",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "cents",
    )

    /**
     * Set on first need and volatile so other threads see the cached constructor; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
        Constructor<Quitados>? = null

    override fun fromJson(reader: JsonReader): Quitados {
        // Starts at 0 so a missing key still has a value to pass; bit 0 of the mask then makes the
        // constructor use its own default instead.
        var count: Int? = 0
        var cents: Long? = null
        // Each property read from the JSON clears its bit; set bits use the constructor defaults
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        // A JSON null for count is refused here rather than passed on to the
                        // non-null Int parameter.
                        throw Util.unexpectedNull(
                            "count", "count", reader,
                        )
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cents = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared gives -4, so both values came from JSON and the plain
        // constructor is enough; only "count" leaves -2, only "cents" leaves -3, and both take the
        // reflective path.
        if (mask == -4) {
            return Quitados(
                count = count!!,
                cents = cents,
            )
        }

        // Kotlin's defaults constructor takes the real arguments, then the mask, then a marker;
        // each set bit tells it to replace that parameter with its default.
        val localConstructor = constructorRef
            ?: Quitados::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            count,
            cents,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Quitados?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("cents")
        // A null cents is handed to the writer as null; the writer's serializeNulls setting
        // decides whether the pair is kept.
        nullableLongAdapter.toJson(writer, value.cents)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "Quitados" + ")"
}
