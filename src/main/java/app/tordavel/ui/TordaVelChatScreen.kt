package app.tordavel.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Acme Code (/code): as conversas da ponte que [TordaVelViewModel] lê; tocar numa abre as suas
 * mensagens, com o campo e o envio; voltar torna à lista.
 */
@Composable
internal fun ChatScreen(viewModel: TordaVelViewModel) {
    val ui by viewModel.uiState.collectAsState()
    var text by remember { mutableStateOf("") }
    LaunchedEffect(Unit) { viewModel.loadConversations() }
    val chatId = ui.selectedChatId
    BackHandler(enabled = chatId != null) { viewModel.reset() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val title = if (chatId == null) "Acme Code" else ui.conversations.firstOrNull { it.id == chatId }?.name ?: "Conversa $chatId"
            Text(title, Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            if (chatId != null) TextButton(onClick = { viewModel.reset() }) { Text("Conversas") }
        }
        ui.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = AppColors.danger, fontSize = 13.sp) }
        if (chatId == null) {
            when {
                ui.loadingList -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                ui.conversations.isEmpty() -> Text("Nenhuma conversa", Modifier.padding(16.dp), color = AppColors.textSecondary)
                else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(ui.conversations, key = { it.id }) { c ->
                        Surface(Modifier.fillMaxWidth().clickable { viewModel.startSession(c.id) }, shape = RoundedCornerShape(12.dp), color = AppColors.surface) {
                            Column(Modifier.padding(12.dp)) {
                                Text(c.name, fontWeight = FontWeight.Medium)
                                if (!c.preview.isNullOrEmpty()) Text(c.preview, color = AppColors.textSecondary, fontSize = 13.sp, maxLines = 2)
                                if (c.state == BridgeState.WORKING) Text("Trabalhando…", color = AppColors.primary, fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        } else {
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(ui.messages, key = { it.id }) { m ->
                    Box(Modifier.fillMaxWidth(), contentAlignment = if (m.isSent) Alignment.CenterEnd else Alignment.CenterStart) {
                        Surface(Modifier.widthIn(max = 320.dp), shape = RoundedCornerShape(14.dp), color = if (m.isSent) AppColors.primarySoft else AppColors.surface) {
                            Text(m.text, Modifier.padding(10.dp))
                        }
                    }
                }
            }
            if (ui.working) Text("${ui.workingActivity} ${ui.workingSeconds}s", Modifier.padding(horizontal = 16.dp), color = AppColors.textSecondary, fontSize = 12.sp)
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text("Mensagem") })
                TextButton(onClick = { viewModel.sendMessage(text); text = "" }, enabled = !ui.sending && text.isNotBlank()) { Text("Enviar") }
            }
        }
    }
}
