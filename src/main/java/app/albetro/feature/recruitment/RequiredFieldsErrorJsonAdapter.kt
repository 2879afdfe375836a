/*
 * Converts RequiredFieldsError to and from JSON with the names error, missingFields and stageName,
 * all optional. fromJson reads names in any order, and nested RequiredField elements are parsed by
 * the adapter Moshi supplies for that type. It records which names were present in a bit mask,
 * which picks between the plain constructor and a cached reflective defaults constructor. toJson
 * writes the three names in a fixed order and rejects a null object.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequiredFieldsErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequiredFieldsError>() {
    /**
     * Positions 0, 1 and 2 match the when branches and mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "missingFields", "stageName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * A malformed element makes the nested adapter throw, and nothing here catches it, so the
     * whole read fails.
     */
    private val nullableListOfRequiredFieldAdapter: JsonAdapter<List<RequiredField>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RequiredField::class.java), emptySet(), "missingFields")

    @Volatile
    private var constructorRef: Constructor<RequiredFieldsError>? = null

    override fun fromJson(reader: JsonReader): RequiredFieldsError {
        var error: String? = null
        var missingFields: List<RequiredField>? = null
        var stageName: String? = null
        // Starts with all bits set; each name found clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    missingFields = nullableListOfRequiredFieldAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    stageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
                -1 -> {
                    // Unknown names are dropped together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning all three names appeared. Example: error and missingFields alone give
        // -1 & ~1 & ~2 = -4, so stageName takes its declared default through the reflective path.
        if (mask == -8) {
            return RequiredFieldsError(
                error = error,
                missingFields = missingFields,
                stageName = stageName,
            )
        } else {
            // The constructor is looked up once and cached in constructorRef. Its parameters are
            // the three properties, an int mask and the Kotlin default-constructor marker.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: (RequiredFieldsError::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            return constructor.newInstance(
                error,
                missingFields,
                stageName,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequiredFieldsError?,
    ) {
        // Null input throws; writing nullable values requires a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("missingFields")
        nullableListOfRequiredFieldAdapter.toJson(writer, value.missingFields)
        writer.name("stageName")
        nullableStringAdapter.toJson(writer, value.stageName)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("RequiredFieldsError").append(')') }
}
