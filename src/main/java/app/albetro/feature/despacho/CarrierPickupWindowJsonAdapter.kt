/*
 * Converts CarrierPickupWindow to and from JSON. fromJson walks the object once and fills local
 * variables for the three keys. A bitmask tracks whether the defaulted label key was present.
 * dayOfWeek and time are required: a JSON null for either fails at once, and a missing one fails
 * after the object closes. The finished values go to the normal constructor when label was seen,
 * and otherwise to the reflected default-argument constructor cached in constructorRef.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarrierPickupWindowJsonAdapter(
    moshi: Moshi,
): JsonAdapter<CarrierPickupWindow>() {
    /**
     * Positions 0, 1 and 2 here are the selectName results matched by the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "time", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "dayOfWeek")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<CarrierPickupWindow>? = null

    override fun fromJson(reader: JsonReader): CarrierPickupWindow {
        var dayOfWeek: Int? = null
        var time: String? = null
        var label: String? = null
        // Only bit 2, for label, is ever cleared; the required fields have no default and so no
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects an explicit null; a key that never appears is caught later by
                    // missingProperty.
                    dayOfWeek = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                }
                1 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 and the sign bit: -1 becomes 0x7ffffffb.
                    mask0 = mask0 and (0x7fffffff.toInt() xor 0x4)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"dayOfWeek":1,"time":"09:00","label":"AM"} mask0 equals 0x7ffffffb and the direct
        // call is used; without "label" it stays -1 and falls to the reflective path.
        if (mask0 == (0x7fffffff.toInt() xor 0x4)) {
            return CarrierPickupWindow(
                dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek",
                    reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                label = label
            )
        } else {
            // Parameter list mirrors the synthetic constructor: the three properties, the int
            // mask, then the marker type.
            val localConstructor: Constructor<CarrierPickupWindow> = this.constructorRef ?:
                    CarrierPickupWindow::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Required values are checked before the reflective call, so a missing dayOfWeek
            // throws missingProperty rather than passing null.
            return localConstructor.newInstance(
                dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                label,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all three keys in a fixed order; a null label is emitted or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CarrierPickupWindow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        intAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 41 = 21 prefix characters + 19 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CarrierPickupWindow").append(')') }
}
