/*
 * Converts Confirmacao to and from a JSON object with a single boolean key, ok. fromJson skips
 * unknown keys, rejects an explicit null for ok, and uses a mask to track whether ok appeared. If
 * it did, the plain constructor runs; otherwise a cached reflective constructor applies the
 * default. toJson always writes the ok key.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ConfirmacaoJsonAdapter(moshi: Moshi) : JsonAdapter<Confirmacao>() {
    @Volatile
    private var constructorRef: Constructor<Confirmacao>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("ok")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ok")

    public override fun fromJson(reader: JsonReader): Confirmacao {
        var _mask = -1
        // Starts at false, which equals the default, so the reflective path passes false when ok
        // is missing.
        var ok: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok",
                            reader)
                    // Sets the mask to -1 with bit 0 cleared, which marks ok as present.
                    _mask = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ok":true} gives 0xfffffffe and takes the direct constructor, while {} leaves
        // the mask at -1 and takes the defaults constructor with bit 0 still set.
        if (_mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Confirmacao(ok!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Confirmacao> = this.constructorRef ?:
                Confirmacao::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Bit 0 of the mask is still set here, so the constructor uses the declared default
            // instead of the passed ok.
            return localConstructor.newInstance(ok, _mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Confirmacao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value_.ok)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the resulting string and is used as the builder's initial
     * capacity.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Confirmacao").append(')')
    }
}
