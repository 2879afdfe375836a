/*
 * Performs one Places lookup for a fixed query and location, and mirrors loading, results and
 * errors in the view model's state flow.
 */
package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Searches Google Places for [query] in [location] and publishes the outcome in the view model's state. */
internal class PlacesSearchCoroutine(
    private val viewModel: ProspectingViewModel,
    private val state: ProspectingUiState,
    private val query: String,
    private val location: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starts from the snapshot passed in at construction, not the current value. Any state
        // change made after that snapshot is overwritten when loading begins.
        viewModel.state.value = state.copy(placesLoading = true, placesError = null, placesSearched = true)
        val res = runCatching { ApiClient.prospecting.searchPlaces(query, location, 20) }
        // A null fromCache is treated as false. On failure, places is emptied so old results do
        // not show beside the error.
        res.onSuccess { response ->
            viewModel.state.value = viewModel.state.value.copy(
                placesLoading = false,
                places = response.places,
                placesFromCache = response.fromCache ?: false,
            )
        }.onFailure { err ->
            viewModel.state.value = viewModel.state.value.copy(
                placesLoading = false,
                placesError = PorQueFalhou.descrever(err, "buscar no Google Places"),
                places = emptyList(),
            )
        }
    }
}
