/*
 * Converts WmsWarehouse objects to and from JSON with Moshi by the same scheme: fromJson gathers
 * fields into locals and a bitmask of which optional fields appeared. It then calls the primary
 * constructor when all three optional fields did, or the cached reflective default-argument
 * constructor otherwise; toJson writes the five properties in a fixed order.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsWarehouseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WmsWarehouse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "code", "isDefault", "isActive",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    /**
     * Cached on the first use of the reflective path and reused by later calls.
     */
    @Volatile private var constructorRef: Constructor<WmsWarehouse>? = null

    override fun fromJson(reader: JsonReader): WmsWarehouse {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var isDefault: Boolean? = null
        var isActive: Boolean? = null
        // Bits 2 to 4 track code, isDefault and isActive; bits 0 and 1 for id and name stay set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // id and name are required and non-null: a JSON null throws here, and a missing key
            // throws at construction.
            0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            2 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
            3 -> { isDefault = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
            4 -> { isActive = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
            -1 -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()

        // -0x0000001d equals 0x1c.inv(), -1 with bits 2, 3 and 4 cleared, so the direct call runs
        // only when all three optional keys were present. With only code present, mask is -5, and
        // isDefault and isActive take their defaults.
        return if (mask == -0x0000001d) {
            WmsWarehouse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code,
                isDefault = isDefault,
                isActive = isActive,
            )
        } else {
            // Parameter types are the five properties, the int mask and the default-constructor
            // marker, in the order newInstance passes them.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: WmsWarehouse::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                code, isDefault, isActive, mask, null,
            )
        }
    }

    /**
     * A null value throws; a non-null value is written field by field, nulls included, in the
     * order below.
     */
    override fun toJson(writer: JsonWriter, value: WmsWarehouse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("code"); nullableStringAdapter.toJson(writer, value.code)
        writer.name("isDefault"); nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WmsWarehouse)"
}
