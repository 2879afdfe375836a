/*
 * Draws the title for one result section, selected by caseIndex, with a count taken from the UI
 * state.
 */
package app.albetro.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SectionHeaderLambda(
    private val state: ProspectingUiState,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (caseIndex) {
            0 -> SectionHeader("Empresas vinculadas (${state.socios.size})")
            1 -> SectionHeader("Resultados (${state.dsCompanies.size})")
            // Cached places show no count, and the last case uses uniTotal rather than a list
            // size.
            2 -> SectionHeader(if (state.placesFromCache) "Resultados (cache)" else "Resultados (${state.places.size})")
            else -> SectionHeader("Resultados (${state.uniTotal})")
        }
    }
}
