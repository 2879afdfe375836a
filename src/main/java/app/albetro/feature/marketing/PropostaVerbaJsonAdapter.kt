/*
 * Converts PropostaVerba to and from a JSON object with the keys diariaBrl, folgaBrl, medida and
 * nota. Each key is read and written through a nullable adapter obtained from the Moshi instance
 * at construction. fromJson records which keys were present in a bit mask, and that mask decides
 * whether it calls the plain constructor or a default-arguments constructor found by reflection
 * and cached. toJson always writes all four keys in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropostaVerbaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropostaVerba>() {
    @Volatile
    private var constructorRef: Constructor<PropostaVerba>? = null

    /**
     * selectName returns the index in this list, and index i maps to mask bit 1 shl i in fromJson,
     * so the key order matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("diariaBrl", "folgaBrl", "medida", "nota")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "diariaBrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "medida")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nota")

    override fun fromJson(reader: JsonReader): PropostaVerba {
        reader.beginObject()
        var diariaBrl: Double? = null
        var folgaBrl: Double? = null
        var medida: Boolean? = null
        var nota: String? = null
        // Every bit starts set, and each key found clears its own bit. A bit still set tells the
        // constructor to use that parameter's default. A key given as JSON null still clears its
        // bit, so null is passed instead of the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    diariaBrl = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    folgaBrl = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    medida = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    nota = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // The primary constructor is called directly only when all four keys were present.
        // Example: {"diariaBrl":10.0,"nota":"x"} clears bits 1 and 8 from -1, giving 0xfffffff6.
        // Bits 2 and 4 stay set, so folgaBrl and medida take their defaults through the reflective
        // call below.
        if (mask == 0xfffffff0.toInt()) {
            return PropostaVerba(diariaBrl, folgaBrl, medida, nota)
        }
        val localConstructorRef = constructorRef
        val resultConstructor =
            if (localConstructorRef == null) {
                // These parameter types must match Kotlin's default-arguments constructor exactly:
                // the four boxed fields, then the Int mask, then the marker class.
                val constructor =
                    PropostaVerba::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructor.also { constructorRef = it }
            } else {
                localConstructorRef
            }
        return resultConstructor.newInstance(
            diariaBrl,
            folgaBrl,
            medida,
            nota,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PropostaVerba?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("diariaBrl")
        nullableDoubleAdapter.toJson(writer, value.diariaBrl)
        writer.name("folgaBrl")
        nullableDoubleAdapter.toJson(writer, value.folgaBrl)
        writer.name("medida")
        nullableBooleanAdapter.toJson(writer, value.medida)
        writer.name("nota")
        nullableStringAdapter.toJson(writer, value.nota)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PropostaVerba)"
}
