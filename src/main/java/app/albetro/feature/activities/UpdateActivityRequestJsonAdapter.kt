/*
 * Converts JSON objects to UpdateActivityRequest values and back. Decoding reads every key, keeps
 * the four known ones and records in a bit mask which ones appeared. If all four appeared, the
 * plain constructor is called. Otherwise a cached reflective constructor receives the mask so that
 * missing fields take their declared defaults. Encoding writes the four fields in a fixed order.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateActivityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateActivityRequest>() {
    /**
     * The order of these keys fixes the indexes that selectName returns and that fromJson's cases
     * handle, so reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "type",
        "priority",
        "description",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * Set on the first decode that lacks a field and reused after that; concurrent first decodes
     * may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateActivityRequest>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UpdateActivityRequest {
        reader.beginObject()
        var title: String? = null
        var type: String? = null
        var priority: String? = null
        var description: String? = null
        // Every bit starts set; a bit that is still set marks a field that was absent and must
        // take its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // A key given with JSON null still clears its bit, which gives the same result
                    // because the default is also null. A repeated key keeps its last value.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()

        // All four fields were present: no defaults are needed.
        if (mask == -16) {
            return UpdateActivityRequest(title, type, priority, description)
        }

        // With only title present, mask is -2, so the bits for type, priority and description stay
        // set and the constructor fills those three with null.
        val ctor = constructorRef ?: UpdateActivityRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        return ctor.newInstance(title, type, priority, description, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UpdateActivityRequest?) {
        // Rejects a null value; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("type"); nullableStringAdapter.toJson(writer, value.type)
        writer.name("priority"); nullableStringAdapter.toJson(writer, value.priority)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UpdateActivityRequest").append(')')
    }
}
