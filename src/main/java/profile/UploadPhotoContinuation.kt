/*
 * Uploads a profile photo off the main thread and mirrors its progress, result and failure into
 * the view model's UI state.
 */
package profile

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.profile.ProfileUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ProfileViewModel.uploadPhoto(photoBytes: ByteArray) {
    // Sets the busy flag and clears any earlier error before the upload, so a retry starts without
    // a stale message.
    _uiState.value = _uiState.value.copy(isUploadingAvatar = true, uploadError = null)
    runCatching { withContext(Dispatchers.IO) { UploadProfileImage(photoBytes).execute() } }
        .onSuccess { url ->
            val user: ProfileUser? = _uiState.value.user?.copy(profileImageUrl = url) // exibe a nova foto já
            _uiState.value = _uiState.value.copy(
                user = user,
                isUploadingAvatar = false,
            )
            // Reloads everything after the local URL swap. If user was null, the copy stays null
            // until this refresh.
            refreshAll()
        }
        .onFailure { e ->
            if (e is CancellationException) throw e
            // Only non-cancellation failures reach here. The error text comes from
            // PorQueFalhou.descrever with an action phrase.
            _uiState.value = _uiState.value.copy(
                isUploadingAvatar = false,
                uploadError = PorQueFalhou.descrever(e, "enviar a foto"),
            )
        }
}
