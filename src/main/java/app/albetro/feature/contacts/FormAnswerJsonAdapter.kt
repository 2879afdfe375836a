/*
 * Reads and writes FormAnswer as a JSON object keyed id, label, value and type. All four are
 * strings, so one String adapter serves every field. fromJson reads known keys into locals, skips
 * the rest and notes in a bitmask which keys appeared. A full set builds the object directly,
 * while a partial set goes through the cached reflective defaults constructor. toJson throws on a
 * null FormAnswer and otherwise writes all four keys.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<FormAnswer>() {
    /**
     * The index of each name here is what selectName returns and what the when branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "value",
        "type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Stays null until the first object missing a key; later calls reuse the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FormAnswer>? = null

    override fun fromJson(reader: JsonReader): FormAnswer {
        reader.beginObject()
        var id: String? = null
        var label: String? = null
        var value: String? = null
        var type: String? = null
        // -1 sets every bit; reading a key clears bit 0 for id up to bit 3 for type.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // label
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // value
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // type
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are clear, so each of the four keys was read at least once.
        if (mask0 == 0xfffffff0.toInt()) {
            return FormAnswer(
                id = id,
                label = label,
                value = value,
                type = type,
            )
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor: Constructor<FormAnswer> = this.constructorRef ?: FormAnswer::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: an object with only label and value leaves mask0 at 0xfffffff9, so id and
            // type take their defaults; the last argument is the null marker.
            return localConstructor.newInstance(
                id,
                label,
                value,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FormAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FormAnswer)"
}
