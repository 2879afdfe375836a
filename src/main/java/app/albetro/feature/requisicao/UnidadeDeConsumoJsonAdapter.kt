/*
 * Converts UnidadeDeConsumo to and from a JSON object with keys unidade, fator and naTela.
 * fromJson fills locals per key and then picks a constructor. If naTela was present, the plain
 * constructor runs. Otherwise the Kotlin defaults constructor is looked up by reflection, cached
 * in constructorRef and given a bitmask, so naTela takes its default. toJson writes all three
 * keys, writing naTela as null when it is unset.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UnidadeDeConsumoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnidadeDeConsumo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unidade", "fator",
        "naTela")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "unidade")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "fator")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "naTela")

    /**
     * Volatile, so a constructor looked up on one thread is seen by others; two threads may both
     * look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<UnidadeDeConsumo>? = null

    /**
     * Capacity 38 is the length of GeneratedJsonAdapter(UnidadeDeConsumo): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UnidadeDeConsumo").append(')')
    }

    override fun fromJson(reader: JsonReader): UnidadeDeConsumo = reader.run {
        var unidade: String? = null
        var fator: Double? = null
        var naTela: String? = null
        // Bit i set means parameter i takes its default; -1 starts with every bit set.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> unidade = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unidade", "unidade", reader)
                1 -> fator = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fator", "fator", reader)
                2 -> {
                    // An explicit null still counts as present, so {"naTela": null} reaches the
                    // direct constructor with naTela = null.
                    naTela = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, which belongs to naTela, the third parameter: 0xffffffff
                    // becomes 0xfffffffb.
                    mask0 = 0xfffffffb.toInt()
                }
            }
        }
        endObject()
        // Equal only when naTela was read. Since unidade and fator have no defaults, their absence
        // throws missingProperty in either branch.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return@run UnidadeDeConsumo(
                unidade = unidade ?: throw Util.missingProperty("unidade", "unidade", reader),
                fator = fator ?: throw Util.missingProperty("fator", "fator", reader),
                naTela = naTela
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UnidadeDeConsumo> = this@UnidadeDeConsumoJsonAdapter.constructorRef  ?: UnidadeDeConsumo::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaPrimitiveType!!,
                String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@UnidadeDeConsumoJsonAdapter.constructorRef = it }
            // The arguments follow the lookup order: the three values, then the mask, then null
            // for the marker slot.
            return@run localConstructor.newInstance(
                unidade ?: throw Util.missingProperty("unidade", "unidade", reader),
                fator ?: throw Util.missingProperty("fator", "fator", reader),
                naTela,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnidadeDeConsumo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unidade")
        stringAdapter.toJson(writer, value_.unidade)
        writer.name("fator")
        doubleAdapter.toJson(writer, value_.fator)
        writer.name("naTela")
        nullableStringAdapter.toJson(writer, value_.naTela)
        writer.endObject()
    }
}
