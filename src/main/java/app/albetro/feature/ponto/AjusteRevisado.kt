/*
 * Same shape as AjusteCriado: id required, status null when absent.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AjusteRevisado(
    val id: Long,
    val status: String? = null,
)
