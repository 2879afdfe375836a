/*
 * Moshi-decoded payload; each field stays null when its JSON key, matching the property name, is
 * absent.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReconfirmacaoPedida(
    val enviado: Boolean? = null,
    val retryAfterSec: Int? = null,
)
