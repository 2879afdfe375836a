package profile

import W2.onlyDigits
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Envia o código assim que tiver 6 dígitos, se nada estiver em andamento.
internal fun ProfileViewModel.codeInputHandler(): (String) -> Unit = {
    val code = onlyDigits(it)
    if (code.length == 6) {
        // Skips the submit while a check or a load is running, so retyping the same six digits
        // does not start another one.
        if (!_uiState.value.isVerifyingCode && !_uiState.value.isLoading) {
            viewModelScope.launch { submitCode(code) }
        }
    }
}

internal fun ProfileViewModel.emailSubmitHandler(): (String) -> Unit = { email ->
    if (!_uiState.value.isSendingEmail) {
        // Ignored while isSendingEmail is set, to avoid overlapping sends.
        viewModelScope.launch { submitEmail(email) }
    }
}
