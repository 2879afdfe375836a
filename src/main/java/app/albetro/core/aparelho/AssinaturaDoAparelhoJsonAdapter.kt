/*
 * Reads and writes AssinaturaDoAparelho as a JSON object with the keys nonce, signature and
 * publicKey, each a required string. fromJson matches keys in any order, skips unknown ones and
 * collects values in nullable locals. It builds the object only if all three were seen; a JSON
 * null or a missing key ends in a JsonDataException that names the field. No defaults mask or
 * reflection is needed because no constructor parameter has a default.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssinaturaDoAparelhoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssinaturaDoAparelho>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nonce",
            "signature",
            "publicKey",
        )

    /**
     * Although typed non-null, its fromJson can still yield null for a JSON null, which is why
     * each read below checks the result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nonce",
        )

    override fun fromJson(reader: JsonReader): AssinaturaDoAparelho {
        var nonce: String? = null
        var signature: String? = null
        var publicKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, with the reader's current path in the
                    // message, rather than being stored.
                    nonce =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "nonce",
                                "nonce",
                                reader,
                            )
                }
                1 -> {
                    signature =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "signature",
                                "signature",
                                reader,
                            )
                }
                2 -> {
                    publicKey =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "publicKey",
                                "publicKey",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local is still null only if its key never appeared. Arguments are checked in the order
        // nonce, signature, publicKey, and the first missing one is reported, so for {"nonce":"a"}
        // the error names signature.
        return AssinaturaDoAparelho(
            nonce =
                nonce
                    ?: throw Util.missingProperty(
                        "nonce",
                        "nonce",
                        reader,
                    ),
            signature =
                signature
                    ?: throw Util.missingProperty(
                        "signature",
                        "signature",
                        reader,
                    ),
            publicKey =
                publicKey
                    ?: throw Util.missingProperty(
                        "publicKey",
                        "publicKey",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AssinaturaDoAparelho?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order matches options, though fromJson accepts any order.
        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(
            writer,
            value_.nonce,
        )

        writer.name("signature")
        stringAdapter.toJson(
            writer,
            value_.signature,
        )

        writer.name("publicKey")
        stringAdapter.toJson(
            writer,
            value_.publicKey,
        )

        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AssinaturaDoAparelho").append(')')
    }
}
