/*
 * Two nullable properties, both defaulting to null, for a generated adapter.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExecucaoDaOrdem(
    val ok: Boolean? = null,
    val status: String? = null
)
