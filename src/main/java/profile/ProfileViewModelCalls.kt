package profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The state holder of [ProfileViewModel.uiState], typed as the Kotlin parts read it. */
@Suppress("UNCHECKED_CAST")
internal val ProfileViewModel._uiState: MutableStateFlow<ProfileUiState>
    get() = uiState as MutableStateFlow<ProfileUiState>

/** The coroutines ProfileViewModel launches through B7.H_2.v: each runs [execute] on the continuation handed in. */
internal abstract class ProfileCoroutine : Function2<Any?, Continuation<Unit>, Any?> {
    abstract suspend fun execute()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = { execute() }
        return (run as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}

/** Keeps the two passwords for [ProfileViewModel.submitForm], which sends them. */
fun ProfileViewModel.changePassword(current: String, new: String) {
    pendingInput = d7.k_2(current, new)
    submitForm()
}

fun ProfileViewModel.confirmPasswordCode(code: String) {
    viewModelScope.launch { runSubmitReconfirmationCode(code) }
}

/** Leaves the password dialog: drops the typed passwords and the flags and errors of the last run. */
fun ProfileViewModel.resetPasswordFlow() {
    pendingInput = null
    _uiState.value = _uiState.value.copy(
        passwordError = null, passwordChanged = false, passwordCreated = false,
        passwordAwaitingCode = false, passwordCodeError = null,
    )
}

fun ProfileViewModel.deleteAccount(confirmEmail: String) {
    viewModelScope.launch { runDeleteAccount(confirmEmail) }
}

fun ProfileViewModel.resetDeleteAccount() {
    _uiState.value = _uiState.value.copy(deleteAccountError = null)
}

/** Sends the picked image as the profile photo. */
fun ProfileViewModel.uploadPhoto(context: Context, uri: Uri) {
    viewModelScope.launch {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@launch
        uploadPhoto(bytes)
    }
}
