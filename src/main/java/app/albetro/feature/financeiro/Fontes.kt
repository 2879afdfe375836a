/*
 * Moshi JSON model holding an optional bankLastPostedAt and two lists that default to empty.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fontes(
    val bankLastPostedAt: String? = null,
    val ledgers: List<FonteDeLedger> = emptyList(),
    val settlements: List<FonteDeParcelas> = emptyList(),
)
