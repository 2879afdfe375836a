/*
 * Converts a JSON object to a SectionDefinition and back, reading eight known keys through
 * delegate adapters taken from the supplied Moshi instance and skipping any other key. While
 * reading, fromJson records in a bit mask which defaulted fields arrived. When all of them did, it
 * calls the primary constructor. Otherwise it reflectively calls the default-arguments constructor
 * with that mask, so absent fields take their declared defaults. That constructor is cached in
 * constructorRef, so later reads skip the reflective lookup, and toJson writes every property in
 * one fixed order.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<SectionDefinition>() {
    /**
     * Option indexes match the when branches in fromJson, so reordering these names changes which
     * field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "name", "description", "icon", "pageTypes", "family", "propsSchema", "defaultProps"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pageTypes")
    private val listOfPropFieldAdapter = moshi.adapter<List<PropField>>(Types.newParameterizedType(List::class.java, PropField::class.java), emptySet(), "propsSchema")
    private val mapOfStringAnyAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "defaultProps")

    @Volatile private var constructorRef: Constructor<SectionDefinition>? = null

    override fun fromJson(reader: JsonReader): SectionDefinition {
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var icon: String? = null
        var pageTypes: List<String>? = null
        var family: String? = null
        var propsSchema: List<PropField>? = null
        var defaultProps: Map<String, Any?>? = null

        // Starts with every bit set. Bit n is cleared when the key at option index n is read, for
        // indexes 1 to 7, marking that field as supplied rather than defaulted.
        var mask = -1

        reader.beginObject()
        // A repeated key overwrites the earlier value, and unknown keys are skipped together with
        // their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type has no mask bit because it is required: a JSON null here throws at once,
                // and its absence throws once the object is read.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader); mask = mask and 2.inv() }
                // An explicit JSON null still clears the bit, so the field ends up null rather
                // than taking its declared default.
                2 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { icon = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { pageTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageTypes", "pageTypes", reader); mask = mask and 16.inv() }
                5 -> { family = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { propsSchema = listOfPropFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("propsSchema", "propsSchema", reader); mask = mask and 64.inv() }
                7 -> { defaultProps = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultProps", "defaultProps", reader); mask = mask and 128.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Clearing bits 1 through 7 subtracts 2+4+…+128 = 254 from -1, giving -255, so this branch
        // means every defaulted key was read. The non-null casts below then hold, because each of
        // those keys either threw on null or stored a value.
        if (mask == -255) {
            // Every defaulted field was present, so the primary constructor can be used directly.
            return SectionDefinition(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name as String,
                description = description,
                icon = icon,
                pageTypes = pageTypes as List<String>,
                family = family,
                propsSchema = propsSchema as List<PropField>,
                defaultProps = defaultProps as Map<String, Any?>
            )
        }

        // Some defaulted field was absent: use Kotlin's synthetic default-arguments constructor
        // with the presence mask and marker.
        val ctor = constructorRef ?: SectionDefinition::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, String::class.java, List::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Absent fields are passed as null, and the constructor uses the declared defaults for
        // parameters whose mask bit is still set; the trailing null fills the marker parameter.
        val createdObj = ctor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            name, description, icon, pageTypes, family, propsSchema, defaultProps,
            mask, null
        )
        return createdObj
    }

    override fun toJson(writer: JsonWriter, value: SectionDefinition?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all eight keys in the same order as the options list, sending the nullable fields
        // through the nullable string adapter.
        writer.beginObject()
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("icon"); nullableStringAdapter.toJson(writer, value.icon)
        writer.name("pageTypes"); listOfStringAdapter.toJson(writer, value.pageTypes)
        writer.name("family"); nullableStringAdapter.toJson(writer, value.family)
        writer.name("propsSchema"); listOfPropFieldAdapter.toJson(writer, value.propsSchema)
        writer.name("defaultProps"); mapOfStringAnyAdapter.toJson(writer, value.defaultProps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionDefinition)"
}
