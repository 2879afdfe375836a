/*
 * The login screen keeps its fields in remembered MutableState<Any?> holders, cast back on each
 * read, plus a LoginState whose step decides which fields and buttons appear. Buttons receive
 * LoginSubmitAction objects built from those holders. The functions of the LoginScreen object call
 * SessionManager, set busy while a call runs, and fold each LoginResult into the next state with
 * LoginFlow.reduce. The back buttons replace only the state with LoginFlow.emptyState(), so the
 * typed login, company and password stay.
 */
package app.auth.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.auth.SessionManager
import app.albetro.core.net.AuthOrg
import app.albetro.core.net.LoginRequest
import app.albetro.core.net.LoginWithMfaRequest
import app.albetro.core.net.LoginWithUsernameMfaRequest
import app.albetro.core.net.LoginWithUsernameRequest
import app.albetro.core.net.PedidoDeLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tela de entrada: login (e-mail, ou usuário e empresa) e senha, o código enviado por e-mail, a
 * escolha da empresa e o código de recuperação do 2º fator, como [SessionManager] os pede.
 */
@Composable
fun LoginScreen() {
    val scope = rememberCoroutineScope()
    // These holders are typed Any?, so every read casts them. The login, password and company
    // holders must keep holding String, and busy must keep holding Boolean.
    val login = remember { mutableStateOf<Any?>("") }
    val busy = remember { mutableStateOf<Any?>(false) }
    val password = remember { mutableStateOf<Any?>("") }
    val company = remember { mutableStateOf<Any?>("") }
    val state = remember { mutableStateOf<Any?>(LoginFlow.emptyState()) }
    // This is a snapshot for this composition; code that runs later rereads state.value instead.
    val estado = state.value as LoginState
    val ocupado = busy.value as Boolean

    Column(
        Modifier.fillMaxSize().statusBarsPadding().imePadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text("Entrar", fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        when (estado.step) {
            LoginStep.CREDENCIAIS -> {
                LoginField(login, "E-mail ou usuário")
                if (!(login.value as String).contains('@')) LoginField(company, "Empresa")
                LoginField(password, "Senha", secret = true)
                // Both buttons get LoginSubmitAction built from the same holders with different
                // argument lists. Both are disabled while busy is true.
                Button(onClick = LoginSubmitAction(login, busy, password, company, state, scope), Modifier.fillMaxWidth(), enabled = !ocupado) { Text("Entrar") }
                TextButton(onClick = LoginSubmitAction(scope, login, busy, password, company, state, 2), enabled = !ocupado) { Text("Receber um código por e-mail") }
            }
            LoginStep.CODIGO_DO_EMAIL, LoginStep.SEGUNDO_FATOR -> {
                // The recovery label is derived from the methods listed in the state, each turned
                // into a string.
                val rotulo = if (estado.step == LoginStep.CODIGO_DO_EMAIL) "Código enviado por e-mail" else LoginFlow.recoveryLabel(estado.methods.map { it.toString() })
                // Typing replaces only code, keeping the step and everything else in the state.
                OutlinedTextField(estado.code, { state.value = estado.copy(code = it) }, Modifier.fillMaxWidth(), label = { Text(rotulo) }, singleLine = true)
                // The email-code step reuses the same action as the "Receber um código" button,
                // while the second-factor step uses another one.
                val enviar = if (estado.step == LoginStep.CODIGO_DO_EMAIL) LoginSubmitAction(scope, login, busy, password, company, state, 2) else LoginSubmitAction(busy, state, scope, login, company, password)
                Button(onClick = enviar, Modifier.fillMaxWidth(), enabled = !ocupado) { Text("Confirmar") }
                TextButton(onClick = { state.value = LoginFlow.emptyState() }) { Text("Voltar") }
            }
            LoginStep.ESCOLHER_ORG -> {
                Text("Escolha a empresa")
                // Entries that are not AuthOrg are skipped.
                for (org in estado.organizations.filterIsInstance<AuthOrg>()) {
                    // An organization without a name is listed as "Empresa" followed by its id.
                    Text(org.name ?: "Empresa ${org.id}", Modifier.fillMaxWidth().clickable(enabled = !ocupado) {
                        busy.value = true
                        scope.launch {
                            // The state is reread after selectOrganization returns rather than
                            // using estado, so any change made meanwhile is what reduce starts
                            // from.
                            state.value = LoginFlow.reduce(state.value as LoginState, SessionManager.selectOrganization(org.id.toLong()))
                            busy.value = false
                        }
                    }.padding(vertical = 12.dp))
                }
                TextButton(onClick = { state.value = LoginFlow.emptyState() }) { Text("Voltar") }
            }
        }
        // The notice and the error appear under whichever step is shown.
        estado.notice?.let { Text(it, fontSize = 13.sp) }
        estado.error?.let { Text(it, color = Color(0xFFDC2626), fontSize = 13.sp) }
    }
}

@Composable
private fun LoginField(field: MutableState<Any?>, label: String, secret: Boolean = false) {
    OutlinedTextField(
        field.value as String, { field.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
    )
}

/** As ações da tela que falam com o servidor; cada resposta vira o estado seguinte por [LoginFlow.reduce]. */
object LoginScreen {

    /** Entra com login e senha; na etapa do 2º fator manda junto o código digitado. */
    internal fun submitPasswordLogin(
        scope: CoroutineScope, busy: MutableState<Any?>, stateField: MutableState<Any?>,
        loginField: MutableState<Any?>, companyField: MutableState<Any?>, passwordField: MutableState<Any?>, state: LoginState,
    ) {
        val login = (loginField.value as String).trim()
        val company = (companyField.value as String).trim()
        val password = passwordField.value as String
        // A code is sent only in the second-factor step; in any other step it is empty even if
        // state.code holds digits.
        val code = if (state.step == LoginStep.SEGUNDO_FATOR) LoginFlow.normalizeCode(state.code) else ""
        val request: PedidoDeLogin = when {
            login.contains('@') && code.isEmpty() -> LoginRequest(login, password)
            login.contains('@') -> LoginWithMfaRequest(login, password, code)
            code.isEmpty() -> LoginWithUsernameRequest(login, company, password)
            else -> LoginWithUsernameMfaRequest(login, company, password, code)
        }
        send(scope, busy, stateField, state) { SessionManager.login(request) }
    }

    /** Completa pela sessão o 2º fator de uma entrada por e-mail. */
    internal fun requestLoginCode(
        scope: CoroutineScope, busy: MutableState<Any?>, stateField: MutableState<Any?>, state: LoginState, request: ChallengeRequester,
    ) = send(scope, busy, stateField, state) { requestChallenge(request.code) }

    /**
     * Entrada pelo e-mail: sem código pede um ao servidor e passa à etapa do código; com ele, entra.
     * Os campos são os do login com senha (login, ocupado, senha, empresa, estado).
     */
    internal fun submitEmailLogin(
        scope: CoroutineScope, loginField: MutableState<Any?>, busy: MutableState<Any?>, passwordField: MutableState<Any?>,
        companyField: MutableState<Any?>, stateField: MutableState<Any?>, progress: Boolean,
    ) {
        val email = (loginField.value as String).trim()
        val state = stateField.value as LoginState
        // A press while busy is ignored, without touching the state.
        if (busy.value as Boolean) return
        // An invalid email sets the error in place and sends nothing.
        if (!LoginFlow.isValidEmail(email)) {
            stateField.value = state.copy(error = "Digite um e-mail válido.")
            return
        }
        // Before the code step, a code is requested. On success, the whole state is replaced by
        // the email-code state. On failure, the current state is kept with the failure's message
        // as its error.
        if (state.step != LoginStep.CODIGO_DO_EMAIL) {
            // busy takes the value of progress rather than true, so with progress false the
            // buttons stay enabled while the code is requested.
            busy.value = progress
            scope.launch {
                val falha = SessionManager.requestCode(email)
                stateField.value = falha?.let { state.copy(error = it.message) } ?: LoginFlow.emailCodeState(recentlySent = false)
                busy.value = false
            }
        } else {
            // The error and notice are cleared before the call, and only the digits of the typed
            // code are sent.
            send(scope, busy, stateField, state.copy(error = null, notice = null)) { SessionManager.loginWithCode(email, LoginFlow.onlyDigits(state.code)) }
        }
    }

    private fun send(
        scope: CoroutineScope, busy: MutableState<Any?>, stateField: MutableState<Any?>, state: LoginState,
        call: suspend () -> app.albetro.auth.LoginResult,
    ) {
        // The given state is written first, so a cleared error disappears before the call returns.
        stateField.value = state
        busy.value = true
        scope.launch {
            // reduce starts from whatever the state holds when the call returns, not from the
            // state passed in.
            stateField.value = LoginFlow.reduce(stateField.value as LoginState, call())
            busy.value = false
        }
    }
}
