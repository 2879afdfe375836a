/*
 * Converts FadigaDoPool to and from a JSON object with the nullable names ligada, frequenciaMaxima
 * and quedaDeCtrPct. fromJson clears one mask0 bit for each name it sees. If all three appeared it
 * calls the constructor directly; otherwise it passes the mask to the defaults constructor, found
 * through reflection and cached in constructorRef. toJson writes the three fields back in fixed
 * order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [FadigaDoPool].
 */
class FadigaDoPoolJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FadigaDoPool>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ligada", "frequenciaMaxima",
        "quedaDeCtrPct")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "ligada")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "frequenciaMaxima")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quedaDeCtrPct")

    @Volatile
    private var constructorRef: Constructor<FadigaDoPool>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FadigaDoPool)"

    override fun fromJson(reader: JsonReader): FadigaDoPool {
        var ligada: Boolean? = null
        var frequenciaMaxima: Double? = null
        var quedaDeCtrPct: Int? = null
        // Branch i clears bit i: ligada clears bit 0, frequenciaMaxima bit 1 and quedaDeCtrPct bit
        // 2. An explicit JSON null still clears the bit, so it counts as present.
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
                    ligada = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    frequenciaMaxima = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    quedaDeCtrPct = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are cleared, so all three names were seen. Example: an
        // object with only ligada leaves mask0 at 0xfffffffe, and bits 1 and 2 make the
        // constructor apply the defaults for frequenciaMaxima and quedaDeCtrPct. Since every
        // default is null, both paths yield the same values.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return FadigaDoPool(
                ligada = ligada,
                frequenciaMaxima = frequenciaMaxima,
                quedaDeCtrPct = quedaDeCtrPct
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<FadigaDoPool> =
                this.constructorRef ?:
                    FadigaDoPool::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                ligada,
                frequenciaMaxima,
                quedaDeCtrPct,
                mask0,
                null
            )
        }
    }

    /**
     * A null value_ throws; null fields are written as JSON null or omitted, depending on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FadigaDoPool?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ligada")
        nullableBooleanAdapter.toJson(writer, value_.ligada)
        writer.name("frequenciaMaxima")
        nullableDoubleAdapter.toJson(writer, value_.frequenciaMaxima)
        writer.name("quedaDeCtrPct")
        nullableIntAdapter.toJson(writer, value_.quedaDeCtrPct)
        writer.endObject()
    }
}
