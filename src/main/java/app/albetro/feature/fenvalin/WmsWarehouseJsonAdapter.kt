/*
 * Converts WmsWarehouse to and from JSON through Moshi. fromJson gathers the names in any order
 * and skips unknown ones. It records in a bit mask which of the four optional properties appeared,
 * then calls the primary constructor if all of them did, or otherwise the cached reflective
 * default-arguments constructor. toJson writes all five properties in a fixed order.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsWarehouseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WmsWarehouse>() {
    /**
     * The when branches in fromJson depend on this order, because selectName returns the index of
     * the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
        "isDefault", "isActive")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    /**
     * Holds the constructor found on the first call that lacked an optional name, so the
     * reflective lookup is not repeated.
     */
    @Volatile
    private var constructorRef: Constructor<WmsWarehouse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WmsWarehouse").append(')') }

    /**
     * Only id is required: an explicit null id throws when it is read, while an absent id throws
     * only after endObject.
     */
    override fun fromJson(reader: JsonReader): WmsWarehouse {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var isDefault: Boolean? = null
        var isActive: Boolean? = null
        // A bit is cleared for each optional property that was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Because every optional default in WmsWarehouse is null, an explicit null and
                    // an absent name produce the same object; only the choice of constructor
                    // differs.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 4 (0x1E) from -1 leaves 0xffffffe1. For example, {"id":5,"name":"A"}
        // leaves mask0 at 0xfffffffd, so the reflective path runs and code, isDefault and isActive
        // take their null defaults.
        if (mask0 == 0xffffffe1.toInt()) {
            // All optional properties were present: use the primary constructor.
            return WmsWarehouse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                code = code,
                isDefault = isDefault,
                isActive = isActive
            )
        } else {
            // Missing optional properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<WmsWarehouse> = this.constructorRef
                ?: WmsWarehouse::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bit 0 of mask0 stays set, but id has no default, so the id passed here is used; the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                code,
                isDefault,
                isActive,
                mask0,
                null
            )
        }
    }

    /**
     * All five names are written in declaration order; whether a null optional value still has its
     * name written depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WmsWarehouse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
