/*
 * Holds a count and a cent total, plus per-kind and per-provider breakdowns that default to empty
 * lists.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass
import kotlin.collections.emptyList

@JsonClass(generateAdapter = true)
data class GuardiaoFatia(
    val count: Int,
    val totalCents: Long,
    val byKind: List<GuardiaoPorKind> = emptyList(),
    val byProvider: List<GuardiaoPorProvider> = emptyList(),
)
