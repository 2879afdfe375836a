/*
 * Converts VerbaDoImpulsionar to and from a JSON object with the keys verbaDiariaBrl, poolLigado,
 * vagas and frase. fromJson reads the object in one pass, keeps each recognised value in a local
 * and clears that key's bit in a mask. The mask then picks either the plain constructor or a
 * reflectively found one, whose lookup is cached in constructorRef. toJson writes all four keys in
 * a fixed order through the same boxed-type adapters.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter pro VerbaDoImpulsionar.
 *
 * Cada field tolera null.
 */
class VerbaDoImpulsionarJsonAdapter(moshi: Moshi) : JsonAdapter<VerbaDoImpulsionar>() {

    /**
     * selectName returns these positions, so this order must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "verbaDiariaBrl",
        "poolLigado",
        "vagas",
        "frase",
    )

    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "verbaDiariaBrl",
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "poolLigado",
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "vagas",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "frase",
    )

    /**
     * Set by the first fromJson call whose JSON lacks a key; concurrent first calls may each look
     * the constructor up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<VerbaDoImpulsionar>? = null

    override fun fromJson(reader: JsonReader): VerbaDoImpulsionar {
        var verbaDiariaBrl: Double? = null
        var poolLigado: Boolean? = null
        var vagas: Int? = null
        var frase: String? = null

        // All bits start set, and bits 0 to 3 stand for the four keys in options order.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null gives a null property,
                    // while an absent key keeps the constructor's default.
                    verbaDiariaBrl = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    poolLigado = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                2 -> {
                    vagas = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                3 -> {
                    frase = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()

        // -16 is -1 with only the low four bits cleared, so every key was seen. With only vagas
        // and frase present, mask1 = -1 and ~4 and ~8 = -13, and bits 0 and 1 send the call down
        // the reflective path.
        if (mask1 == -16) {
            return VerbaDoImpulsionar(
                verbaDiariaBrl = verbaDiariaBrl,
                poolLigado = poolLigado,
                vagas = vagas,
                frase = frase,
            )
        }

        // Bits still set mark fields missing from the JSON; the synthetic constructor fills their defaults.
        val ctor = constructorRef ?: VerbaDoImpulsionar::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Missing properties go in as null, and the mask tells the constructor which of them to
        // replace.
        return ctor.newInstance(verbaDiariaBrl, poolLigado, vagas, frase, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value_: VerbaDoImpulsionar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verbaDiariaBrl")
        nullableDoubleAdapter.toJson(writer, value_.verbaDiariaBrl)
        writer.name("poolLigado")
        nullableBooleanAdapter.toJson(writer, value_.poolLigado)
        writer.name("vagas")
        nullableIntAdapter.toJson(writer, value_.vagas)
        writer.name("frase")
        nullableStringAdapter.toJson(writer, value_.frase)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"VerbaDoImpulsionar"})"
}
