/*
 * Two required counts, payoutCount and matchedCount, decoded from the totals object.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuardiaoSaquesTotais(
    val payoutCount: Int,
    val matchedCount: Int
)
