/*
 * Reads and writes ServerTag as a JSON object whose four members, "id", "name", "color" and
 * "appliesTo", may each be missing or null. fromJson clears one bit of mask0 for each of those
 * keys it reads. The mask then decides between calling the constructor directly and calling the
 * default-argument constructor, which is looked up by reflection once and cached. toJson always
 * writes all four names.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ServerTagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color", "appliesTo")
    /**
     * The boxed Long type lets this adapter return null for a JSON null id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * One nullable string adapter serves both name and color.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "appliesTo")

    @Volatile
    private var constructorRef: Constructor<ServerTag>? = null

    override fun fromJson(reader: JsonReader): ServerTag {
        var id: Long? = null
        var name: String? = null
        var color: String? = null
        var appliesTo: List<String>? = null
        // Bits 0 to 3 stand for id, name, color and appliesTo. Each starts set, meaning "not
        // read".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { id = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { color = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { appliesTo = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
            }
        }
        reader.endObject()
        // -0x10 equals 0x0000000F.inv(), so all four keys were read. Example: {"id":1,"name":"a"}
        // gives -1 with bits 0 and 1 cleared, or -4, which takes the reflective branch.
        if (mask0 == -0x10) {
            return ServerTag(
                id,
                name,
                color,
                appliesTo,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter order mirrors the four properties, followed by the int mask and
                // the marker. Adding a property means extending this list, the mask bits and -0x10
                // together.
                val paramTypes: Array<Class<*>?> = arrayOf(
                    java.lang.Long::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                localConstructor = ServerTag::class.java.getDeclaredConstructor(*paramTypes).also { constructorRef = it }
            }
            // Bits still set in mask0 make the constructor use the declared defaults, which are
            // null, for those properties. The trailing null fills the marker parameter.
            return localConstructor.newInstance(id, name, color, appliesTo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServerTag?) {
        // Writing a null ServerTag throws; callers wrap this adapter with nullSafe() to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("color"); nullableStringAdapter.toJson(writer, value_.color)
        writer.name("appliesTo"); nullableListOfStringAdapter.toJson(writer, value_.appliesTo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServerTag)"
}
