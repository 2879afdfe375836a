/*
 * Reads and writes DecisaoDaAprovacao as a JSON object with the keys decisao, nonce, signature and
 * publicKey. fromJson scans the object once and keeps the last value seen for each known key. It
 * drops every other key and records in an int mask which of the three optional keys appeared. When
 * all three appeared it calls the plain constructor; otherwise it calls Kotlin's default-arguments
 * constructor, which is found by reflection once and then cached, so absent keys take their
 * defaults. toJson writes the four names in a fixed order.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DecisaoDaAprovacaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecisaoDaAprovacao>() {

    /**
     * selectName returns indexes in this order, so the branches in fromJson must change together
     * with this list.
     */
    private val options = JsonReader.Options.of(
        "decisao",
        "nonce",
        "signature",
        "publicKey",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "decisao")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")

    /**
     * This is filled on the first read that lacks an optional key. It is volatile so that other
     * threads using the same adapter see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<DecisaoDaAprovacao>? = null

    override fun fromJson(reader: JsonReader): DecisaoDaAprovacao {
        reader.beginObject()
        var decisao: String? = null
        var nonce: String? = null
        var signature: String? = null
        var publicKey: String? = null

        // All bits start set. Bits 1, 2 and 3 are cleared when nonce, signature and publicKey are
        // read, even when the value is JSON null. Bit 0 is never cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for decisao is rejected here, while a missing decisao
                    // key is only caught when the result is built.
                    decisao = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "decisao",
                        "decisao",
                        reader,
                    )
                }
                1 -> {
                    nonce = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    publicKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // -15 is -1 with bits 1 to 3 cleared, so all three optional keys were present. For
        // example, a body with only signature leaves -5 and takes the reflective path.
        if (mask == -15) {
            return DecisaoDaAprovacao(
                decisao = decisao ?: throw Util.missingProperty("decisao", "decisao", reader),
                nonce = nonce,
                signature = signature,
                publicKey = publicKey,
            )
        } else {
            val constructor =
                constructorRef
                    ?: DecisaoDaAprovacao::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            // The trailing null fills the DefaultConstructorMarker slot, and the set bits of the
            // mask select which arguments take their defaults.
            return constructor.newInstance(
                decisao ?: throw Util.missingProperty("decisao", "decisao", reader),
                nonce,
                signature,
                publicKey,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DecisaoDaAprovacao?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decisao")
        stringAdapter.toJson(writer, value.decisao)
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value.signature)
        writer.name("publicKey")
        nullableStringAdapter.toJson(writer, value.publicKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DecisaoDaAprovacao)"
}
