/*
 * Maps CorpoDeAtivar to a JSON object with the keys origem, incluirPassado and
 * carrinhosConfirmados. fromJson reads each known key through its typed adapter, skips any other
 * key, and clears one bit of mask0 for each key it finds. When all three keys were read, it calls
 * the public constructor. Otherwise it passes the values and the mask to the synthetic default
 * constructor, so the class's own defaults fill the gaps. toJson writes all three keys every time.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDeAtivarJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDeAtivar>() {
    /**
     * The order here sets the index that selectName returns and which mask bit each field clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("origem", "incluirPassado", "carrinhosConfirmados")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "origem")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class
        .java, emptySet(), "incluirPassado")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "carrinhosConfirmados")

    @Volatile
    private var constructorRef: Constructor<CorpoDeAtivar>? = null

    override fun fromJson(reader: JsonReader): CorpoDeAtivar {
        // Stays null if origem is absent; the synthetic constructor then ignores it because bit 0
        // is still set.
        var origem: String? = null
        var incluirPassado: Boolean? = false
        var carrinhosConfirmados: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    origem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origem", "origem", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    incluirPassado = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incluirPassado",
                            "incluirPassado", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    carrinhosConfirmados = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("carrinhosConfirmados", "carrinhosConfirmados", reader)
                    // -5 clears bit 2, the bit for the third field.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were present, so the casts
        // below cannot fail.
        if (mask0 == -8) {
            return CorpoDeAtivar(
                origem = origem as String,
                incluirPassado =
                    incluirPassado as Boolean,
                carrinhosConfirmados = carrinhosConfirmados as Int,
            )
        } else {
            // The parameters mirror the declared fields, followed by the Int mask and the marker
            // that Kotlin adds to constructors with default values.
            val localConstructor = constructorRef ?: CorpoDeAtivar::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Example: {"incluirPassado":true} leaves mask0 = -3, so origem and
            // carrinhosConfirmados take their declared defaults.
            return localConstructor.newInstance(
                origem,
                incluirPassado,
                carrinhosConfirmados,
                mask0,
                null,
            )
        }
    }

    /**
     * Default values are written too, so the output always contains all three keys.
     */
    override fun toJson(writer: JsonWriter, value: CorpoDeAtivar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origem")
        stringAdapter.toJson(writer, value.origem)
        writer.name("incluirPassado")
        booleanAdapter.toJson(writer, value.incluirPassado)
        writer.name("carrinhosConfirmados")
        intAdapter.toJson(writer, value.carrinhosConfirmados)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 prefix characters, 13 for the name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CorpoDeAtivar").append(')')
    }
}
