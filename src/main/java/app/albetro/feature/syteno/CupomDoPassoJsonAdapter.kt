/*
 * Reads and writes CupomDoPasso as a JSON object with the keys ligado and descontoPercent.
 * fromJson tracks which keys are present in mask0, using bit 0 for ligado and bit 1 for
 * descontoPercent. With both keys present it builds the object directly; otherwise it hands the
 * mask to the cached synthetic default constructor. toJson rejects a null value and writes both
 * keys.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CupomDoPassoJsonAdapter(moshi: Moshi) : JsonAdapter<CupomDoPasso>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ligado", "descontoPercent")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class
        .java, emptySet(), "ligado")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class
        .java, emptySet(), "descontoPercent")

    @Volatile
    private var constructorRef: Constructor<CupomDoPasso>? = null

    override fun fromJson(reader: JsonReader): CupomDoPasso {
        var ligado: Boolean? = false
        // This 0.0 never reaches the object when the key is missing: bit 1 stays set and the
        // constructor substitutes 5.0.
        var descontoPercent: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ligado = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ligado", "ligado", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    // A null here throws instead of yielding the 5.0 default.
                    descontoPercent = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("descontoPercent", "descontoPercent", reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared.
        if (mask0 == -4) {
            return CupomDoPasso(
                ligado = ligado as Boolean,
                descontoPercent = descontoPercent as Double,
            )
        } else {
            val localConstructor = constructorRef ?: CupomDoPasso::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Example: {} keeps mask0 = -1 and yields CupomDoPasso(false, 5.0); {"ligado":true}
            // gives -2, so only descontoPercent is defaulted.
            return localConstructor.newInstance(
                ligado,
                descontoPercent,
                mask0,
                null,
            )
        }
    }

    /**
     * Default values are written as well, so the output always contains both keys.
     */
    override fun toJson(writer: JsonWriter, value: CupomDoPasso?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ligado")
        booleanAdapter.toJson(writer, value.ligado)
        writer.name("descontoPercent")
        doubleAdapter.toJson(writer, value.descontoPercent)
        writer.endObject()
    }

    /**
     * 34 = 21 prefix characters + 12 for the name + 1 parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CupomDoPasso").append(')')
    }
}
