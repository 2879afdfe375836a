/*
 * Wraps one optional ok flag, null by default, for Moshi JSON mapping.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelamentoFeito(
    val ok: Boolean? = null,
)
