/*
 * Converts CarrierPickupWindow objects to and from JSON objects with the keys dayOfWeek, time and
 * label. Reading fills three locals while a bit mask records whether label appeared. It then calls
 * either the primary constructor or a defaults constructor found by reflection and cached in
 * constructorRef. dayOfWeek and time are required and are rejected when null, while label may be
 * missing or null. Writing passes all three fields to their adapters in a fixed order.
 */
package app.albetro.feature.carriers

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
     * The name order here sets the indexes that selectName returns: 0 for dayOfWeek, 1 for time
     * and 2 for label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek",
        "time", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "dayOfWeek")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "time")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Caches the defaults constructor: it is looked up on the first read that omits label and
     * reused after that, and volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CarrierPickupWindow>? = null

    override fun fromJson(reader: JsonReader): CarrierPickupWindow {
        var dayOfWeek: Int? = null
        var time: String? = null
        var label: String? = null
        // All bits set means every defaulted parameter still takes its default; only bit 2, for
        // label, is used here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value are consumed, so the loop stays
                    // lined up on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // dayOfWeek was null!
                    dayOfWeek = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, and a missing one
                    // fails later with missingProperty; with duplicate keys the last value wins.
                    if (dayOfWeek == null) {
                        throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                    }
                }
                1 -> {
                    // time was null!
                    time = stringAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                }
                2 -> {
                    // There is no null check, so a JSON null label is kept as is and still counts
                    // as present.
                    label = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2: -1 and not 4 gives -5, which is 0xFFFFFFFB.
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // This is true exactly when label appeared in the input, even as null; otherwise the other
        // branch lets label take its declared default.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CarrierPickupWindow(
                dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek",
                    reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                label = label
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                    CarrierPickupWindow::class.java.getDeclaredConstructor(
                        Integer.TYPE, String::class.java,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the defaults constructor layout: the three fields, then mask0
            // with bit 2 still set so that label takes its default, then null for the marker slot.
            val instance = localConstructor.newInstance(
                dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                label,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarrierPickupWindow?) {
        // Null cannot be written directly; callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dayOfWeek")
        intAdapter.toJson(writer, value_.dayOfWeek)

        writer.name("time")
        stringAdapter.toJson(writer, value_.time)

        // label goes through the nullable adapter, so a null label is passed to the writer rather
        // than rejected.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.endObject()
    }


    /**
     * 41 is only the starting buffer capacity for the string built here.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CarrierPickupWindow").append(')')
    }
}
