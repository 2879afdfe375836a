/*
 * Converts RoleTemplateSummary to and from a JSON object. key and name are required: a JSON null
 * for either fails at once, and an absent one fails after the object is closed. The four optional
 * properties are tracked in a bit mask. If all four were present, the plain constructor is called;
 * otherwise the mask goes to Kotlin's defaults constructor, which is found by reflection once and
 * cached in constructorRef. One nullable string adapter serves color, description and
 * leadVisibility.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleTemplateSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<RoleTemplateSummary>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("key", "name", "color", "description", "persona", "leadVisibility")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "color")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "persona")

    override fun fromJson(reader: JsonReader): RoleTemplateSummary {
        var key: String? = null
        var name: String? = null
        var color: String? = null
        var description: String? = null
        var persona: Boolean? = null
        var leadVisibility: String? = null
        // Bits 2 to 5 mark color, description, persona and leadVisibility. Bits 0 and 1 belong to
        // key and name, which have no defaults, so they are never cleared or tested.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here with an error naming key, and a repeated
                    // key overwrites the earlier value.
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                2 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit even for a JSON null makes an explicit null win over the
                    // default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    persona = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    leadVisibility = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared. If only color and persona arrive, mask0 is -1
        // & ~4 & ~16 = 0xffffffeb, so the reflective path runs and description and leadVisibility
        // get their defaults.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RoleTemplateSummary(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                color = color,
                description = description,
                persona = persona,
                leadVisibility = leadVisibility
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RoleTemplateSummary> =
                this.constructorRef ?: 
                    RoleTemplateSummary::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The required properties are checked before the reflective call too, so a missing key
            // or name fails the same way on both paths.
            val key = key ?: throw Util.missingProperty("key", "key", reader)
            val name = name ?: throw Util.missingProperty("name", "name", reader)
            return localConstructor.newInstance(
                key,
                name,
                color,
                description,
                persona,
                leadVisibility,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoleTemplateSummary?) {
        if (value_ == null) {
            // A null value is rejected; nullSafe() turns it into a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("color")
        // Optional properties are written even when null, and the writer's serializeNulls setting
        // decides whether those pairs appear.
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("persona")
        nullableBooleanAdapter.toJson(writer, value_.persona)
        writer.name("leadVisibility")
        nullableStringAdapter.toJson(writer, value_.leadVisibility)
        writer.endObject()
    }

    /**
     * Capacity 41 is exactly the length of the text built below.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RoleTemplateSummary").append(')')
    }

    /**
     * Volatile so one thread's cached constructor is visible to the others; racing first calls may
     * both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<RoleTemplateSummary>? = null
}
