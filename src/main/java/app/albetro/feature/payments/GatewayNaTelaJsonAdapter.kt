/*
 * Converts between JSON objects and GatewayNaTela using Moshi. fromJson reads each known key into
 * a local variable and clears that key's bit in a mask. When all eleven keys were seen, it builds
 * the object with the plain constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, which fills each unseen property with its declared default. toJson writes all
 * eleven properties back in a fixed order, and both directions share the sub-adapters created when
 * the adapter is constructed.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class GatewayNaTelaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GatewayNaTela>() {
    /**
     * The order of keys here sets the indices that selectName returns, so each branch number in
     * fromJson must match its key's position; reordering this list would send values into the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rotulo", "conectado",
            "disponivel", "metodosQueEmite", "complementoDoRotulo", "campos", "nota", "notaDosMetodos",
            "desconectado", "webhookNoPainel")

    public override fun toString(): String = "GeneratedJsonAdapter(GatewayNaTela)"

    public override fun fromJson(reader: JsonReader): GatewayNaTela {
        // Every bit starts set, and bit n (0 to 10, in options order) is cleared once key n is
        // read; JSON holding only id and rotulo ends with mask0 equal to 0x0003.inv(), so bits 2
        // to 10 still ask for defaults.
        var mask0 = -1
        var id: String? = null
        var rotulo: String? = null
        var conectado: Boolean? = null
        var disponivel: Boolean? = null
        var metodosQueEmite: List<String>? = null
        var complementoDoRotulo: String? = null
        var campos: List<CampoDeCredencial>? = null
        var nota: List<Any>? = null
        var notaDosMetodos: String? = null
        var desconectado: GatewayDesconectado? = null
        var webhookNoPainel: WebhookNoPainel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws here instead of falling back to the empty-string
                    // default, whereas an absent id leaves bit 0 set and does get the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo",
                            "rotulo", reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    // The boxed Boolean adapter accepts null, and an explicit null still clears
                    // the bit, so the key counts as present; the result is the same because the
                    // default is also null.
                    conectado = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    disponivel = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    metodosQueEmite = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    complementoDoRotulo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    campos = nullableListOfCampoDeCredencialAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    // Elements go through Moshi's adapter for Any, so they arrive as the library's
                    // generic maps, lists, strings, numbers and booleans rather than as typed
                    // objects.
                    nota = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    notaDosMetodos = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    desconectado = nullableGatewayDesconectadoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    webhookNoPainel = nullableWebhookNoPainelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unrecognised key are consumed, so the
                    // reader moves on to the next key and extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The plain constructor runs only when all eleven bits are cleared; the casts of id and
        // rotulo hold in that case, because their bits clear only after a non-null string was
        // read.
        if (mask0 == 0x07ff.inv()) {
            return GatewayNaTela(
                id = id as String,
                rotulo = rotulo as String,
                conectado = conectado,
                disponivel = disponivel,
                metodosQueEmite = metodosQueEmite,
                complementoDoRotulo = complementoDoRotulo,
                campos = campos,
                nota = nota,
                notaDosMetodos = notaDosMetodos,
                desconectado = desconectado,
                webhookNoPainel = webhookNoPainel,
            )
        } else {
            // The synthetic constructor takes the eleven properties, then the mask whose set bits
            // select defaults, then a marker parameter; it is found by reflection on first need
            // and kept in constructorRef.
            val localConstructor = this.constructorRef ?: GatewayNaTela::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    List::class.java, String::class.java, List::class.java, List::class.java,
                    String::class.java, GatewayDesconectado::class.java, WebhookNoPainel::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Locals for unseen keys are still null here, but their set bits make the constructor
            // use the defaults instead, so an absent id or rotulo becomes an empty string; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(id, rotulo, conectado, disponivel, metodosQueEmite,
                    complementoDoRotulo, campos, nota, notaDosMetodos, desconectado, webhookNoPainel, mask0,
                    null)
        }
    }

    /**
     * Writes every property under its key in a fixed order; null values go through the nullable
     * adapters, and whether they appear as JSON null depends on the writer's serializeNulls
     * setting.
     */
    public override fun toJson(writer: JsonWriter, value_: GatewayNaTela?) {
        if (value_ == null) {
            // Only nullable values are refused here; wrapping the adapter with nullSafe makes a
            // null value be written as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("rotulo")
        stringAdapter.toJson(writer, value_.rotulo)
        writer.name("conectado")
        nullableBooleanAdapter.toJson(writer, value_.conectado)
        writer.name("disponivel")
        nullableBooleanAdapter.toJson(writer, value_.disponivel)
        writer.name("metodosQueEmite")
        nullableListOfStringAdapter.toJson(writer, value_.metodosQueEmite)
        writer.name("complementoDoRotulo")
        nullableStringAdapter.toJson(writer, value_.complementoDoRotulo)
        writer.name("campos")
        nullableListOfCampoDeCredencialAdapter.toJson(writer, value_.campos)
        writer.name("nota")
        nullableListOfAnyAdapter.toJson(writer, value_.nota)
        writer.name("notaDosMetodos")
        nullableStringAdapter.toJson(writer, value_.notaDosMetodos)
        writer.name("desconectado")
        nullableGatewayDesconectadoAdapter.toJson(writer, value_.desconectado)
        writer.name("webhookNoPainel")
        nullableWebhookNoPainelAdapter.toJson(writer, value_.webhookNoPainel)
        writer.endObject()
    }

    /**
     * One String adapter serves both id and rotulo; its type is non-nullable, and fromJson turns a
     * null it returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "conectado")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "metodosQueEmite")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "complementoDoRotulo")

    private val nullableListOfCampoDeCredencialAdapter:
            JsonAdapter<List<CampoDeCredencial>?> =
            moshi.adapter<List<CampoDeCredencial>?>(Types.newParameterizedType(List::class.java, CampoDeCredencial::class.java), emptySet(), "campos")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "nota")

    private val nullableGatewayDesconectadoAdapter: JsonAdapter<GatewayDesconectado?> =
            moshi.adapter<GatewayDesconectado?>(GatewayDesconectado::class.java, emptySet(),
            "desconectado")

    private val nullableWebhookNoPainelAdapter: JsonAdapter<WebhookNoPainel?> =
            moshi.adapter<WebhookNoPainel?>(WebhookNoPainel::class.java, emptySet(),
            "webhookNoPainel")

    /**
     * Marked volatile so that a constructor found on one thread is visible to the others;
     * concurrent first calls may each perform the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GatewayNaTela>? = null
}
