package profile

import androidx.compose.runtime.MutableState
import app.auth.ui.LoginFlow.normalizeCode

/**
 * Trata o texto digitado no campo de código: guarda a versão normalizada e,
 * ao chegar a 6 caracteres sem carregamento em andamento, envia o código e limpa o campo.
 */
internal fun codeInputHandler(
    isLoading: Boolean,
    onCodeComplete: (String) -> Unit,
    codeState: MutableState<String>,
): (String) -> Unit = { bruto ->
    val code = normalizeCode(bruto)
    codeState.value = code
    if (code.length == 6 && !isLoading) {
        // The field is cleared after sending, so a resent code must be typed again. While loading,
        // six characters stay in the field unsent.
        onCodeComplete(code)
        codeState.value = ""
    }
}
