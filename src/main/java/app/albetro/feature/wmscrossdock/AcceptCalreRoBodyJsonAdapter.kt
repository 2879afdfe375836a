/*
 * Converts AcceptCalreRoBody to and from JSON with one nullable long field. While reading, a bit
 * mask records whether stagingLocationId appeared. If it did, the data class constructor is called
 * directly; otherwise a cached reflective constructor lets Kotlin apply the field's default.
 * Writing sends the field through the same long adapter.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AcceptCalreRoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptCalreRoBody>() {
    /**
     * Index 0 from selectName maps to stagingLocationId; unmatched names return -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("stagingLocationId")

    /**
     * Boxed Long type so a JSON null reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "stagingLocationId")

    @Volatile
    private var constructorRef: Constructor<AcceptCalreRoBody>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AcceptCalreRoBody").append(')')
        }

    override fun fromJson(reader: JsonReader): AcceptCalreRoBody {
        var stagingLocationId: Long? = null
        // Each cleared bit marks a parameter that was read; all bits set means none was seen, so
        // the defaults constructor fills them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stagingLocationId = nullableLongAdapter.fromJson(reader)
                    // Cleared even when the value is null, so an explicit null counts as present;
                    // -1 and 0xfffffffe gives 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when the key appeared, so no default needs applying.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AcceptCalreRoBody(
                stagingLocationId = stagingLocationId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AcceptCalreRoBody> = this.constructorRef ?:
                AcceptCalreRoBody::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The mask tells the synthetic constructor which parameters take defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                stagingLocationId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AcceptCalreRoBody?) {
        if (value == null) {
            // This adapter rejects null values; nullSafe() wraps it to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stagingLocationId")
        nullableLongAdapter.toJson(writer, value.stagingLocationId)
        writer.endObject()
    }
}
