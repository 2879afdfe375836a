/*
 * Converts LeadFormField to and from JSON objects for Moshi. fromJson reads keys in any order,
 * matches them against a fixed name table, skips unknown keys, and records in a bitmask which
 * known keys were seen. That mask then chooses between the primary constructor and Kotlin's
 * synthetic default-argument constructor, which is found by reflection and cached. toJson writes
 * all nine properties in declaration order through the same shared adapters.
 */
package app.albetro.feature.leadforms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeadFormFieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadFormField>() {
    /**
     * The index of each name here must match its branch number in fromJson; reordering names
     * without renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "label", "placeholder", "required", "options", "defaultValue", "validation", "followUpQuestion")

    /**
     * A single String adapter is shared by all seven String properties, for reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The boxed Boolean type matches the nullable required property, so a JSON null maps to a null
     * property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "options")

    @Volatile private var constructorRef: Constructor<LeadFormField>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LeadFormField)"

    override fun fromJson(reader: JsonReader): LeadFormField {
        // Starts with every bit set; reading a known key clears that key's bit, so any bit still
        // set in the low nine marks a property absent from the JSON.
        var mask = -1
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var label: String? = null
        var placeholder: String? = null
        var required: Boolean? = null
        var optionsValue: List<String>? = null
        var defaultValue: String? = null
        var validation: String? = null
        var followUpQuestion: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value still clears its bit, just as a key with
                // any other value does.
                0 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { type = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { label = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { placeholder = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { required = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { optionsValue = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { defaultValue = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { validation = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { followUpQuestion = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // objects, are consumed so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 through 8 cleared, meaning all nine keys were seen, so the plain
        // constructor is enough. Example: JSON with only id and label gives -1 & ~1 & ~4 = -6,
        // which takes the else branch.
        return if (mask == -512) {
            LeadFormField(id, type, label, placeholder, required, optionsValue, defaultValue, validation, followUpQuestion)
        } else {
            // Kotlin's synthetic constructor takes the nine values, then the mask and a marker
            // type; each set bit makes it use that property's default, null here, in place of the
            // value passed.
            val ctor = constructorRef ?: LeadFormField::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The trailing null fills the marker parameter, and the mask's set bits tell the
            // constructor which arguments to ignore.
            ctor.newInstance(id, type, label, placeholder, required, optionsValue, defaultValue, validation, followUpQuestion, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LeadFormField?) {
        if (value == null) {
            // A null value is rejected; callers that need to write null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, nulls included; whether a name with a null value reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("type"); nullableStringAdapter.toJson(writer, value.type)
        writer.name("label"); nullableStringAdapter.toJson(writer, value.label)
        writer.name("placeholder"); nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("required"); nullableBooleanAdapter.toJson(writer, value.required)
        writer.name("options"); nullableListOfStringAdapter.toJson(writer, value.options)
        writer.name("defaultValue"); nullableStringAdapter.toJson(writer, value.defaultValue)
        writer.name("validation"); nullableStringAdapter.toJson(writer, value.validation)
        writer.name("followUpQuestion"); nullableStringAdapter.toJson(writer, value.followUpQuestion)
        writer.endObject()
    }
}
