/*
 * Maps ParcialDoBalanco to and from a JSON object with productId, locationId, variancia and
 * aplicado. Every property has a default, so fromJson tracks all four in mask0, clearing bits 0 to
 * 3 as each is read. With all four read it calls the constructor directly; otherwise the
 * reflective mask-taking constructor cached in constructorRef fills in the rest. One adapter
 * serves both Long? fields and one serves both Double fields. toJson writes all four names.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ParcialDoBalancoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParcialDoBalanco>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "productId",
            "locationId",
            "variancia",
            "aplicado",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "productId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "variancia")

    @Volatile
    private var constructorRef: Constructor<ParcialDoBalanco>? = null

    override fun fromJson(reader: JsonReader): ParcialDoBalanco {
        var productId: Long? = null
        var locationId: Long? = null
        // These starting values are placeholders. When a field is missing, its bit stays set and
        // the constructor ignores the passed value in favour of the declared default.
        var variancia: Double = 0.0
        var aplicado: Double = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null is accepted for both id fields and still clears the
                    // bit.
                    locationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // The Double fields reject a JSON null with unexpectedNull even though they
                    // have defaults. Only leaving the key out yields 0.0.
                    variancia = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variancia", "variancia", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    aplicado = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aplicado", "aplicado", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"variancia":1.5} clears only bit 2, leaving 0xfffffffb. Bits 0, 1 and 3 stay
        // set, so the else branch gives productId and locationId null and aplicado 0.0.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters present
            return ParcialDoBalanco(
                productId = productId,
                locationId = locationId,
                variancia = variancia,
                aplicado = aplicado,
            )
        } else {
            // Looked up once and cached. The volatile field lets other threads reuse it, and a
            // race only repeats the lookup.
            val localConstructor: Constructor<ParcialDoBalanco> = this.constructorRef ?:
                ParcialDoBalanco::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Long::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                productId,
                locationId,
                variancia,
                aplicado,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParcialDoBalanco?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        nullableLongAdapter.toJson(writer, value_.productId)
        writer.name("locationId")
        nullableLongAdapter.toJson(writer, value_.locationId)
        writer.name("variancia")
        doubleAdapter.toJson(writer, value_.variancia)
        writer.name("aplicado")
        doubleAdapter.toJson(writer, value_.aplicado)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ParcialDoBalanco").append(')')
    }
}
