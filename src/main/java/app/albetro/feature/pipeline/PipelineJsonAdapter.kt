/*
 * Converts Pipeline to and from a JSON object with "id", "name", "workspaceId" and "isDefault". id
 * and name are required: an explicit null throws while reading, and an absent field throws once
 * the object is closed. workspaceId and isDefault accept null, and whether each was present is
 * tracked in mask bits 2 and 3; id and name never touch the mask. If both optional fields were
 * present, the plain constructor is used. Otherwise a cached reflective constructor receives the
 * mask so the class can supply defaults for the missing ones.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PipelineJsonAdapter(moshi: Moshi) : JsonAdapter<Pipeline>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order and drive the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "workspaceId", "isDefault")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The boxed types for workspaceId and isDefault let a JSON null be stored as null; those
     * branches do no null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "workspaceId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    /**
     * Filled on the first object that lacks an optional field, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<Pipeline>? = null

    override fun fromJson(reader: JsonReader): Pipeline {
        var id: Long? = null
        var name: String? = null
        var workspaceId: Long? = null
        var isDefault: Boolean? = null
        // Only bit 2 (value 4, workspaceId) and bit 3 (value 8, isDefault) are ever cleared. With
        // both present: -1 & ~4 & ~8 = -13.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                    // Clearing the bit even when the value read is null marks the field as given,
                    // so null is kept instead of being replaced by a default.
                    mask = mask and 4.inv()
                }
                3 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // -13 means both optional fields appeared; bits 0 and 1 stay set because id and name never
        // clear them.
        if (mask == (-13)) {
            if (id == null) {
                // id is checked before name, so an object lacking both reports id.
                throw Util.missingProperty("id", "id", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else {
                return Pipeline(id, name, workspaceId, isDefault)
            }
        } else {
            // Parameter types must match Pipeline's declared types exactly, including boxed Long
            // and Boolean for the optional fields.
            val localConstructor = constructorRef ?: run {
                val newConstructor = Pipeline::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = newConstructor
                newConstructor
            }

            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else {
                // For example, if only "workspaceId" was read, the mask is -5; bit 3 is still set,
                // so the constructor uses the default for isDefault.
                return localConstructor.newInstance(id, name, workspaceId, isDefault, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Pipeline?) {
        // A null value is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pipeline)"
}
