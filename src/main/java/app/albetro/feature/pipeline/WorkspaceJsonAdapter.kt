/*
 * Converts Workspace to and from JSON with the keys id, name, icon, isMaster and order. id and
 * name are required, so fromJson throws when either is JSON null or absent. The three optional
 * keys are tracked in a bitmask. When all optional keys are present the plain constructor is used;
 * otherwise a cached reflective constructor receives the mask so Kotlin applies defaults for the
 * missing ones. toJson writes all five keys in a fixed order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class WorkspaceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Workspace>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon", "isMaster",
        "order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "icon")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMaster")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<Workspace>? = null

    /**
     * Capacity 31 is the exact length: 21 characters of prefix, 9 of the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Workspace").append(')')
    }

    public override fun fromJson(reader: JsonReader): Workspace {
        // Kept nullable so that an absent id can be detected after the loop instead of silently
        // holding a number.
        var id: Long? = null
        var name: String? = null
        var icon: String? = null
        var isMaster: Boolean? = null
        var order: Int? = null
        // Only the optional keys clear bits: icon clears bit 2, isMaster bit 3 and order bit 4.
        // Bits 0 and 1, for id and name, stay set whatever the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails at this point. A key that is absent
                    // altogether is caught later by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isMaster = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is the mask with bits 2 to 4 cleared, reached only when icon, isMaster and
        // order all appeared. For {"id":1,"name":"A"} the mask stays -1, and the reflective path
        // supplies all three defaults.
        return if (mask0 == 0xffffffe3.toInt()) {
            Workspace(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                icon = icon,
                isMaster = isMaster,
                order = order,
            )
        } else {
            val localConstructor: Constructor<Workspace>? = constructorRef
            if (localConstructor == null) {
                val localConstructor0 = Workspace::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Caching in the volatile field means the lookup normally runs once; a race only
                // repeats it.
                this.constructorRef = localConstructor0
                localConstructor0
            } else {
                localConstructor
            }.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    icon,
                    isMaster,
                    order,
                    mask0,
                    null
                )
        }
    }

    public override fun toJson(writer: JsonWriter, workspace: Workspace?) {
        workspace ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, workspace.id)
        writer.name("name")
        stringAdapter.toJson(writer, workspace.name)
        // Optional values are written even when null; the writer then drops the name unless it is
        // set to serialize nulls.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, workspace.icon)
        writer.name("isMaster")
        nullableBooleanAdapter.toJson(writer, workspace.isMaster)
        writer.name("order")
        nullableIntAdapter.toJson(writer, workspace.order)
        writer.endObject()
    }
}
