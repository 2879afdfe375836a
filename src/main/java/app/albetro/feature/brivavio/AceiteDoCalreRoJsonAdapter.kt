/*
 * Converts AceiteDoCalreRo to and from a JSON object with a single optional warehouseId key.
 * fromJson reads keys in any order, skips unknown ones, and records in mask0 whether warehouseId
 * appeared. toJson always writes the key, even when its value is null.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AceiteDoCalreRoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AceiteDoCalreRo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("warehouseId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "warehouseId")

    @Volatile
    private var constructorRef: Constructor<AceiteDoCalreRo>? = null

    override fun fromJson(reader: JsonReader): AceiteDoCalreRo {
        var warehouseId: Long? = null
        // Bit 0 is cleared when warehouseId is read. mask0 stays -1 if the key is absent, which
        // sends construction through the defaults constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xfffffffe.toInt()) {
            return AceiteDoCalreRo(
                warehouseId = warehouseId
            )
        } else {
            // Missing fields fall back to the defaults via the synthetic constructor
            val localConstructor = constructorRef ?: AceiteDoCalreRo::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // declared defaults. The constructor is looked up once and then reused from
            // constructorRef.
            return localConstructor.newInstance(warehouseId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AceiteDoCalreRo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warehouseId")
        nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AceiteDoCalreRo").append(')')
    }
}
