package app.albetro.aprovacao

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import app.boom.auth.AuthPayload
import kotlinx.coroutines.launch

/**
 * A aprovação no celular: o pedido que chegou por push (um acesso ou um aparelho novo), lido por
 * [NewDeviceRequestAction]; "Não fui eu" o recusa no servidor ([ApprovalDenyJob]) e fechar o larga.
 */
@Composable
fun ApprovalScreen(request: AuthPayload, viewModel: AuthViewModel) {
    LaunchedEffect(request) { NewDeviceRequestAction(viewModel, request).run() }
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    BackHandler { viewModel.closeSession() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val prompt = state.apresentacao
        when {
            state.fase == ApprovalStatus.NEGADA -> Text("Pedido recusado.", style = MaterialTheme.typography.titleLarge)
            prompt != null -> {
                Text(prompt.titulo, style = MaterialTheme.typography.titleLarge)
                prompt.subtitulo?.let { Text(it) }
                prompt.linhas.forEach { Text(it) }
            }
            state.fase == ApprovalStatus.CARREGANDO -> Text("Carregando o pedido…")
        }
        if (state.semChave && state.fase == ApprovalStatus.DECIDINDO) {
            Text("Este celular não tem chave cadastrada para esta conta.")
        }
        state.erro?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (state.fase == ApprovalStatus.DECIDINDO) {
            OutlinedButton(
                enabled = !state.enviando,
                onClick = {
                    viewModel.uiState.value = state.copy(enviando = true, erro = null)
                    scope.launch { ApprovalDenyJob(viewModel, request).run() }
                },
            ) { Text("Não fui eu") }
        }
        TextButton(onClick = { viewModel.closeSession() }) { Text("Fechar") }
    }
}
