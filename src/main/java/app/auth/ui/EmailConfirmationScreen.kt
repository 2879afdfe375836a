/*
 * Renders the e-mail confirmation step in two forms: a full-screen scrolling column, and an
 * AlertDialog that shows only while EmailConfirmationPrompt.visible is true. Both read the user's
 * e-mail from SessionManager.uiState and drive their own remembered EmailConfirmationState through
 * codeInputField, which handles code entry, error text and resending. Both enable confirm only
 * when no submit is running and the code has six characters. Every cancel or dismiss path calls
 * hideEmailConfirmationPrompt. toErrorState turns a thrown failure into a LoginErrorState, using
 * LoginErrorMapper for HTTP errors and the aliased generic mapper for everything else.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.albetro.auth.EmailConfirmationPrompt
import app.albetro.auth.SessionManager

import retrofit2.HttpException
import app.auth.ui.LoginErrorMapper2.mapUnexpectedError as mapLoginExceptionState

/**
 * Used only for the codeError text in codeInputField; emailError keeps the default text color.
 */
val CodeErrorColor = Color(0xFFDC2626)

/**
 * remember has no keys, so one state instance survives recompositions at a call site and is
 * replaced only when that call leaves composition. The screen and the dialog each call this, so
 * they never share code or errors.
 */
@Composable
internal fun rememberEmailConfirmationState(): EmailConfirmationState {
    val scope = rememberCoroutineScope()
    // The state gets the composition's coroutine scope, which Compose cancels when this call
    // leaves composition.
    return remember { EmailConfirmationState(scope) }
}

@Composable
fun EmailConfirmationScreen() {
    val ui by SessionManager.uiState.collectAsState()
    val state = rememberEmailConfirmationState()
    // When there is no user or no e-mail, this gives an empty string, which selects the generic
    // wording below.
    val email = ui.user?.email.orEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Confirme seu e-mail",
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(Modifier.height(8.dp))

        // A blank value, such as "" or "   ", picks the sentence without an address; otherwise the
        // address is inserted.
        Text(
            text = if (email.isBlank()) {
                "Para abrir a sua conta, digite o código de 6 dígitos que enviamos para o seu e-mail."
            } else {
                "Para abrir a sua conta, digite o código de 6 dígitos que enviamos para $email."
            },
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(20.dp))

        // Once the e-mail is verified, the input and the confirm button give way to a spinner and
        // a status line, but the cancel button below still shows.
        if (state.isEmailVerified) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 2.dp,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "E-mail confirmado. Abrindo a sua conta…",
                fontSize = 14.sp,
            )
        } else {
            // Campo do código de 6 dígitos.
            codeInputField(state)

            Spacer(Modifier.height(16.dp))

            // Only the length is checked here. For example, "12345" keeps the button disabled and
            // "123456" enables it, unless a submit is already running.
            Button(
                onClick = { state.submitCode() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isSubmitting && state.code.length == 6,
                content = authConfirmButtonLabel,
            )
        }

        Spacer(Modifier.height(16.dp))

        // Even on the full screen, cancelling only clears the prompt flag; this screen does not
        // navigate itself.
        TextButton(
            onClick = { hideEmailConfirmationPrompt() },
            content = authCancelButtonLabel,
        )
    }
}

/**
 * Diálogo de confirmação de e-mail, exibido enquanto [EmailConfirmationPrompt] estiver visível.
 */
@Composable
fun EmailConfirmationDialog() {
    val visible by EmailConfirmationPrompt.visible.collectAsState()
    // This returns before anything is remembered, so hiding the dialog drops its
    // EmailConfirmationState and reopening it starts with an empty code.
    if (!visible) return

    val ui by SessionManager.uiState.collectAsState()
    val state = rememberEmailConfirmationState()
    val email = ui.user?.email.orEmpty()

    // A tap outside or a back press does the same as "Agora não": it hides the prompt.
    AlertDialog(
        onDismissRequest = { hideEmailConfirmationPrompt() },
        confirmButton = {
            TextButton(
                onClick = { state.submitCode() },
                enabled = !state.isSubmitting && state.code.length == 6,
                content = authConfirmTextLabel,
            )
        },
        dismissButton = {
            TextButton(
                onClick = { hideEmailConfirmationPrompt() },
                content = authNotNowLabel,
            )
        },
        title = { Text("Confirme seu e-mail") },
        text = {
            Column {
                Text(
                    if (email.isBlank()) {
                        "Para abrir a sua conta, digite o código de 6 dígitos que enviamos para o seu e-mail."
                    } else {
                        "Para abrir a sua conta, digite o código de 6 dígitos que enviamos para $email."
                    },
                )
                Spacer(Modifier.height(12.dp))
                codeInputField(state)
            }
        },
    )
}

/**
 * Writes false to visibleState; the dialog observes EmailConfirmationPrompt.visible to decide
 * whether to render.
 */
fun hideEmailConfirmationPrompt() {
    EmailConfirmationPrompt.visibleState.value = false
}

/**
 * Campo do código, com os erros abaixo e, fora do envio, a ação de reenviar o código.
 */
@Composable
fun codeInputField(state: EmailConfirmationState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The field is locked while a submit runs. The NumberPassword keyboard offers digits and
        // masks the entry.
        TextField(
            value = state.code,
            onValueChange = { state.onCodeChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isSubmitting,
            label = { Text("Código") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
            ),
            singleLine = true,
        )
        // Each error line appears only when it is non-null, with a small spacer above it, so no
        // gap is left when there is no error.
        state.codeError?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                text = it,
                color = CodeErrorColor,
                fontSize = 13.sp,
            )
        }
        state.emailError?.let {
            Spacer(Modifier.height(8.dp))
            Text(text = it, fontSize = 13.sp)
        }
        Spacer(Modifier.height(12.dp))

        // While a submit runs, a spinner takes the place of the resend action, so a resend cannot
        // be started mid-submit.
        if (state.isSubmitting) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp,
            )
        } else {
            ResendCodeButton(
                state.resendCooldown,
                state.isSubmitting,
                { state.resendCode() },
            )
        }
    }
}

// Erro HTTP: lê o corpo de erro da resposta; demais falhas usam o mapeamento genérico.
fun Throwable.toErrorState(): LoginErrorState {
    val http = this as? HttpException
    return if (http != null) {
        // Reading the error body can throw. Any failure becomes null, so the mapping falls back to
        // status-based text. For example, a 500 with an unreadable body yields "Não foi possível
        // entrar agora (HTTP 500)."
        val errorBody = try { http.response()?.errorBody()?.string() } catch (e: Throwable) { null }
        LoginErrorMapper.mapLoginError(http.code(), errorBody)
    } else {
        // Non-HTTP failures, such as I/O or parsing errors, go to the mapper imported under this
        // alias.
        mapLoginExceptionState(this)
    }
}
