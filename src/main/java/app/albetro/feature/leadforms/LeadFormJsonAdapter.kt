/*
 * Reads and writes LeadForm JSON objects for Moshi. fromJson walks the object's keys, maps the
 * eight known names to properties by index, skips any others, and tracks which keys were seen in a
 * bitmask. That mask chooses between the primary constructor and the reflective default-argument
 * constructor. The nested fields array is passed to a list adapter, whose element conversion Moshi
 * resolves for LeadFormField, and toJson emits every property in declaration order.
 */
package app.albetro.feature.leadforms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeadFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadForm>() {
    /**
     * Names are listed in the same order as the branch indices in fromJson; the two must stay in
     * step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "publicId", "slug", "buttonText", "fields", "createdAt", "updatedAt")

    /**
     * The boxed Integer type fits the nullable id, so a JSON null yields a null id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Built from the same Moshi instance, so each element of the fields array is converted by
     * whatever adapter that instance provides for LeadFormField.
     */
    private val nullableListOfLeadFormFieldAdapter: JsonAdapter<List<LeadFormField>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LeadFormField::class.java), emptySet(), "fields")

    @Volatile private var constructorRef: Constructor<LeadForm>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LeadForm)"

    override fun fromJson(reader: JsonReader): LeadForm {
        // All bits start set; each known key found clears its bit, leaving set bits for the
        // properties that need their defaults.
        var mask = -1
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var publicId: String? = null
        var slug: String? = null
        var buttonText: String? = null
        var fields: List<LeadFormField>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { publicId = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { slug = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { buttonText = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                // The whole array is consumed here, and each element is decoded as one
                // LeadFormField object.
                5 -> { fields = nullableListOfLeadFormFieldAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { createdAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { updatedAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                -1 -> {
                    // Unknown keys and their full values are skipped so that parsing continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, which is reached only when all eight keys
        // appeared. For {"id":3,"fields":[]} the mask is -1 & ~1 & ~0x20 = -34, so the synthetic
        // constructor runs and leaves the other six properties at null.
        return if (mask == -256) {
            LeadForm(id, name, publicId, slug, buttonText, fields, createdAt, updatedAt)
        } else {
            // The parameter list mirrors the eight properties, followed by the int mask and the
            // default-constructor marker that Kotlin appends to its synthetic constructor.
            val ctor = constructorRef ?: LeadForm::class.java
                .getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            ctor.newInstance(id, name, publicId, slug, buttonText, fields, createdAt, updatedAt, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LeadForm?) {
        if (value == null) {
            // Writing a null form fails here; nullable output needs this adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("publicId"); nullableStringAdapter.toJson(writer, value.publicId)
        writer.name("slug"); nullableStringAdapter.toJson(writer, value.slug)
        writer.name("buttonText"); nullableStringAdapter.toJson(writer, value.buttonText)
        // The list adapter writes the array and delegates each element to the LeadFormField
        // conversion.
        writer.name("fields"); nullableListOfLeadFormFieldAdapter.toJson(writer, value.fields)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt"); nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
