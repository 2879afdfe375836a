/*
 * Converts PreviaDoPedido to and from a JSON object with Moshi, delegating each of its ten fields
 * to a sub-adapter built from the Moshi instance at construction. Reading matches keys against the
 * options table and clears one bit of a mask per key seen. If all ten keys were seen, it calls the
 * primary constructor. Otherwise it calls the Kotlin defaults constructor through a cached
 * reflective handle with that mask, so absent fields take their declared defaults. Writing emits
 * the ten names in a fixed order.
 */
package app.albetro.feature.cart

import app.albetro.feature.cobrar.PedidoPendenteDaConversa
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviaDoPedidoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviaDoPedido>() {
    /**
     * Key order fixes the index selectName returns, which fromJson's when branches and mask bits
     * rely on (cliente is index 0 and bit 1, versao index 9 and bit 512); changing a key means
     * updating all of these and the constructor signature.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cliente", "recusa",
        "linhas", "freteCents", "totalCents", "enderecos", "condicoes", "modalidadePadrao",
        "pedidoPendente", "versao")

    private val nullableClienteDaPreviaAdapter: JsonAdapter<ClienteDaPrevia?> =
        moshi.adapter(ClienteDaPrevia::class.java, emptySet(), "cliente")

    private val nullableRecusaDaPreviaAdapter: JsonAdapter<RecusaDaPrevia?> =
        moshi.adapter(RecusaDaPrevia::class.java, emptySet(), "recusa")

    private val listOfLinhaDaPreviaAdapter: JsonAdapter<List<LinhaDaPrevia>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LinhaDaPrevia::class.java),
        emptySet(), "linhas")

    /**
     * Shared by freteCents and totalCents.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "freteCents")

    private val listOfEnderecoDaPreviaAdapter: JsonAdapter<List<EnderecoDaPrevia>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EnderecoDaPrevia::class.java),
        emptySet(), "enderecos")

    private val listOfCondicaoDaPreviaAdapter: JsonAdapter<List<CondicaoDaPrevia>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CondicaoDaPrevia::class.java),
        emptySet(), "condicoes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "modalidadePadrao")

    private val nullablePedidoPendenteDaConversaAdapter:
            JsonAdapter<PedidoPendenteDaConversa?> =
        moshi.adapter(PedidoPendenteDaConversa::class.java, emptySet(), "pedidoPendente")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "versao")

    /**
     * Holds the reflective defaults constructor after its first lookup; concurrent first calls may
     * each look it up and store an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<PreviaDoPedido>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("PreviaDoPedido").append(')') }

    override fun fromJson(reader: JsonReader): PreviaDoPedido {
        var cliente: ClienteDaPrevia? = null
        var recusa: RecusaDaPrevia? = null
        var linhas: List<LinhaDaPrevia>? = null
        // freteCents and totalCents start at 0, not null, because the defaults constructor takes
        // primitive long parameters and reflection cannot pass null to them; an absent key leaves
        // its mask bit set, so the constructor replaces this placeholder with the default.
        var freteCents: Long? = 0L
        var totalCents: Long? = freteCents
        var enderecos: List<EnderecoDaPrevia>? = null
        var condicoes: List<CondicaoDaPrevia>? = null
        var modalidadePadrao: String? = null
        var pedidoPendente: PedidoPendenteDaConversa? = null
        var versao: Int? = null
        // Starts with every bit set, so a bit still set afterwards marks an absent key; a repeated
        // key clears the same bit again and its later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra keys never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept and still clears the bit, so for nullable fields an
                    // explicit null overrides any constructor default.
                    cliente = this.nullableClienteDaPreviaAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    recusa = this.nullableRecusaDaPreviaAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    linhas = this.listOfLinhaDaPreviaAdapter.fromJson(reader)
                    // Non-null fields reject an explicit null with the exception
                    // Util.unexpectedNull builds from the field name and the reader path.
                    if (linhas == null) {
                        throw Util.unexpectedNull("linhas", "linhas", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    freteCents = this.longAdapter.fromJson(reader)
                    if (freteCents == null) {
                        throw Util.unexpectedNull("freteCents", "freteCents", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    totalCents = this.longAdapter.fromJson(reader)
                    if (totalCents == null) {
                        throw Util.unexpectedNull("totalCents", "totalCents", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    enderecos = this.listOfEnderecoDaPreviaAdapter.fromJson(reader)
                    if (enderecos == null) {
                        throw Util.unexpectedNull("enderecos", "enderecos", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    condicoes = this.listOfCondicaoDaPreviaAdapter.fromJson(reader)
                    if (condicoes == null) {
                        throw Util.unexpectedNull("condicoes", "condicoes", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    modalidadePadrao = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    pedidoPendente = this.nullablePedidoPendenteDaConversaAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    versao = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the low ten bits cleared, so every key was read and each !! below
        // holds. Example: a body missing only versao gives -512, taking the reflective branch with
        // bit 512 set so versao gets its default.
        return if (mask0 == -1024) {
            PreviaDoPedido(cliente, recusa, linhas!!, freteCents!!, totalCents!!, enderecos!!,
                condicoes!!, modalidadePadrao, pedidoPendente, versao)
        } else {
            // Must match PreviaDoPedido's defaults constructor exactly: lists as java.util.List,
            // the two amounts as primitive long, versao as boxed Integer, then the int mask and
            // the marker type; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<PreviaDoPedido> = this.constructorRef
                ?: PreviaDoPedido::class.java.getDeclaredConstructor(
                    ClienteDaPrevia::class.java, RecusaDaPrevia::class.java,
                    MutableList::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, MutableList::class.java,
                    MutableList::class.java, String::class.java,
                    PedidoPendenteDaConversa::class.java, Integer::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter; nulls left for absent keys are
            // replaced according to the mask bits.
            localConstructor.newInstance(cliente, recusa, linhas, freteCents, totalCents,
                enderecos, condicoes, modalidadePadrao, pedidoPendente, versao, mask0,
                null)
        }
    }

    /**
     * Writes every name in constructor order; whether a name with a null value appears depends on
     * the writer's serializeNulls setting. A null value is refused unless the adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PreviaDoPedido?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cliente")
        this.nullableClienteDaPreviaAdapter.toJson(writer, value.cliente)
        writer.name("recusa")
        this.nullableRecusaDaPreviaAdapter.toJson(writer, value.recusa)
        writer.name("linhas")
        this.listOfLinhaDaPreviaAdapter.toJson(writer, value.linhas)
        writer.name("freteCents")
        this.longAdapter.toJson(writer, value.freteCents)
        writer.name("totalCents")
        this.longAdapter.toJson(writer, value.totalCents)
        writer.name("enderecos")
        this.listOfEnderecoDaPreviaAdapter.toJson(writer, value.enderecos)
        writer.name("condicoes")
        this.listOfCondicaoDaPreviaAdapter.toJson(writer, value.condicoes)
        writer.name("modalidadePadrao")
        this.nullableStringAdapter.toJson(writer, value.modalidadePadrao)
        writer.name("pedidoPendente")
        this.nullablePedidoPendenteDaConversaAdapter.toJson(writer, value.pedidoPendente)
        writer.name("versao")
        this.nullableIntAdapter.toJson(writer, value.versao)
        writer.endObject()
    }
}
