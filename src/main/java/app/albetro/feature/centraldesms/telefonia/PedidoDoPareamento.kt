/*
 * Holds three optional fields, each defaulting to null, mapped to JSON by the same names.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDoPareamento(
    val approvalId: String? = null,
    val expiraEm: String? = null,
    val pushEntregues: Int? = null,
)
