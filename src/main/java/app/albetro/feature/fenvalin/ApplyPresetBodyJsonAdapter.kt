/*
 * Converts ApplyPresetBody to and from JSON objects with Moshi. fromJson matches keys against
 * options and keeps a bit mask that records whether warehouseId appeared. If it appeared, fromJson
 * calls the primary constructor. If not, it calls the Kotlin default-argument constructor so that
 * warehouseId gets its declared default. toJson writes both fields in a fixed order, using the
 * nested adapters obtained from the Moshi instance passed in.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApplyPresetBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplyPresetBody>() {
    /**
     * selectName returns the index in this list: 0 for preset, 1 for warehouseId, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preset",
        "warehouseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "preset")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
          emptySet(), "warehouseId")

    @Volatile
    private var constructorRef: Constructor<ApplyPresetBody>? = null

    override fun fromJson(reader: JsonReader): ApplyPresetBody {
        var preset: String? = null
        var warehouseId: Long? = null
        // A set bit i means parameter i was absent and should take its default. Starting at -1
        // sets every bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for preset throws unexpectedNull here. A preset key that never
                // appears throws missingProperty after the loop instead.
                0 -> preset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preset",
                      "preset", reader)

                1 -> {
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    // This clears bit 1 (warehouseId's parameter index) even when the JSON value
                    // is null, so an explicit null counts as supplied. A repeated key keeps the
                    // last value.
                    mask = 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"preset":"a"} leaves mask at -1, fails this test, and takes the reflective
        // path, where warehouseId gets its default.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with reflection defaults are present.
            return ApplyPresetBody(
                preset = preset ?: throw Util.missingProperty("preset", "preset", reader),
                warehouseId = warehouseId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ApplyPresetBody> =
                this.constructorRef ?:
                    ApplyPresetBody::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the synthetic signature: the fields, then the mask, then null
            // for the marker parameter.
            return localConstructor.newInstance(
                preset
            ?: throw Util.missingProperty("preset", "preset", reader),
            warehouseId,
            mask,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApplyPresetBody?) {
        // A null value throws instead of writing JSON null. Wrapping the adapter with nullSafe()
        // handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preset")
        stringAdapter.toJson(writer, value.preset)
        // A null warehouseId goes through nullValue(). Moshi's writer drops it together with its
        // name unless serializeNulls is enabled.
        writer.name("warehouseId")
        nullableLongAdapter.toJson(writer, value.warehouseId)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 prefix characters, 15 for ApplyPresetBody, and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ApplyPresetBody").append(')')
        }
}
