/*
 * Converts DimensoesDaFoto to and from a JSON object with three optional numeric keys. fromJson
 * records in a bit mask which keys appeared, then calls the plain constructor when all three were
 * present or otherwise Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DimensoesDaFotoJsonAdapter(moshi: Moshi) : JsonAdapter<DimensoesDaFoto>() {

    /**
     * The index of each name here is what selectName returns, so it must match the when branches
     * and mask bits below.
     */
    private val options = JsonReader.Options.of("altura", "largura", "profundidade")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "altura"
    )

    @Volatile
    private var constructorRef: Constructor<DimensoesDaFoto>? = null

    override fun fromJson(reader: JsonReader): DimensoesDaFoto {
        var altura: Double? = null
        var largura: Double? = null
        var profundidade: Double? = null
        // All bits set means every parameter would take its default; each key read clears its bit,
        // even when its value is JSON null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    altura = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    largura = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    profundidade = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 2 are all cleared. For example, reading only altura gives
        // 0xfffffffe, so the reflective path runs.
        if (mask == 0xfffffff8.toInt()) {
            return DimensoesDaFoto(altura, largura, profundidade)
        }

        val localConstructor = constructorRef
            ?: DimensoesDaFoto::class.java.getDeclaredConstructor(
                java.lang.Double::class.java,
                java.lang.Double::class.java,
                java.lang.Double::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Parameters whose bit is still set take their declared defaults; the trailing null fills
        // the marker slot.
        return localConstructor.newInstance(altura, largura, profundidade, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DimensoesDaFoto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altura")
        nullableDoubleAdapter.toJson(writer, value.altura)
        writer.name("largura")
        nullableDoubleAdapter.toJson(writer, value.largura)
        writer.name("profundidade")
        nullableDoubleAdapter.toJson(writer, value.profundidade)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DimensoesDaFoto)"
}
