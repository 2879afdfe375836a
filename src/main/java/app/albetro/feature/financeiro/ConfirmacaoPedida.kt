/*
 * Carries an optional approval id and expiry string, both defaulting to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmacaoPedida(
    val approvalId: String? = null,
    val expiraEm: String? = null,
)
