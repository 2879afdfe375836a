/*
 * Converts WmsWarehouse to and from JSON with Moshi. fromJson fills locals and a mask of the
 * optional keys it saw, then builds the object directly, or through a cached reflective defaults
 * constructor when some optional key was absent. id and name are required, code, isDefault and
 * isActive are optional, and toJson emits all five keys in the same order.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsWarehouseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WmsWarehouse>() {
    /**
     * Indices 0 to 4 are also the constructor parameter indices and the mask bit positions used in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "code", "isDefault", "isActive")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val stringNullAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * One adapter serves both isDefault and isActive, since both are nullable Booleans.
     */
    private val boolAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    @Volatile
    private var constructorRef: Constructor<WmsWarehouse>? = null

    override fun fromJson(reader: JsonReader): WmsWarehouse {
        var id: Int? = null
        var name: String? = null
        var code: String? = null
        var isDefault: Boolean? = null
        var isActive: Boolean? = null
        // Each optional property present in the JSON clears its bit; set bits mean "use the default".
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 and 1 throw on an explicit null, while branches 2 to 4 accept null and
            // still clear their bit, so a JSON null replaces the default.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    code = stringNullAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isDefault = boolAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    isActive = boolAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -29 is -1 with bits 2, 3 and 4 cleared (4+8+16 = 28). For example,
        // {"id":1,"name":"A","code":"X"} leaves mask at -5 with bits 3 and 4 still set, so
        // isDefault and isActive take their defaults through the reflective path.
        if (mask == -29) {
            // Every optional property was present, so the primary constructor can be used directly.
            return WmsWarehouse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code,
                isDefault = isDefault,
                isActive = isActive,
            )
        }

        // The signature is primitive Int id, name, code, two boxed Booleans, the Int mask and the
        // DefaultConstructorMarker; if it stops matching WmsWarehouse's constructor,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<WmsWarehouse> = this.constructorRef
            ?: WmsWarehouse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A missing id or name throws before reflection runs, and the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            code,
            isDefault,
            isActive,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WmsWarehouse?) {
        // Null is rejected rather than written, so callers that need nulls wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("code"); stringNullAdapter.toJson(writer, value.code)
        writer.name("isDefault"); boolAdapter.toJson(writer, value.isDefault)
        writer.name("isActive"); boolAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(WmsWarehouse)")
    }
}
