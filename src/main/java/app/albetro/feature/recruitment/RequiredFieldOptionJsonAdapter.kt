/*
 * Converts RequiredFieldOption to and from JSON objects named value and label. fromJson clears one
 * mask bit for each property found. When either property is missing, it builds through a cached
 * reflective constructor, so the absent one takes its declared default. toJson writes both names
 * in order and rejects a null option.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequiredFieldOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequiredFieldOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

    /**
     * Reads any JSON value. With Moshi's built-in handling this yields a Map, List, String,
     * Double, Boolean or null, so numeric values arrive as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<RequiredFieldOption>? = null

    override fun fromJson(reader: JsonReader): RequiredFieldOption {
        var value: Any? = null
        var label: String? = null
        // Bit 0 tracks value and bit 1 tracks label; both start set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    value = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is ~3, meaning both names appeared. Example: {"label":"A"} clears only bit 1, leaving
        // -3, so the reflective constructor gives value its default.
        if (mask == -4) {
            return RequiredFieldOption(
                value = value,
                label = label,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: (RequiredFieldOption::class.java.getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            // Passing mask lets a field that was present but null stay null, while an absent field
            // takes its default. The final null fills the marker parameter.
            return constructor.newInstance(
                value,
                label,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        option: RequiredFieldOption?,
    ) {
        if (option == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableAnyAdapter.toJson(writer, option.value)
        writer.name("label")
        nullableStringAdapter.toJson(writer, option.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("RequiredFieldOption").append(')') }
}
