/*
 * Converts SetupDoFinanceiro to and from a JSON object of five booleans through Moshi. fromJson
 * reads keys in any order, skips unknown ones and throws on JSON null for any of the five. It
 * records each key it saw by clearing one bit in a mask. If all five keys were seen, it calls the
 * constructor directly. Otherwise it passes the mask to the defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson always writes all five keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SetupDoFinanceiroJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetupDoFinanceiro>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 4
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("temConexaoBancaria", "temContaBancaria", "temErp",
                "temAdquirente", "temTitulo")

    /**
     * One adapter serves all five properties; it returns a nullable Boolean, hence the null checks
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "temConexaoBancaria")

    /**
     * Stores the defaults constructor after its first lookup; volatile makes a value stored by one
     * thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SetupDoFinanceiro>? = null

    override fun fromJson(reader: JsonReader): SetupDoFinanceiro {
        // These starting values are never used as data: a key that is read overwrites its
        // variable, and a missing key keeps its mask bit set, so the constructor takes the default
        // for that slot.
        var temConexaoBancaria: Boolean? = false
        var temContaBancaria: Boolean? = false
        var temErp: Boolean? = false
        var temAdquirente: Boolean? = false
        var temTitulo: Boolean? = false
        // All 32 bits set means no key has been seen yet; bit 0 stands for temConexaoBancaria, up
        // to bit 4 for temTitulo. A repeated key overwrites the value and clears the same bit
        // again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    temConexaoBancaria = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temConexaoBancaria",
                            "temConexaoBancaria", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    temContaBancaria = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temContaBancaria",
                            "temContaBancaria", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    temErp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temErp", "temErp", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    temAdquirente = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temAdquirente",
                            "temAdquirente", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    temTitulo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temTitulo", "temTitulo",
                            reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing only bits 0 to 4 gives 0xffffffe0. Example: JSON holding just temErp leaves the
        // mask at 0xfffffffb, so the reflective branch runs and the other four properties take
        // their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SetupDoFinanceiro(
                temConexaoBancaria = temConexaoBancaria!!,
                temContaBancaria = temContaBancaria!!,
                temErp = temErp!!,
                temAdquirente = temAdquirente!!,
                temTitulo = temTitulo!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (reused for efficiency)
            val localConstructor: Constructor<SetupDoFinanceiro> = this.constructorRef ?:
					SetupDoFinanceiro::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					this.constructorRef = it }
            // The arguments are the five values, then the mask, then null for the marker
            // parameter.
            return localConstructor.newInstance(temConexaoBancaria, temContaBancaria, temErp, temAdquirente, temTitulo,
					mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SetupDoFinanceiro?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temConexaoBancaria")
        booleanAdapter.toJson(writer, value.temConexaoBancaria)
        writer.name("temContaBancaria")
        booleanAdapter.toJson(writer, value.temContaBancaria)
        writer.name("temErp")
        booleanAdapter.toJson(writer, value.temErp)
        writer.name("temAdquirente")
        booleanAdapter.toJson(writer, value.temAdquirente)
        writer.name("temTitulo")
        booleanAdapter.toJson(writer, value.temTitulo)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
			append("GeneratedJsonAdapter(").append("SetupDoFinanceiro").append(')') }
}
