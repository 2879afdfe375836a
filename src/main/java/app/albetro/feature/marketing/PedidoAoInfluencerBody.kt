/*
 * Request body carrying one required motivo string, sent as JSON "motivo".
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoAoInfluencerBody(val motivo: String)
