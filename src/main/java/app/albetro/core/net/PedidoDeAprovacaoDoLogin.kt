/*
 * Request body holding one required mfaToken string.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeAprovacaoDoLogin(val mfaToken: String)
