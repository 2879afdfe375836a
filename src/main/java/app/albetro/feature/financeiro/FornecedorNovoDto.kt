/*
 * Carries a single desde string, which takes its default when the JSON omits it.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FornecedorNovoDto(val desde: String = "")
