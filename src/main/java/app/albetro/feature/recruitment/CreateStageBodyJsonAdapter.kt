/*
 * Converts CreateStageBody to and from JSON using the same scheme. Name and slug are mandatory
 * non-null strings, while color and pipelineId clear mask bits 2 and 3 when present. If both are
 * present, the primary constructor is used; otherwise the cached synthetic defaults constructor
 * receives the mask.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateStageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateStageBody>() {
    /**
     * Indices 0 to 3 are the branch numbers and, for color and pipelineId, also the mask bit
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "color", "pipelineId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "color")
    /**
     * Boxed Long type, matching the nullable pipelineId.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "pipelineId")

    override fun fromJson(reader: JsonReader): CreateStageBody {
        var name: String? = null
        var slug: String? = null
        var color: String? = null
        var pipelineId: Long? = null
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // A present but null name or slug throws unexpectedNull, while an absent one is
            // reported later as missingProperty.
            0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
            2 -> { color = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
            3 -> { pipelineId = nullableLongAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
            -1 -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()
        // 0xfffffff3 means bits 2 and 3 were both cleared, so no default is needed.
        if (mask == 0xfffffff3.toInt()) {
            return CreateStageBody(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                color = color,
                pipelineId = pipelineId,
            )
        }
        // Some defaults are needed: go through the synthetic defaults constructor.
        val constructor = this.constructorRef ?: CreateStageBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // This check runs only on the defaults path, because the fast path throws inline for the
        // same cases.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (slug == null) {
            throw Util.missingProperty("slug", "slug", reader)
        }
        // Example: {"name":"a","slug":"b","color":"red"} leaves mask 0xfffffffb, so only bit 3 is
        // still set and pipelineId takes its null default.
        return constructor.newInstance(name, slug, color, pipelineId, mask, null)
    }

    /**
     * Cached reflective constructor, looked up and shared across reads in the same way as in the
     * job adapter.
     */
    @Volatile private var constructorRef: java.lang.reflect.Constructor<CreateStageBody>? = null

    /**
     * Writes all four properties in declaration order, and a null value is rejected unless the
     * adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CreateStageBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("pipelineId")
        nullableLongAdapter.toJson(writer, value.pipelineId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateStageBody)"
}
