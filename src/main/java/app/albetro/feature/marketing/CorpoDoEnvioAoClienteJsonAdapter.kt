/*
 * Converts CorpoDoEnvioAoCliente to and from a JSON object with one key, caption. fromJson skips
 * unknown keys and tracks with a mask whether caption appeared. When caption is present it calls
 * the constructor directly; otherwise it uses a reflective constructor, cached after first use,
 * that applies the default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDoEnvioAoClienteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoEnvioAoCliente>() {

    /**
     * Filled on the first parse without caption and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDoEnvioAoCliente>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("caption")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "caption",
        )

    override fun fromJson(
        reader: JsonReader,
    ): CorpoDoEnvioAoCliente {
        var caption: String? = null
        // Bit 0 stands for caption; reading the key clears it, giving -2.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    // A JSON null also counts as present, and a repeated key keeps the last value.
                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()

        // {"caption":"x"} gives -2 and a direct call, while {} keeps -1 and uses the defaults
        // constructor.
        return if (mask == -2) {
            CorpoDoEnvioAoCliente(caption = caption)
        } else {
            val localReferencedConstructor = this.constructorRef
                ?: CorpoDoEnvioAoCliente::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also {
                        this.constructorRef = it
                    }

            localReferencedConstructor.newInstance(
                caption,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CorpoDoEnvioAoCliente?,
    ) {
        // Callers needing null output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }

    /**
     * 43 is exact: 21 plus 21 plus 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("CorpoDoEnvioAoCliente")
        append(')')
    }
}
