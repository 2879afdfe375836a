/*
 * Imports one Instagram discovery profile, copying its fields into an InstagramDiscoveryImportBody
 * wrapped in an InstagramDiscoveryImportRequest. The profile id sits in igImporting during the
 * call. Success removes the profile from igProfiles; failure leaves it and puts a message naming
 * @username in igImportError. The id leaves igImporting on both paths.
 */
package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.prospecting.InstagramDiscoveryImportBody
import app.albetro.feature.prospecting.InstagramDiscoveryImportRequest
import app.albetro.feature.prospecting.InstagramDiscoveryProfile

/** Importa um perfil encontrado no Instagram e o remove da lista. */
suspend fun importInstagramProfileCoroutine(
    viewModel: ProspectingViewModel,
    profile: InstagramDiscoveryProfile,
) {
    // Adds this profile's id and keeps the ids of other profiles still being imported.
    viewModel.state.value = viewModel.state.value.copy(igImporting = viewModel.state.value.igImporting + profile.id)
    runCatching {
        ApiClient.prospecting.importInstagramDiscovery(
            InstagramDiscoveryImportRequest(
                InstagramDiscoveryImportBody(
                    username = profile.username,
                    displayName = profile.displayName,
                    profileUrl = profile.profileUrl,
                    bio = profile.bio,
                    followers = profile.followers,
                    isVerified = profile.isVerified,
                ),
            ),
        )
    }.onSuccess {
        // Filters the current list by id, so profiles added or removed while the call ran stay as
        // they are.
        viewModel.state.value = viewModel.state.value.copy(
            igProfiles = viewModel.state.value.igProfiles.filterNot { it.id == profile.id },
            igImporting = viewModel.state.value.igImporting - profile.id,
        )
    }.onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
            igImportError = PorQueFalhou.descrever(erro, "importar @${profile.username}"),
            igImporting = viewModel.state.value.igImporting - profile.id,
        )
    }
}
