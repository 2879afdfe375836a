package app.albetro.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.albetro.auth.SessionManager
import app.albetro.billing.SubscriptionBlock

/** Mensagem em tela cheia com as ações dadas (as telas da partida fora do app). */
@Composable
private fun GateMessage(message: String, actions: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, textAlign = TextAlign.Center)
        actions()
    }
}

/** A sessão não pôde ser confirmada: tenta de novo ou sai. */
@Composable
fun SessionErrorScreen(error: String) {
    GateMessage(error) {
        Button(onClick = { SessionManager.retrySessionCheck() }) { Text("Tentar de novo") }
        TextButton(onClick = { SessionManager.clearSession() }) { Text("Sair") }
    }
}

/** Usuário entrado sem empresa: não há o que abrir; só sair e entrar em outra conta. */
@Composable
fun OrganizationSetupScreen() {
    GateMessage("Sua conta ainda não está ligada a uma empresa.") {
        TextButton(onClick = { SessionManager.clearSession() }) { Text("Sair") }
    }
}

/** Conta bloqueada pela assinatura: mostra o motivo; o app fica fechado até o bloqueio sair. */
@Composable
fun SubscriptionGate(block: SubscriptionBlock) {
    GateMessage(block.message) {
        TextButton(onClick = { SessionManager.clearSession() }) { Text("Sair") }
    }
}
