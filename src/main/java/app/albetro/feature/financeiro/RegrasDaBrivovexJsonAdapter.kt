/*
 * Maps RegrasDaBrivovex to and from a JSON object whose single "effective" key holds a nested
 * RegrasEfetivas, delegated to the adapter Moshi supplies for that type. fromJson records in bit 0
 * of a mask whether the key appeared, and skips unknown keys. With the key present it calls the
 * constructor directly; otherwise it uses the reflected defaults constructor held in
 * constructorRef.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegrasDaBrivovexJsonAdapter(moshi: Moshi) : JsonAdapter<RegrasDaBrivovex>() {

    private val options = JsonReader.Options.of("effective")

    /**
     * Nested objects go through Moshi's adapter for RegrasEfetivas, so that adapter's rules apply
     * to the inner object.
     */
    private val nullableRegrasEfetivasAdapter: JsonAdapter<RegrasEfetivas?> = moshi.adapter(
        RegrasEfetivas::class.java,
        emptySet(),
        "effective",
    )

    @Volatile
    private var constructorRef:
        Constructor<RegrasDaBrivovex>? = null

    override fun fromJson(reader: JsonReader): RegrasDaBrivovex? {
        var effective: RegrasEfetivas? = null
        // Each property read from the JSON clears its bit; set bits use the constructor defaults
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    effective = nullableRegrasEfetivasAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With only one property, -2 means "effective" was read, even when its value was null; an
        // empty object keeps -1.
        if (mask == -2) {
            return RegrasDaBrivovex(effective)
        }

        // Looked up once; the mask passed after effective makes the constructor use its default
        // when the key was missing.
        val localConstructor = constructorRef
            ?: RegrasDaBrivovex::class.java.getDeclaredConstructor(
                RegrasEfetivas::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            effective,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RegrasDaBrivovex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("effective")
        nullableRegrasEfetivasAdapter.toJson(writer, value.effective)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "RegrasDaBrivovex" + ")"
}
