/*
 * Pairs a public key string with an AtestadoAndroid. Both are required, non-null constructor
 * parameters.
 */
package app.albetro.feature.centraldesms.telefonia

import app.albetro.core.aparelho.AtestadoAndroid
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeParear(
    val publicKey: String,
    val attestation: AtestadoAndroid,
)
