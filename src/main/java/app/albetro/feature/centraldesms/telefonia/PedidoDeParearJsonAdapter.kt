/*
 * Converts between a JSON object with the keys publicKey and attestation and a PedidoDeParear. The
 * String and AtestadoAndroid adapters are taken once from the Moshi instance and reused on every
 * call. fromJson walks the object's keys and rejects an explicit null as soon as it meets one, but
 * checks for absent keys only after the object closes. toJson writes both keys in a fixed order.
 */
package app.albetro.feature.centraldesms.telefonia

import app.albetro.core.aparelho.AtestadoAndroid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedidoDeParearJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PedidoDeParear>() {
    /**
     * The order of names sets the index that selectName returns: publicKey is 0 and attestation is
     * 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publicKey", "attestation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "publicKey",
    )

    private val atestadoAndroidAdapter: JsonAdapter<AtestadoAndroid> = moshi.adapter(
        AtestadoAndroid::class.java,
        emptySet(), "attestation",
    )

    override fun fromJson(reader: JsonReader): PedidoDeParear {
        var publicKey: String? = null
        var attestation: AtestadoAndroid? = null
        reader.beginObject()
        // If a key repeats, it is read again and the later value wins. An unrecognised key gives
        // -1 and is skipped together with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> publicKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publicKey", "publicKey", reader)
                1 -> attestation = atestadoAndroidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attestation", "attestation", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys are detected here, after the whole object is consumed; a JSON null for
        // either key has already thrown above.
        reader.endObject()
        return PedidoDeParear(
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
            attestation = attestation ?: throw Util.missingProperty("attestation", "attestation", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PedidoDeParear?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicKey")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("attestation")
        atestadoAndroidAdapter.toJson(writer, value_.attestation)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PedidoDeParear").append(')')
    }
}
