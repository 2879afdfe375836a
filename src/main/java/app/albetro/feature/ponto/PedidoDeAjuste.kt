/*
 * Describes an adjustment request for an employee; the last three fields default to null when
 * omitted.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeAjuste(
    val employeeId: Long,
    val kind: String,
    val reason: String,
    val recordId: Long? = null,
    val targetDate: String? = null,
    val targetTime: String? = null,
)
