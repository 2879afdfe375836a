/*
 * Moshi-readable record of motivo, optional donoId and dono, and vezes, each with a default for
 * absent JSON fields.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CedidoPorMotivo(
    val motivo: String = "",
    val donoId: Long? = null,
    val dono: String? = null,
    val vezes: Int = 0,
)
