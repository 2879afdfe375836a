/*
 * Converts WmsWarehouse to and from JSON for Moshi. fromJson matches each key against a fixed name
 * table and reads it with a delegate adapter for its type. It also records in a bitmask which
 * optional fields appeared. It then builds the object either through the primary constructor or
 * through the Kotlin defaults constructor, which it finds by reflection and caches. toJson writes
 * all five fields in the order of that table.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsWarehouseJsonAdapter(moshi: Moshi) : JsonAdapter<WmsWarehouse>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on those
     * positions, so the order must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "isDefault", "isActive")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    /**
     * isDefault and isActive share this adapter, and the boxed Boolean type lets a JSON null come
     * through as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDefault")

    /**
     * Holds the defaults constructor once reflection has found it, and is volatile so other
     * threads see it. A race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WmsWarehouse>? = null

    override fun fromJson(reader: JsonReader): WmsWarehouse {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var isDefault: Boolean? = null
        var isActive: Boolean? = null
        // Bits stay set for optional properties that were absent, so their defaults apply.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field throws here, which is a different error
                    // from a key that is missing altogether. A missing key is only caught after
                    // the loop.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value was null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Starting from -1 and clearing bits 0x4, 0x8 and 0x10 gives -29, which means all three
        // optional keys appeared and no defaults are needed. If only code appeared, mask is -5 and
        // the reflective path below is taken.
        if (mask == -29) {
            return WmsWarehouse(
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code,
                isDefault = isDefault,
                isActive = isActive,
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            // The defaults constructor takes the five properties, then an int bitmask, then a
            // marker parameter.
            constructor = WmsWarehouse::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        // Each set bit in mask tells the constructor to use the declared default for that
        // parameter, and the trailing null fills the marker slot.
        return constructor.newInstance(
            id
                ?: throw Util.missingProperty("id", "id", reader),
            name
                ?: throw Util.missingProperty("name", "name", reader),
            code,
            isDefault,
            isActive,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WmsWarehouse?) {
        // Null values are rejected, so callers that need null support must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    /**
     * The capacity of 34 presizes the builder for this fixed text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WmsWarehouse").append(')')
    }
}
