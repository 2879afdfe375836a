/*
 * Record read by a generated Moshi adapter; both properties have defaults.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstornoRecenteDto(
   val em: String = "", val valorCents: Long? = null
)
