/*
 * Defaulted Moshi record: a desfecho string plus optional motivo, em, ordemId and metodo.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoltouSemPagarDto(
    val desfecho: String = "",
    val motivo: String? = null,
    val em: String? = null,
    val ordemId: Long? = null,
    val metodo: String? = null,
)
