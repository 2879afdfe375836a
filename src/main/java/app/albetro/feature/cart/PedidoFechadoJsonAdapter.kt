/*
 * Converts PedidoFechado objects to and from JSON objects with seven named keys through Moshi.
 * fromJson reads keys in any order, decodes each with a child adapter built once in the
 * constructor, and records in a bitmask which keys appeared. When all seven appeared it calls the
 * primary constructor; otherwise it looks up, caches and calls the defaults constructor, passing
 * the mask so missing properties take their declared defaults. toJson writes the same seven keys
 * in a fixed order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PedidoFechadoJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoFechado>() {
    /**
     * Each name's position here is the index selectName returns, so the order must match branches
     * 0 to 6 in fromJson and the bit each branch clears; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "numero",
        "totalCents",
        "destino",
        "aguardandoCredito",
        "aguardandoDesconto",
        "proximoPasso",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "numero")

    /**
     * Unlike the other child adapters this one is non-nullable, so a JSON null for totalCents is
     * rejected through unexpectedNull instead of being stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "totalCents")

    private val nullableEsperaDaAlcadaAdapter: JsonAdapter<EsperaDaAlcada?> =
        moshi.adapter(EsperaDaAlcada::class.java, emptySet(), "aguardandoCredito")

    private val nullableProximoPassoDoServidorAdapter: JsonAdapter<ProximoPassoDoServidor?> =
        moshi.adapter(ProximoPassoDoServidor::class.java, emptySet(), "proximoPasso")

    @Volatile
    private var constructorRef: Constructor<PedidoFechado>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PedidoFechado)"

    override fun fromJson(reader: JsonReader): PedidoFechado {
        var orderId: Long? = null
        var numero: String? = null
        // Zero is only a placeholder: when the key is absent its bit stays set in mask0 and the
        // defaults constructor is told to ignore this value.
        var totalCents: Long = 0L
        var destino: String? = null
        var aguardandoCredito: EsperaDaAlcada? = null
        var aguardandoDesconto: EsperaDaAlcada? = null
        var proximoPasso: ProximoPassoDoServidor? = null
        // Every bit starts set and key i clears bit i. With all seven keys present the low seven
        // bits are clear, giving 0xffffff80. With only orderId and totalCents present, bits 0 and
        // 2 clear, leaving 0xfffffffa, whose set bits 1 and 3 to 6 mark the properties that need
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    numero = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    totalCents = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCents", "totalCents", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    destino = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    aguardandoCredito = nullableEsperaDaAlcadaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    aguardandoDesconto = nullableEsperaDaAlcadaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    proximoPasso = nullableProximoPassoDoServidorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        when (mask0) {
            0xffffff80.toInt() -> return PedidoFechado(
                orderId,
                numero,
                totalCents,
                destino,
                aguardandoCredito,
                aguardandoDesconto,
                proximoPasso,
            )
            else -> {
                // Some fields were absent: use the synthetic defaults constructor with the mask.
                val constructor: Constructor<PedidoFechado> =
                    constructorRef ?:
                    PedidoFechado::class.java.getDeclaredConstructor(
                        java.lang.Long::class.java,
                        String::class.java,
                        java.lang.Long.TYPE,
                        String::class.java,
                        EsperaDaAlcada::class.java,
                        EsperaDaAlcada::class.java,
                        ProximoPassoDoServidor::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
                // The mask tells the constructor which parameters to replace with defaults; the
                // final null fills the marker parameter that only distinguishes this signature.
                return constructor.newInstance(
                    orderId,
                    numero,
                    totalCents,
                    destino,
                    aguardandoCredito,
                    aguardandoDesconto,
                    proximoPasso,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: PedidoFechado?) {
        if (value == null) {
            // Nullable values have to go through nullSafe(), which handles null before this method
            // runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableLongAdapter.toJson(writer, value.orderId)
        writer.name("numero")
        nullableStringAdapter.toJson(writer, value.numero)
        writer.name("totalCents")
        longAdapter.toJson(writer, value.totalCents)
        writer.name("destino")
        nullableStringAdapter.toJson(writer, value.destino)
        writer.name("aguardandoCredito")
        nullableEsperaDaAlcadaAdapter.toJson(writer, value.aguardandoCredito)
        writer.name("aguardandoDesconto")
        nullableEsperaDaAlcadaAdapter.toJson(writer, value.aguardandoDesconto)
        writer.name("proximoPasso")
        nullableProximoPassoDoServidorAdapter.toJson(writer, value.proximoPasso)
        writer.endObject()
    }
}
