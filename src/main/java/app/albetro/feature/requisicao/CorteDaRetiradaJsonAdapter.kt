/*
 * Reads and writes CorteDaRetirada as a JSON object with two numeric fields, pedido and aplicado,
 * which both have defaults in the class. fromJson clears one mask bit per key it finds. It calls
 * the plain constructor only when both keys appear. Otherwise it calls a cached synthetic
 * constructor that fills in defaults for the missing keys.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `JsonAdapter` do Moshi para [CorteDaRetirada].
 */
class CorteDaRetiradaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorteDaRetirada>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pedido", "aplicado")

    /**
     * One primitive double adapter serves both fields, so a JSON null for either fails instead of
     * falling back to a default.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "pedido")

    @Volatile
    private var constructorRef: Constructor<CorteDaRetirada>? = null

    override fun fromJson(reader: JsonReader): CorteDaRetirada {
        // These zeros are only placeholders; when a key is absent its bit stays set and the
        // constructor ignores the value passed.
        var pedido = 0.0
        var aplicado = 0.0
        // Bits zerados marcam os campos com valor padrão que vieram no JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pedido = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pedido", "pedido",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    aplicado = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aplicado",
                            "aplicado", reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. Example: JSON with only pedido leaves -2, so
        // aplicado gets its default through the synthetic constructor.
        if (mask0 == -4) {
            return CorteDaRetirada(pedido, aplicado)
        }
        // Algum campo ausente: o construtor sintético aplica os valores padrão.
        val localConstructor = this.constructorRef ?: CorteDaRetirada::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask goes right after the two values, and the null fills the marker parameter the
        // synthetic signature requires.
        return localConstructor.newInstance(pedido, aplicado, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CorteDaRetirada?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are always written, pedido first and then aplicado.
        writer.beginObject()
        writer.name("pedido")
        doubleAdapter.toJson(writer, value_.pedido)
        writer.name("aplicado")
        doubleAdapter.toJson(writer, value_.aplicado)
        writer.endObject()
    }

    /**
     * Capacity 37 = 21 for the prefix + 15 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CorteDaRetirada").append(')')
    }
}
