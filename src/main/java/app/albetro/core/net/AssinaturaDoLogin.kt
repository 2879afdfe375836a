package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * A assinatura de [nonce] feita pela chave privada correspondente a
 * [publicKey].
 *
 * @property nonce o valor assinado.
 * @property signature a assinatura.
 * @property publicKey a chave pública correspondente.
 */
@JsonClass(generateAdapter = true)
data class AssinaturaDoLogin(
    val nonce: String,
    val signature: String,
    val publicKey: String,
)
