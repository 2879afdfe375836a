/*
 * Converts a JSON object with a single "password" key into a ProvaDeSenha, and back again.
 * fromJson reads key names through the options table and records in mask0 whether the key
 * appeared. It then calls either the plain constructor or, when the key was missing, the synthetic
 * defaults constructor found by reflection and cached in constructorRef. toJson needs a non-null
 * value and always writes the key.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ProvaDeSenha].
 */
class ProvaDeSenhaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProvaDeSenha>() {

    /**
     * Index 0 in this table is the "password" branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * This is filled on the first use of the defaults path and reused afterwards, and Volatile
     * lets other threads see the cached constructor.
     */
    @Volatile private var constructorRef: Constructor<ProvaDeSenha>? = null

    override fun fromJson(reader: JsonReader): ProvaDeSenha {
        reader.beginObject()
        var password: String? = null
        // Each property read clears its bit; bits left set select the constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null
                    // counts as present and skips the defaults.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fast path: every property was present, no defaults needed
        if (mask0 == -2) {
            return ProvaDeSenha(password)
        }
        val ctor = constructorRef ?: (ProvaDeSenha::class.java)
            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return ctor.newInstance(password, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProvaDeSenha?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProvaDeSenha)"
}
