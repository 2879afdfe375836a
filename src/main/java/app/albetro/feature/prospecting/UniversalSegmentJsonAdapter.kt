/*
 * Reads and writes UniversalSegment JSON with Moshi, using the same mask scheme as the company
 * adapter. A label key clears bit 1 when present, and a missing label sends construction through a
 * cached reflective default constructor.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UniversalSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<UniversalSegment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<UniversalSegment>? = null

    override fun fromJson(reader: JsonReader): UniversalSegment {
        var code: String? = null
        var label: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null code is rejected at once; an absent code fails only after endObject, at
                // the missing-property check.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, meaning the label key was present, so the primary
        // constructor applies; bit 0 for code is never cleared.
        if (mask == -3) {
            return UniversalSegment(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                label = label,
            )
        }
        // Without a label key the mask stays -1, so the default constructor substitutes null for
        // label; the lookup runs once and is then reused.
        val localConstructor: Constructor<UniversalSegment> = constructorRef
            ?: UniversalSegment::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            label, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UniversalSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // code is written before label; whether a null label appears in the output follows the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UniversalSegment)" }
