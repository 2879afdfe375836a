/*
 * Converts PorQueANotaNaoCasou to and from a JSON object, handing each value to an adapter taken
 * from the given Moshi. Reading tracks in a bit mask which optional keys appeared. When all of
 * them appeared it calls the plain constructor; otherwise it calls a reflected constructor that
 * takes the mask, so absent parameters keep their defaults.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PorQueANotaNaoCasouJsonAdapter(moshi: Moshi) : JsonAdapter<PorQueANotaNaoCasou>() {
    /**
     * Positions here are the indices that selectName returns and that fromJson's branches match
     * on, so this order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("decisao", "motivo", "pedidosSemDocumento",
        "sugestoesPendentes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "decisao")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "motivo")

    private val nullablePedidosSemDocumentoAdapter: JsonAdapter<PedidosSemDocumento?> =
        moshi.adapter(PedidosSemDocumento::class.java, emptySet(), "pedidosSemDocumento")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sugestoesPendentes")

    @Volatile
    private var constructorRef: Constructor<PorQueANotaNaoCasou>? = null

    override fun fromJson(reader: JsonReader): PorQueANotaNaoCasou {
        var decisao: String? = null
        var motivo: String? = null
        var pedidosSemDocumento: PedidosSemDocumento? = null
        var sugestoesPendentes: Int? = null
        // All bits start set. Reading motivo, pedidosSemDocumento or sugestoesPendentes clears bit
        // 1, 2 or 3 respectively; bit 0 is never touched.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    decisao = stringAdapter.fromJson(reader)
                    // An explicit JSON null for decisao is rejected here, while a missing decisao
                    // key is rejected after the loop.
                    if (decisao == null) {
                        throw Util.unexpectedNull("decisao", "decisao", reader)
                    }
                }

                1 -> {
                    motivo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    pedidosSemDocumento = nullablePedidosSemDocumentoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    sugestoesPendentes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 1, 2 and 3 are all cleared, meaning every optional key was present.
        // With only decisao and motivo read, the mask is 0xfffffffd and control falls through to
        // the reflected constructor.
        if (mask0 == 0xfffffff1.toInt()) {
            if (decisao == null) {
                throw Util.missingProperty("decisao", "decisao", reader)
            }
            return PorQueANotaNaoCasou(
                decisao = decisao,
                motivo = motivo,
                pedidosSemDocumento = pedidosSemDocumento,
                sugestoesPendentes = sugestoesPendentes
            )
        }
        // Stored in the volatile field after the first lookup; two threads may both look it up,
        // and the later write wins.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: PorQueANotaNaoCasou::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            PedidosSemDocumento::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which parameters to fill with defaults. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            decisao ?: throw Util.missingProperty("decisao", "decisao", reader),
            motivo,
            pedidosSemDocumento,
            sugestoesPendentes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PorQueANotaNaoCasou?) {
        if (value_ == null) {
            // Callers that need null output must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decisao")
        stringAdapter.toJson(writer, value_.decisao)
        writer.name("motivo")
        nullableStringAdapter.toJson(writer, value_.motivo)
        writer.name("pedidosSemDocumento")
        nullablePedidosSemDocumentoAdapter.toJson(writer, value_.pedidosSemDocumento)
        writer.name("sugestoesPendentes")
        nullableIntAdapter.toJson(writer, value_.sugestoesPendentes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PorQueANotaNaoCasou)"
}
