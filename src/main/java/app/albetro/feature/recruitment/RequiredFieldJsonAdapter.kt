/*
 * Converts RequiredField objects to and from JSON objects using the six names listed in options.
 * fromJson reads names in any order and records in a bit mask which optional properties appeared.
 * It then builds the result either through the plain constructor or, when some were absent,
 * through a cached reflective constructor that applies defaults for the bits still set. toJson
 * writes all six names in a fixed order. The child adapters come from the Moshi instance passed in
 * and are fetched once, at construction.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequiredFieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequiredField>() {
    /**
     * Index order here is what selectName returns and what the when branches in fromJson match, so
     * reordering these names means renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "fieldType", "options", "placeholder", "helpText")

    /**
     * Shared by key and label; fromJson turns a JSON null read through it into an unexpectedNull
     * error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fieldType")

    /**
     * Each element is converted by whatever adapter the Moshi instance supplies for
     * RequiredFieldOption.
     */
    private val nullableListOfRequiredFieldOptionAdapter: JsonAdapter<List<RequiredFieldOption>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RequiredFieldOption::class.java), emptySet(), "options")

    @Volatile
    private var constructorRef: Constructor<RequiredField>? = null

    override fun fromJson(reader: JsonReader): RequiredField {
        var key: String? = null
        var label: String? = null
        var fieldType: String? = null
        var options: List<RequiredFieldOption>? = null
        var placeholder: String? = null
        var helpText: String? = null
        // All bits start set, and each optional property found clears its own bit: fieldType bit
        // 2, options bit 3, placeholder bit 4, helpText bit 5. Bits 0 and 1, for key and label,
        // are never cleared here.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for key fails at once, while an absent key fails only after the
                // loop, through missingProperty.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> {
                    fieldType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    options = nullableListOfRequiredFieldOptionAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }
                4 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10000.inv()
                }
                5 -> {
                    helpText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b100000.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -61 is ~60, meaning bits 2 to 5 are all cleared: every optional property appeared, so no
        // defaults are needed. Example: JSON with only key, label and fieldType leaves mask at -5
        // and goes to the else branch.
        if (mask == -61) {
            return RequiredField(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                fieldType = fieldType,
                options = options,
                placeholder = placeholder,
                helpText = helpText,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: (RequiredField::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            // Set bits in mask tell the constructor which parameters to replace with their
            // declared defaults. With mask -5, options, placeholder and helpText get defaults,
            // while fieldType keeps the value that was read, even an explicit null. The trailing
            // null fills the marker parameter.
            return constructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                fieldType,
                options,
                placeholder,
                helpText,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequiredField?,
    ) {
        // Only non-null values are accepted; callers writing nullable values must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are always written in this order. A null property becomes JSON null or is dropped,
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("fieldType")
        nullableStringAdapter.toJson(writer, value.fieldType)
        writer.name("options")
        nullableListOfRequiredFieldOptionAdapter.toJson(writer, value.options)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("helpText")
        nullableStringAdapter.toJson(writer, value.helpText)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("RequiredField").append(')') }
}
