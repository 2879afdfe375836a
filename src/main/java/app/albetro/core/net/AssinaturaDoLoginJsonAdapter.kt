/*
 * Converts AssinaturaDoLogin to and from a JSON object with three string fields, nonce, signature
 * and publicKey, using Moshi. Reading matches each name against a fixed options table and decodes
 * every value with one shared String adapter. The object is built only after the closing brace, so
 * the order of fields in the input does not matter. Writing emits the three fields in a fixed
 * order.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssinaturaDoLoginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssinaturaDoLogin>() {
    /**
     * The index order here (nonce 0, signature 1, publicKey 2) must match the branches of the when
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nonce", "signature", "publicKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "nonce")

    override fun fromJson(reader: JsonReader): AssinaturaDoLogin {
        var nonce: String? = null
        var signature: String? = null
        var publicKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any field fails at once with unexpectedNull. A field that never
            // appears stays null and fails later with missingProperty. A repeated name overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> nonce = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nonce", "nonce", reader)
                1 -> signature = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("signature", "signature", reader)
                2 -> publicKey = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("publicKey", "publicKey", reader)
                -1 -> {
                    // Unknown names give -1, and both the name and its value are skipped, so extra
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssinaturaDoLogin(
            nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssinaturaDoLogin?) {
        // A null value is rejected here, so callers that must write null need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(writer, value_.nonce)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("publicKey")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AssinaturaDoLogin").append(')')
    }
}
