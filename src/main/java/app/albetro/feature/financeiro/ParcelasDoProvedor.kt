/*
 * Pairs a provider string with a list of BaldeDeParcelas, both defaulting to empty.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelasDoProvedor(
    val provider: String = "",
    val byStatus: List<BaldeDeParcelas> = emptyList(),
)
