/*
 * Converts WmsWarehouse objects to and from JSON objects with five keys for Moshi. fromJson reads
 * keys in any order, skips unknown ones and records in a bit mask which keys appeared. If all five
 * appeared it calls the primary constructor; otherwise it calls the Kotlin default-arguments
 * constructor, found by reflection and cached, so absent properties take their declared defaults.
 * toJson always writes all five keys, nulls included.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsWarehouseJsonAdapter(moshi: Moshi) : JsonAdapter<WmsWarehouse>() {

    /**
     * selectName returns indexes in this order, which matches the when branches below and the mask
     * bits 1, 2, 4, 8 and 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "code", "isDefault", "isActive"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    @Volatile
    private var constructorRef: Constructor<WmsWarehouse>? = null

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): WmsWarehouse? {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var isDefault: Boolean? = null
        var isActive: Boolean? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // marks a property to leave at its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = nullableLongAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { isDefault = nullableBooleanAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { isActive = nullableBooleanAdapter.fromJson(reader); mask = mask and 16.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -32 is -1 with the five low bits cleared, so every key was present; for example, a body
        // with only id and name leaves mask at -4 and takes the defaults path.
        if (mask == -32) {
            return WmsWarehouse(id, name, code, isDefault, isActive)
        }

        // The reflective lookup runs only while constructorRef is still null, and later calls
        // reuse the stored constructor.
        val localConstructor = constructorRef ?: WmsWarehouse::class.java.getDeclaredConstructor(
            Long::class.javaObjectType, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The bits still set in mask tell the synthetic constructor which arguments to replace
        // with defaults, and the trailing null fills its marker parameter.
        return localConstructor.newInstance(id, name, code, isDefault, isActive, mask, null)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(writer: JsonWriter, value: WmsWarehouse?) {
        if (value == null) {
            // This adapter accepts non-null values only, so callers with nullable values must wrap
            // it in nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); nullableLongAdapter.toJson(writer, value.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("code"); nullableStringAdapter.toJson(writer, value.code)
        writer.name("isDefault"); nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WmsWarehouse)"
}
