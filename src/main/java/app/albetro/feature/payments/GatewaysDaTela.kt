/*
 * Wraps a providers list of GatewayNaTela that is null when absent.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewaysDaTela(
    val providers: List<GatewayNaTela>? = null,
)
