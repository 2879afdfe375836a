/*
 * Converts Conceito to and from JSON objects with the keys axis, title and prompt, reading and
 * writing each through one shared nullable-string adapter. fromJson walks the object once, matches
 * names by their index in options, and records in a bit mask which keys appeared. When all three
 * keys are present it calls the plain constructor. Otherwise it looks up the defaults-taking
 * constructor by reflection, caches it and passes it the mask. toJson writes the three keys in a
 * fixed order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GerarIrmas_ConceitoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GerarIrmas.Conceito>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is axis, 1 is title and 2
     * is prompt. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "axis",
        "title",
        "prompt",
    )

    /**
     * One adapter serves all three properties, because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "axis")

    /**
     * This is filled the first time fromJson misses a key. Volatile makes the cached value visible
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GerarIrmas.Conceito>? = null

    override fun fromJson(reader: JsonReader): GerarIrmas.Conceito {
        var axis: String? = null
        var title: String? = null
        var prompt: String? = null
        // Each property read clears its bit; unread ones take the constructor's defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and its bit is
            // already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    axis = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    prompt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared (binary ...11111000), so every key was present
        // and no default is needed.
        if (mask0 == -8) {
            return GerarIrmas.Conceito(
                axis = axis,
                title = title,
                prompt = prompt
            )
        }
        // The parameters are three Strings, then the int mask, then the default-constructor marker
        // type: this is Kotlin's constructor for default arguments.
        val localConstructor: Constructor<GerarIrmas.Conceito> = this.constructorRef
            ?: GerarIrmas.Conceito::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For example, JSON with only "title" gives mask0 = -1 and 2.inv() = -3. Bits 0 and 2 stay
        // set, so axis and prompt take their null defaults. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            axis,
            title,
            prompt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GerarIrmas.Conceito?) {
        // A null value throws instead of writing JSON null, so callers with nullable values must
        // use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("axis")
        nullableStringAdapter.toJson(writer, value_.axis)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("prompt")
        nullableStringAdapter.toJson(writer, value_.prompt)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the resulting label, so the builder never grows.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GerarIrmas.Conceito").append(')')
    }
}
