/*
 * Converts ContextoDoCobrar to and from a JSON object, handing each of its six keys to an adapter
 * taken from the Moshi instance at construction. fromJson walks the object once, skips unknown
 * keys, rejects an explicit null for the two list fields and tracks present keys in a bit mask. If
 * every key was present, it calls the primary constructor. Otherwise it passes the mask to the
 * Kotlin defaults constructor, which is found once by reflection and cached, so absent fields take
 * their declared defaults. toJson writes all six keys in a fixed order.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContextoDoCobrarJsonAdapter(moshi: Moshi) : JsonAdapter<ContextoDoCobrar>() {

    /**
     * Positions in this list are the indexes that selectName returns and the bit numbers cleared
     * in fromJson, so reordering the keys means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contact",
        "deal",
        "methods",
        "liveCharges",
        "checkoutDaLoja",
        "pedidoPendente",
    )

    private val nullableContatoDoCobrarAdapter: JsonAdapter<ContatoDoCobrar?> =
        moshi.adapter<ContatoDoCobrar>(ContatoDoCobrar::class.java, emptySet(), "contact")

    private val nullableNegocioDoCobrarAdapter: JsonAdapter<NegocioDoCobrar?> =
        moshi.adapter<NegocioDoCobrar>(NegocioDoCobrar::class.java, emptySet(), "deal")

    /**
     * The parameterized type asks Moshi for an adapter of List<MeioDoCobrar> with the element type
     * kept.
     */
    private val listOfMeioDoCobrarAdapter: JsonAdapter<List<MeioDoCobrar>> =
        moshi.adapter<List<MeioDoCobrar>>(
            Types.newParameterizedType(List::class.java, MeioDoCobrar::class.java),
            emptySet(),
            "methods",
        )

    private val listOfCobrancaVivaAdapter: JsonAdapter<List<CobrancaViva>> =
        moshi.adapter<List<CobrancaViva>>(
            Types.newParameterizedType(List::class.java, CobrancaViva::class.java),
            emptySet(),
            "liveCharges",
        )

    private val nullableCheckoutDaLojaDoCobrarAdapter: JsonAdapter<CheckoutDaLojaDoCobrar?> =
        moshi.adapter<CheckoutDaLojaDoCobrar>(
            CheckoutDaLojaDoCobrar::class.java,
            emptySet(),
            "checkoutDaLoja",
        )

    private val nullablePedidoPendenteDaConversaAdapter: JsonAdapter<PedidoPendenteDaConversa?> =
        moshi.adapter<PedidoPendenteDaConversa>(
            PedidoPendenteDaConversa::class.java,
            emptySet(),
            "pedidoPendente",
        )

    /**
     * Holds the cached defaults constructor. It is volatile so that a value stored by one thread
     * is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ContextoDoCobrar>? = null

    override fun fromJson(reader: JsonReader): ContextoDoCobrar {
        var contact: ContatoDoCobrar? = null
        var deal: NegocioDoCobrar? = null
        var methods: List<MeioDoCobrar>? = null
        var liveCharges: List<CobrancaViva>? = null
        var checkoutDaLoja: CheckoutDaLojaDoCobrar? = null
        var pedidoPendente: PedidoPendenteDaConversa? = null
        // Bits 0 to 5 follow the key order in options. A bit stays set for as long as its key has
        // not been read, including when the key never appears.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, and its name and value are both skipped, so extra fields
            // do not cause parsing to fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contact = nullableContatoDoCobrarAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    deal = nullableNegocioDoCobrarAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // Unlike the nullable fields, an explicit JSON null here throws through
                    // Util.unexpectedNull, naming the field and the reader path. Only a missing
                    // key falls back to the empty default.
                    methods = listOfMeioDoCobrarAdapter.fromJson(reader)
                    if (methods == null) {
                        throw Util.unexpectedNull("methods", "methods", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // The same rule as for methods applies: an explicit null throws, while a
                    // missing key leaves bit 3 set so that the empty-list default applies.
                    liveCharges = listOfCobrancaVivaAdapter.fromJson(reader)
                    if (liveCharges == null) {
                        throw Util.unexpectedNull("liveCharges", "liveCharges", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    checkoutDaLoja = nullableCheckoutDaLojaDoCobrarAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    pedidoPendente = nullablePedidoPendenteDaConversaAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // The value 0xffffffc0 means all six low bits were cleared, so every key was read and
        // neither list can be null, which makes the casts below hold.
        if (mask == 0xffffffc0.toInt()) {
            return ContextoDoCobrar(
                contact,
                deal,
                methods as List<MeioDoCobrar>,
                liveCharges as List<CobrancaViva>,
                checkoutDaLoja,
                pedidoPendente,
            )
        }

        // Some fields were absent: use the synthetic defaults constructor with the mask.
        val ctor: Constructor<ContextoDoCobrar> = constructorRef
            ?: ContextoDoCobrar::class.java.getDeclaredConstructor(
                ContatoDoCobrar::class.java,
                NegocioDoCobrar::class.java,
                List::class.java,
                List::class.java,
                CheckoutDaLojaDoCobrar::class.java,
                PedidoPendenteDaConversa::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // For example, a body with only contact and methods leaves the mask at 0xfffffffa. Set
        // bits 1, 3, 4 and 5 then make deal, checkoutDaLoja and pedidoPendente null and
        // liveCharges an empty list. The trailing null fills the marker parameter.
        return ctor.newInstance(
            contact,
            deal,
            methods,
            liveCharges,
            checkoutDaLoja,
            pedidoPendente,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ContextoDoCobrar?) {
        // Nested null fields are handled by the nullable adapters above, but the top-level value
        // itself must not be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in options order, and the lists are written even when they are
        // empty.
        writer.beginObject()
        writer.name("contact")
        nullableContatoDoCobrarAdapter.toJson(writer, value.contact)
        writer.name("deal")
        nullableNegocioDoCobrarAdapter.toJson(writer, value.deal)
        writer.name("methods")
        listOfMeioDoCobrarAdapter.toJson(writer, value.methods)
        writer.name("liveCharges")
        listOfCobrancaVivaAdapter.toJson(writer, value.liveCharges)
        writer.name("checkoutDaLoja")
        nullableCheckoutDaLojaDoCobrarAdapter.toJson(writer, value.checkoutDaLoja)
        writer.name("pedidoPendente")
        nullablePedidoPendenteDaConversaAdapter.toJson(writer, value.pedidoPendente)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContextoDoCobrar").append(')')
    }
}
