/*
 * Converts ChannelDto to and from JSON, keeping the class's default values for fields absent from
 * the input. fromJson records in a bit mask which optional keys appeared. When all three did, it
 * calls the normal constructor; otherwise it calls the defaults-taking constructor, found by
 * reflection and cached in constructorRef. Only id is required, and toJson names all four keys.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChannelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChannelDto").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ChannelDto {
        var id: Int? = null
        var name: String? = null
        var type: String? = null
        var color: String? = null
        // Starts with every bit set. Bits 1, 2 and 3 stand for name, type and color and are
        // cleared when that key is read; bit 0, for id, is never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // An explicit JSON null still clears the bit, so the property becomes null rather
                // than its default.
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { type = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { color = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three optional keys read, -1 becomes 0xfffffffd, then 0xfffffff9, then
        // 0xfffffff1; any missing key leaves its bit set and sends the call down the reflective
        // path.
        return if (mask == 0xfffffff1.toInt()) {
            // Non-transient constructor arguments are all provided
            @Suppress("UNCHECKED_CAST")
            ChannelDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                type = type,
                color = color
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: ChannelDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Checked before newInstance so that a missing id reports a missing-property error
            // instead of reaching the int parameter as null.
            id ?: throw Util.missingProperty("id", "id", reader)
            constructor.newInstance(id, name, type, color, mask, null)
        }
    }

    /**
     * Looked up lazily on first use. Volatile makes the stored constructor visible to other
     * threads, and concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelDto>? = null

    override fun toJson(writer: JsonWriter, dto: ChannelDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, dto.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, dto.type)
        writer.name("color")
        nullableStringAdapter.toJson(writer, dto.color)
        writer.endObject()
    }
}
