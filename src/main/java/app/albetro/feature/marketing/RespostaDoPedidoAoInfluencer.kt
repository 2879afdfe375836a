/*
 * Holds the optional fields of a JSON response about a request sent to an influencer.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoPedidoAoInfluencer(
    val ok: Boolean? = null,
    val sentTo: String? = null,
    val welcomeSentAt: String? = null,
    val resent: Boolean? = null,
)
