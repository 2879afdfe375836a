/*
 * Renders one lazy-list row by casting the untyped item at the given index to the card type chosen
 * by caseIndex and drawing that card inside ProspectingSectionsContent.
 */
package app.albetro.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.common.ItemCardLambda
import app.albetro.feature.prospecting.DataSocioCompany
import app.albetro.feature.prospecting.InstagramDiscoveryProfile
import app.albetro.feature.prospecting.UniversalCompany

class ListItemLambda(
    private val items: List<*>,
    private val state: ProspectingUiState,
    private val viewModel: ProspectingViewModel,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The caller must pair caseIndex with a list of the matching element type, or the cast
        // throws ClassCastException; any value besides 0 and 1 is treated as UniversalCompany.
        when (caseIndex) {
            0 -> {
                val company = items[index] as DataSocioCompany
                ProspectingSectionsContent { ItemCardLambda(company, state, viewModel, 28)() }
            }

            1 -> {
                val profile = items[index] as InstagramDiscoveryProfile
                ProspectingSectionsContent { ItemCardLambda(profile, state, viewModel, 29)() }
            }

            else -> {
                val company = items[index] as UniversalCompany
                ProspectingSectionsContent { CompanyCardLambda(company, state, viewModel, 0)() }
            }
        }
    }
}
