/*
 * Reads and writes RespostaDoCobrar as a JSON object of six named fields. Strings and the three
 * nested types are handled by adapters obtained from Moshi when this adapter is built. fromJson
 * records each field it meets in a bitmask and skips unknown names. When all six were read, it
 * calls the constructor directly; otherwise it passes the mask to Kotlin's defaults constructor,
 * found by reflection and cached. toJson writes all six names in the order of the options list.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoCobrarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespostaDoCobrar>() {
    /**
     * selectName returns indexes 0 to 5 in this order, and each index maps to a when branch and to
     * mask bits 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method", "charge", "pix",
        "link", "boleto", "settlementNote")

    /**
     * Shared by both string fields, method and settlementNote.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "method")

    private val nullableCobrancaGeradaAdapter: JsonAdapter<CobrancaGerada?> =
        moshi.adapter(CobrancaGerada::class.java, emptySet(), "charge")

    private val nullablePixGeradoAdapter: JsonAdapter<PixGerado?> =
        moshi.adapter(PixGerado::class.java, emptySet(), "pix")

    private val nullableLinkGeradoAdapter: JsonAdapter<LinkGerado?> =
        moshi.adapter(LinkGerado::class.java, emptySet(), "link")

    private val nullableBoletoGeradoAdapter: JsonAdapter<BoletoGerado?> =
        moshi.adapter(BoletoGerado::class.java, emptySet(), "boleto")

    @Volatile
    private var constructorRef: Constructor<RespostaDoCobrar>? = null

    override fun fromJson(reader: JsonReader): RespostaDoCobrar {
        var method: String? = null
        var charge: CobrancaGerada? = null
        var pix: PixGerado? = null
        var link: LinkGerado? = null
        var boleto: BoletoGerado? = null
        var settlementNote: String? = null
        // Bit n stays set until the field at option index n is read, and a JSON null still clears
        // it.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    charge = nullableCobrancaGeradaAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pix = nullablePixGeradoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    link = nullableLinkGeradoAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    boleto = nullableBoletoGeradoAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    settlementNote = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has bits 0 to 5 cleared, so every field was read. If only method and pix
        // arrive, bits 0 and 2 clear to give 0xfffffffa, and charge, link, boleto and
        // settlementNote get their defaults.
        if (mask == 0xffffffc0.toInt()) {
            return RespostaDoCobrar(
                method = method,
                charge = charge,
                pix = pix,
                link = link,
                boleto = boleto,
                settlementNote = settlementNote,
            )
        } else {
            // Reflection runs only while the volatile cache is empty. The parameter list must
            // match the six field types, followed by the Int mask and the marker type.
            val localConstructor: Constructor<RespostaDoCobrar> = this.constructorRef ?:
                RespostaDoCobrar::class.java.getDeclaredConstructor(String::class.java,
                CobrancaGerada::class.java, PixGerado::class.java, LinkGerado::class.java,
                BoletoGerado::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(method, charge, pix, link, boleto, settlementNote,
                mask, null)
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. Nested fields that are null are still
     * passed to their own adapters.
     */
    override fun toJson(writer: JsonWriter, `value`: RespostaDoCobrar?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        nullableStringAdapter.toJson(writer, `value`.method)
        writer.name("charge")
        nullableCobrancaGeradaAdapter.toJson(writer, `value`.charge)
        writer.name("pix")
        nullablePixGeradoAdapter.toJson(writer, `value`.pix)
        writer.name("link")
        nullableLinkGeradoAdapter.toJson(writer, `value`.link)
        writer.name("boleto")
        nullableBoletoGeradoAdapter.toJson(writer, `value`.boleto)
        writer.name("settlementNote")
        nullableStringAdapter.toJson(writer, `value`.settlementNote)
        writer.endObject()
    }

    /**
     * Capacity 38 is exactly the length of the result: 21 + 16 + 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RespostaDoCobrar").append(')')
    }
}
