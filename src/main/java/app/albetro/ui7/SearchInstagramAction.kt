/*
 * Searches Instagram discovery profiles for a username and an optional location. It writes the
 * loading flag, the results and their freshness, or an error into the view model's state.
 */
package app.albetro.ui7

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.prospecting.InstagramDiscoverySearchBody

internal class SearchInstagramAction(
    private val viewModel: ProspectingViewModel,
    private val state: ProspectingUiState,
    private val username: String,
) {
    suspend fun run(scope: CoroutineScope) {
                // This write is built from the state snapshot passed in, not from the live value,
                // so any field changed since that snapshot is replaced. Later writes copy the live
                // value.
                viewModel.state.value = state.copy(
                    isIgLoading = true,
                    igError = null,
                )
                // Whatever the outcome, isIgLoading is lowered. A failure empties igProfiles but
                // leaves igFreshness as it was.
                runCatching {
                    // The location also comes from the snapshot, and text that is blank after
                    // trimming is sent as null.
                    val loc = state.igLocation.trim().takeIf { it.isNotBlank() }
                    ApiClient.prospecting
                        .searchInstagramDiscovery(
                            InstagramDiscoverySearchBody(
                                instagramUsername = username,
                                locationText = loc,
                            )
                        )
                }.onSuccess { result ->
                    viewModel.state.value = viewModel.state.value.copy(
                        isIgLoading = false,
                        igProfiles = result.profiles,
                        igFreshness = result.freshness,
                    )
                }.onFailure { e ->
                    viewModel.state.value = viewModel.state.value.copy(
                        isIgLoading = false,
                        igError = PorQueFalhou.descrever(e, "buscar no Instagram"),
                        igProfiles = emptyList(),
                    )
                }
            
    }
}
