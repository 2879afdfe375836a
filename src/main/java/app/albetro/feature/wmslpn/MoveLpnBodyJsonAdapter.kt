/*
 * Reads and writes MoveLpnBody as a JSON object with the keys toLocationId and notes. fromJson
 * stores each known key, skips others and clears one mask0 bit per key seen. If both keys were
 * seen, it calls the constructor directly. Otherwise it passes mask0 to a reflected defaults
 * constructor, cached in constructorRef, so missing fields get their declared defaults.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// JsonClass -> GeneratedJsonAdapter
class MoveLpnBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MoveLpnBody>() {
    private val options = JsonReader.Options.of("toLocationId", "notes")
    /**
     * javaObjectType asks for the boxed Long, so a JSON null yields a null id instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "toLocationId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")
    /**
     * Set on the first read that misses a key; volatile so the cached constructor is visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MoveLpnBody>? = null

    override fun fromJson(reader: JsonReader): MoveLpnBody? {
        reader.beginObject()

        var toLocationId: Long? = null
        var notes: String? = null
        // Bits of optional parameters that were read stay cleared
        var mask0: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    toLocationId = nullableLongAdapter.fromJson(reader)
                    // Bit 0 is toLocationId and bit 1 is notes. No field here is required, so an
                    // empty object is accepted.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 are both cleared. For example, an object with only
        // toLocationId leaves 0xFFFFFFFE and takes the else branch, where notes gets its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All optional parameters were present
            return MoveLpnBody(
                    toLocationId = toLocationId,
                    notes = notes,
            )
        } else {
            // Use the synthetic defaults constructor so absent optional parameters take their defaults
            val localConstructor: Constructor<MoveLpnBody> = constructorRef
                    ?: MoveLpnBody::class.java.getDeclaredConstructor(
                            Long::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            // The final null fills the marker parameter slot that the defaults constructor
            // requires.
            return localConstructor.newInstance(
                    toLocationId,
                    notes,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MoveLpnBody?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Both keys are always written; a null value's key is dropped unless the writer serializes
        // nulls.
        writer.name("toLocationId")
        nullableLongAdapter.toJson(writer, value.toLocationId)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MoveLpnBody)"
    }
}
