/*
 * Converts EmptyPostBody to and from a JSON object with a single nullable "placeholder" field,
 * delegating the string value to a Moshi String adapter. While reading, a bit mask records whether
 * the field appeared, which selects either the plain constructor or a reflectively found defaults
 * constructor that is cached after first use.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmptyPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyPostBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("placeholder")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "placeholder")

    @Volatile
    private var constructorRef: Constructor<EmptyPostBody>? = null

    override fun fromJson(reader: JsonReader): EmptyPostBody {
        var placeholder: String? = null
        // Each cleared bit marks a parameter read from JSON. Set bits tell the defaults
        // constructor which parameters take their declared default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0 cleared is -2, meaning "placeholder" was present, even as JSON null.
        if (mask == -2) return EmptyPostBody(placeholder)

        val ctor = constructorRef ?: EmptyPostBody::class.java
            .getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }
        // The trailing null fills the marker slot. With mask -1, placeholder gets its declared
        // default.
        return ctor.newInstance(placeholder, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: EmptyPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmptyPostBody)"
}
