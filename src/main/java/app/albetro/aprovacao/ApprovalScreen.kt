/*
 * A Compose screen for one push request, drawn from the AuthViewModel's uiState. On entry it loads
 * the request, then shows the result, the prompt or a loading line. Both approve and deny set
 * enviando before launching, which disables both buttons until their job writes back. Approve runs
 * in viewModelScope, while deny runs in the composition's scope and is cancelled if the screen
 * leaves. Back and Fechar both end with closeSession.
 */
package app.albetro.aprovacao

import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.albetro.MainActivity
import app.boom.auth.AuthPayload
import kotlinx.coroutines.launch

/**
 * A aprovação no celular: o pedido que chegou por push (um acesso ou um aparelho novo), lido por
 * [NewDeviceRequestAction]; aprovar o assina com a chave do aparelho ([approve]), "Não fui eu" o recusa no servidor ([ApprovalDenyJob]) e fechar o larga.
 */
@Composable
fun ApprovalScreen(request: AuthPayload, viewModel: AuthViewModel) {
    // Keyed on request: a new payload cancels the running load and starts another.
    LaunchedEffect(request) { NewDeviceRequestAction(viewModel, request).run() }
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Back goes to closeSession like the Fechar button rather than the default back handling.
    BackHandler { viewModel.closeSession() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val prompt = state.apresentacao
        // Order matters here. The final phases are checked before the prompt, so once a request is
        // approved or denied its text replaces the prompt. The loading line shows only while no
        // prompt exists. FALHOU with no prompt matches no branch and draws nothing here.
        when {
            state.fase == ApprovalStatus.APROVADA -> Text("Pedido aprovado.", style = MaterialTheme.typography.titleLarge)
            state.fase == ApprovalStatus.NEGADA -> Text("Pedido recusado.", style = MaterialTheme.typography.titleLarge)
            prompt != null -> {
                Text(prompt.titulo, style = MaterialTheme.typography.titleLarge)
                prompt.subtitulo?.let { Text(it) }
                prompt.linhas.forEach { Text(it) }
            }
            state.fase == ApprovalStatus.CARREGANDO -> Text("Carregando o pedido…")
        }
        // The missing-key warning shows only while a decision is pending.
        if (state.semChave && state.fase == ApprovalStatus.DECIDINDO) {
            Text("Este celular não tem chave cadastrada para esta conta.")
        }
        state.erro?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The approve button needs a prompt because its label is prompt.botao.
        if (state.fase == ApprovalStatus.DECIDINDO && prompt != null) {
            // The click walks down ContextWrapper layers until it reaches MainActivity; if none is
            // found, the click does nothing.
            Button(
                enabled = !state.enviando,
                onClick = {
                    // A assinatura pede a atividade que mostra a biometria.
                    var host = context
                    while (host is ContextWrapper && host !is MainActivity) host = host.baseContext
                    val activity = host as? MainActivity ?: return@Button
                    val userId = AuthViewModel.currentUserId()
                    if (userId == null) {
                        // Written from the state snapshot read at composition, so only erro
                        // changes relative to what is on screen.
                        viewModel.uiState.value = state.copy(erro = "Entre na sua conta neste celular para aprovar.")
                    } else {
                        // Setting enviando first disables both buttons; approve clears it when it
                        // finishes or fails.
                        viewModel.uiState.value = state.copy(enviando = true, erro = null)
                        // viewModelScope keeps the biometric prompt and the post alive even if
                        // this screen leaves composition.
                        viewModel.viewModelScope.launch { viewModel.approve(userId, request, activity) }
                    }
                },
            ) { Text(prompt.botao) }
        }
        if (state.fase == ApprovalStatus.DECIDINDO) {
            // Unlike approve, this job uses rememberCoroutineScope, so leaving the screen cancels
            // it.
            OutlinedButton(
                enabled = !state.enviando,
                onClick = {
                    viewModel.uiState.value = state.copy(enviando = true, erro = null)
                    scope.launch { ApprovalDenyJob(viewModel, request).run() }
                },
            ) { Text("Não fui eu") }
        }
        // Always enabled, even while a request is being sent.
        TextButton(onClick = { viewModel.closeSession() }) { Text("Fechar") }
    }
}
