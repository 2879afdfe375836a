/*
 * Converts CreateJobBody to and from JSON objects keyed by its six property names. Reading gathers
 * each field into a local and clears one mask bit for each optional property it finds. If all
 * optional properties arrived, it calls the primary constructor. Otherwise it passes the locals
 * and the mask to Kotlin's synthetic defaults constructor, which is found once by reflection and
 * cached. Writing emits every property in declaration order.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateJobBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateJobBody>() {
    /**
     * The order of names here fixes the indices that selectName returns, and the branches and mask
     * bits below depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "department", "location", "type", "description", "openPositions",
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "department")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "openPositions")

    override fun fromJson(reader: JsonReader): CreateJobBody {
        var title: String? = null
        var department: String? = null
        var location: String? = null
        var type: String? = null
        var description: String? = null
        // This 0 is only a placeholder: when openPositions is absent its bit stays set, so the
        // defaults constructor ignores it and uses 1.
        var openPositions: Int? = 0
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            // An explicit JSON null still clears bit 1, so the property counts as given.
            1 -> { department = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
            2 -> { location = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
            3 -> {
                // Although type has a default, a present but null type is an error rather than a
                // fallback to full_time.
                type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                mask = mask and 0xfffffff7.toInt()
            }
            4 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt() }
            5 -> {
                openPositions = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openPositions", "openPositions", reader)
                mask = mask and 0xffffffdf.toInt()
            }
            -1 -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()
        // 0xffffffc1 has every bit set except bits 1 through 5, meaning every optional property
        // appeared, and each of those branches stored a non-null value where one is required.
        if (mask == 0xffffffc1.toInt()) {
            return CreateJobBody(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                department = department,
                location = location,
                type = type as String,
                description = description,
                openPositions = openPositions!!,
            )
        }
        // Some defaults are needed: go through the synthetic defaults constructor.
        val constructor = this.constructorRef ?: CreateJobBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Title has no default, so the synthetic constructor cannot fill it, and its absence is
        // reported here.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // Example: JSON with only title and type gives mask 0xfffffff7, so department, location,
        // description and openPositions take defaults (openPositions becomes 1) while type is
        // kept. The trailing null fills the marker parameter.
        return constructor.newInstance(title, department, location, type, description, openPositions, mask, null)
    }

    /**
     * Set on the first read that needs defaults. It is volatile so other threads see it, and
     * concurrent first reads may each look it up.
     */
    @Volatile private var constructorRef: java.lang.reflect.Constructor<CreateJobBody>? = null

    override fun toJson(writer: JsonWriter, value: CreateJobBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value.department)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("openPositions")
        intAdapter.toJson(writer, value.openPositions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateJobBody)"
}
