/*
 * Converts LinhaDaFicha to and from a JSON object with three optional strings. Reading skips
 * unknown names and records in mask0 which of rotulo, valor and apoio appeared. With all three
 * present the primary constructor is used. Otherwise a reflective defaults constructor, cached in
 * constructorRef, fills in the rest. No field is required, so an empty object yields all nulls.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinhaDaFichaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinhaDaFicha>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rotulo", "valor", "apoio")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rotulo")

    @Volatile
    private var constructorRef: Constructor<LinhaDaFicha>? = null

    override fun fromJson(reader: JsonReader): LinhaDaFicha {
        var rotulo: String? = null
        var valor: String? = null
        var apoio: String? = null
        // Bits 0, 1 and 2 follow the constructor order rotulo, valor, apoio; a set bit means that
        // parameter still takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rotulo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    valor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    apoio = nullableStringAdapter.fromJson(reader)
                    // A present name clears its bit even when its value is JSON null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, so every field was present in the
        // input.
        if (mask0 == 0xfffffff8.toInt()) {
            return LinhaDaFicha(
                rotulo = rotulo,
                valor = valor,
                apoio = apoio
            )
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: LinhaDaFicha::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // For example, {"valor":"x"} leaves mask0 at 0xfffffffd with bits 0 and 2 set, so rotulo
        // and apoio come from their defaults. The trailing null fills the marker parameter.
        val result = localConstructor.newInstance(
            rotulo,
            valor,
            apoio,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LinhaDaFicha?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rotulo")
        nullableStringAdapter.toJson(writer, value_.rotulo)
        writer.name("valor")
        nullableStringAdapter.toJson(writer, value_.valor)
        writer.name("apoio")
        nullableStringAdapter.toJson(writer, value_.apoio)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LinhaDaFicha").append(')') }
}
