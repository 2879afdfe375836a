/*
 * Converts WmsWarehouse to and from JSON objects with Moshi. fromJson matches keys against
 * options, rejects a null or missing id or name, and clears one mask bit for each optional field
 * it sees. It calls the primary constructor only when code, isDefault and isActive all appeared.
 * Otherwise it passes the mask to the cached Kotlin defaults constructor so that absent fields get
 * their declared defaults. toJson writes all five names in declaration order.
 */
package app.albetro.feature.wmslpn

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
     * selectName returns the index in this list: 0 id, 1 name, 2 code, 3 isDefault, 4 isActive, or
     * -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "code", "isDefault", "isActive")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
          emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * A single adapter instance serves both Boolean? fields, isDefault and isActive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    @Volatile
    private var constructorRef: Constructor<WmsWarehouse>? = null

    override fun fromJson(reader: JsonReader): WmsWarehouse {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var isDefault: Boolean? = null
        var isActive: Boolean? = null
        // Bits 2, 3 and 4 match the constructor parameters code, isDefault and isActive. A bit
        // that is still set tells the defaults constructor to use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or name throws unexpectedNull here. A key that
                // never appears throws missingProperty after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                      "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "name", reader)

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied. A repeated key keeps its last value.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipName followed by skipValue drops the unknown key together with its whole
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared. Example: JSON with only id, name and code
        // leaves mask at 0xfffffffb. Bits 3 and 4 stay set, so the reflective path gives isDefault
        // and isActive their defaults.
        if (mask == 0xffffffe3.toInt()) {
            // All parameters with reflection defaults are present.
            return WmsWarehouse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code,
                isDefault = isDefault,
                isActive = isActive,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<WmsWarehouse> =
                this.constructorRef ?:
                    WmsWarehouse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup types mirror the compiled signature: primitive long for the non-null id,
            // boxed types for the nullable fields, then the int mask and the marker. The final
            // null fills the marker slot.
            return localConstructor.newInstance(
                id
                ?: throw Util.missingProperty("id", "id", reader),
            name
            ?: throw Util.missingProperty("name", "name", reader),
            code,
            isDefault,
            isActive,
            mask,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WmsWarehouse?) {
        // A null value throws instead of writing JSON null. Wrapping the adapter with nullSafe()
        // handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // A null code or flag is written with nullValue(). Moshi's writer drops it together with
        // its name unless serializeNulls is enabled.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 prefix characters, 12 for WmsWarehouse, and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("WmsWarehouse").append(')')
        }
}
