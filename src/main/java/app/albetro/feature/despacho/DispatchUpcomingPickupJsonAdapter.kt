/*
 * Converts DispatchUpcomingPickup objects to and from JSON objects for Moshi. fromJson matches
 * each name against a fixed option list and reads the value through one of four typed adapters. It
 * also records in a bit mask which optional fields appeared. If all six optional fields arrived,
 * it calls the normal constructor. Otherwise it calls the Kotlin defaults constructor, found once
 * by reflection and cached, so that absent fields take their declared defaults.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DispatchUpcomingPickupJsonAdapter(moshi: Moshi) : JsonAdapter<DispatchUpcomingPickup>() {
    /**
     * selectName returns the index of the name in this list, so this order must match the branch
     * numbers in fromJson; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carrierId",
        "carrierName",
        "nextAt",
        "dayOfWeek",
        "time",
        "label",
        "leadTimeMinutes",
        "readyCount")

    /**
     * This non-null adapter is used only for carrierId, and a JSON null for that field is rejected
     * below instead of being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "carrierId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "carrierName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nextAt")

    /**
     * Shared by dayOfWeek, leadTimeMinutes and readyCount, all of which accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "dayOfWeek")

    @Volatile
    private var constructorRef: Constructor<DispatchUpcomingPickup>? = null

    override fun fromJson(reader: JsonReader): DispatchUpcomingPickup {
        reader.beginObject()
        // Starts with every bit set. Each optional field that appears clears its own bit, from
        // nextAt at bit 2 to readyCount at bit 7. Bits 0 and 1, for the required fields, are never
        // cleared.
        var mask = -1
        var carrierId: Int? = null
        var carrierName: String? = null
        var nextAt: String? = null
        var dayOfWeek: Int? = null
        var time: String? = null
        var label: String? = null
        var leadTimeMinutes: Int? = null
        var readyCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once; a key that is missing altogether is caught
                    // after the loop by missingProperty.
                    carrierId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("carrierId", "carrierId", reader)
                }
                1 -> {
                    carrierName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("carrierName", "carrierName", reader)
                }
                2 -> {
                    nextAt = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default, while an absent key keeps it.
                    mask = mask and (4.inv())
                }
                3 -> {
                    dayOfWeek = nullableIntAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    leadTimeMinutes = nullableIntAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    readyCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 has only bits 2 to 7 clear, so this holds only when all six optional keys
        // appeared. Example: if only carrierId, carrierName and nextAt are present, mask is
        // 0xfffffffb (only bit 2 cleared), so the reflective branch runs.
        if (mask == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DispatchUpcomingPickup(
                carrierId = carrierId ?: throw Util.missingProperty("carrierId", "carrierId", reader),
                carrierName = carrierName ?: throw Util.missingProperty("carrierName", "carrierName", reader),
                nextAt = nextAt,
                dayOfWeek = dayOfWeek,
                time = time,
                label = label,
                leadTimeMinutes = leadTimeMinutes,
                readyCount = readyCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: DispatchUpcomingPickup::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask makes the defaults constructor ignore the value passed for that
            // parameter and use its declared default; the trailing null fills the marker slot.
            val `DispatchUpcomingPickup instance` = localConstructor.newInstance(
                /* carrierId */ carrierId ?: throw Util.missingProperty("carrierId", "carrierId", reader),
                /* carrierName */ carrierName ?: throw Util.missingProperty("carrierName", "carrierName", reader),
                /* nextAt */ nextAt,
                /* dayOfWeek */ dayOfWeek,
                /* time */ time,
                /* label */ label,
                /* leadTimeMinutes */ leadTimeMinutes,
                /* readyCount */ readyCount,
                /* mask */ mask,
                /* DefaultConstructorMarker */ null)
            return `DispatchUpcomingPickup instance`
        }
    }

    override fun toJson(writer: JsonWriter, value_: DispatchUpcomingPickup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written, including those whose value is null; whether such a name
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("carrierId")
        intAdapter.toJson(writer, value_.carrierId)
        writer.name("carrierName")
        stringAdapter.toJson(writer, value_.carrierName)
        writer.name("nextAt")
        nullableStringAdapter.toJson(writer, value_.nextAt)
        writer.name("dayOfWeek")
        nullableIntAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("leadTimeMinutes")
        nullableIntAdapter.toJson(writer, value_.leadTimeMinutes)
        writer.name("readyCount")
        nullableIntAdapter.toJson(writer, value_.readyCount)
        writer.endObject()
    }

    /**
     * The 44 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DispatchUpcomingPickup").append(')')
        }
}
