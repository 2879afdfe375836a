/*
 * Draws an open conversation: a top bar, any error, the message list with a load-older button, an
 * input row for text and files, and a send-confirmation dialog. A conversation id of 0 with a peer
 * is first created on the server. Only once chatId is non-zero is the view model bound, synced and
 * given its socket collectors. The view model owns the message state: this screen reads it through
 * getState and drives it through sendMessage, sendMedia, retryMessage and loadOlderMessages.
 */
package chat

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.chat.MensagemDaPrevia
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.inbox.CreateDmRequest
import app.realtime.NotificationSocket
import app.chat.media.ChatEventObserverJob
import app.chat.media.ChatViewModel
import app.chat.media.CollectHistoryFlowJob
import app.chat.media.CollectSharedFlow
import app.chat.media.CollectTabsFlowJob
import app.chat.media.UpdateTimeoutEffect
import androidx.lifecycle.viewModelScope
import app.chat.media.ConfirmationWarningContent
import messages.MessageListUtils.canRetrySend
import theme.AppColors
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A conversa aberta da caixa de entrada: as mensagens do servidor, o envio de texto e de arquivo,
 * um novo envio das que falharam e as mensagens anteriores. Uma conversa nova com um colega
 * ([conversationId] 0 e [peerUserId]) é criada no servidor antes de abrir.
 */
@Composable
fun ChatScreen(
    conversationId: Int,
    title: String,
    onBack: () -> Unit,
    remoteJid: String?,
    peerUserId: String?,
    channelType: String?,
    onOpenChat: (Int, String) -> Unit,
    avatar: String?,
    onOpenContact: (() -> Unit)?,
    onClose: (() -> Unit)?,
    attachments: List<Any?>?,
    viewModel: ChatViewModel?,
) {
    // Starts as the given id and is replaced by the created chat's id. Keying on conversationId
    // and peerUserId resets it when the screen is reused for another chat.
    var chatId by remember(conversationId, peerUserId) { mutableIntStateOf(conversationId) }
    var openError by remember { mutableStateOf<String?>(null) }
    // Only the new-colleague case (id 0 with a peer) calls the server. On failure chatId stays 0,
    // so sending stays disabled and openError is shown.
    LaunchedEffect(conversationId, peerUserId) {
        if (conversationId == 0 && peerUserId != null) {
            runCatching { ApiClient.inbox.createDm(CreateDmRequest(peerUserId)) }
                .onSuccess { chatId = it.chatId }
                .onFailure { openError = PorQueFalhou.descrever(it, "abrir a conversa com o colega") }
        }
    }
    // The key never changes, so onClose runs once, when the screen leaves composition.
    DisposableEffect(Unit) { onDispose { onClose?.invoke() } }

    // A view model handed in wins. Otherwise one is kept per key, so conversation 42 with no peer
    // gets "chat-42-null", and reopening it reuses the same instance and its state.
    val vm = viewModel ?: viewModel(key = "chat-$conversationId-$peerUserId") { ChatViewModel() }
    val state by vm.getState().collectAsState()
    // Re-runs whenever chatId changes, including the step from 0 to the created id. While chatId
    // is 0 it does nothing, so the view model is never bound to an unopened chat.
    LaunchedEffect(chatId) {
        if (chatId == 0) return@LaunchedEffect
        vm.conversationId = chatId
        NotificationSocket.setViewingChatId(chatId.toLong())
        vm.showPreviews(chatId, attachments.orEmpty().filterIsInstance<MensagemDaPrevia>())
        ChatViewModel.syncMessages(vm)
        // The notification socket's collectors start on the view model's first open, as OpenChatCoroutine starts them.
        if (!vm.hasFetched) {
            // The four collectors run in viewModelScope and outlive this composable. Because
            // hasFetched is set right after them, a reused view model never starts a second set.
            vm.viewModelScope.launch { ChatEventObserverJob(vm).run() }
            vm.viewModelScope.launch { CollectSharedFlow(vm).run() }
            vm.viewModelScope.launch { CollectTabsFlowJob(vm).run() }
            vm.viewModelScope.launch { CollectHistoryFlowJob(vm).run() }
        }
        vm.hasFetched = true
    }
    // While the chat is on screen, the newest message it shows goes to the server as read:
    // UpdateTimeoutEffect launches TimeoutUpdateJob, which posts ReadReceiptJob's receipt.
    val onScreen = remember { mutableStateOf(false) }
    // onScreen is true only between resume and pause or disposal, so the read-receipt effect can
    // tell whether the chat is in front.
    LifecycleResumeEffect(Unit) {
        onScreen.value = true
        onPauseOrDispose { onScreen.value = false }
    }
    // Falls back to 0 for an empty list. The holder is passed to the effect so it reads the latest
    // id.
    val newestMessageId = rememberUpdatedState(state.messages.lastOrNull()?.id ?: 0L)
    // Keying on the id's value cancels and restarts the effect each time a newer message arrives.
    LaunchedEffect(newestMessageId.value, block = UpdateTimeoutEffect(onScreen, newestMessageId, vm, null) as suspend CoroutineScope.() -> Unit)

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // When there are older messages, the list's first item is the load-older button, so the target
    // index shifts by one. With 10 messages it scrolls to index 10 when older ones exist and to
    // index 9 when they don't.
    LaunchedEffect(state.messages.lastOrNull()?.id) {
        if (state.messages.isNotEmpty()) listState.animateScrollToItem(state.messages.size - 1 + (if (state.hasMoreOlder) 1 else 0))
    }
    var text by rememberSaveable(chatId) { mutableStateOf("") }
    val context = LocalContext.current
    // Reads the picked file fully into memory; a cancelled pick or an unopenable stream sends
    // nothing. An unknown type becomes application/octet-stream, and the media kind is the part
    // before the slash, so image/png gives image. The name falls back to arquivo.
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        val resolver = context.contentResolver
        val mime = resolver.getType(uri) ?: "application/octet-stream"
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@rememberLauncherForActivityResult
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "arquivo"
        vm.sendMedia(bytes, mime.substringBefore('/'), mime, name) { null }
    }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Voltar", tint = AppColors.textPrimary)
            }
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            if (onOpenContact != null) {
                IconButton(onClick = onOpenContact) {
                    Icon(Icons.Default.Person, contentDescription = "Contato", tint = AppColors.textPrimary)
                }
            }
        }
        // An error opening the conversation takes precedence over the view model's error.
        val error = openError ?: state.error
        if (error != null) {
            Text(error, color = AppColors.danger, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
        }
        LazyColumn(
            state = listState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The button appears only above existing messages. It asks the view model for 50 more
            // and is disabled while a load runs.
            if (state.hasMoreOlder && state.messages.isNotEmpty()) {
                item {
                    TextButton(onClick = { scope.launch { vm.loadOlderMessages(50, true) } }, enabled = !state.isLoadingOlder) {
                        Text("Carregar anteriores")
                    }
                }
            }
            if (state.messages.isEmpty()) {
                item { Text("Nenhuma mensagem ainda", color = AppColors.textMuted) }
            }
            // Keys are message ids, which LazyColumn requires to be unique in the list. Retry does
            // nothing for a message without clientMessageId.
            items(state.messages, key = { it.id }) { message ->
                MessageBubble(message, onRetry = { message.clientMessageId?.let(vm::retryMessage) })
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { pickFile.launch("*/*") }, enabled = chatId != 0 && !state.isSending) {
                Icon(Icons.Default.AttachFile, contentDescription = "Anexar")
            }
            TextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Mensagem") },
            )
            // Builds a local message whose id is the negated clock time, with trimmed text. The
            // button is enabled only for an opened chat and non-blank text, so the trimmed text is
            // never empty. The field clears as soon as sendMessage returns.
            IconButton(
                onClick = {
                    val message = ServerMessage(
                        id = -System.currentTimeMillis(),
                        chatId = chatId.toLong(),
                        text = text.trim(),
                        timestamp = Instant.now().toString(),
                        isSent = true,
                        channelType = channelType,
                    )
                    vm.sendMessage(message, false, title)
                    text = ""
                },
                enabled = chatId != 0 && text.isNotBlank(),
            ) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Enviar")
            }
        }
    }

    // The dialog shows while the state carries a confirmacao. Dismissing it and pressing its only
    // button both call showSendCancelled.
    val confirmation = state.confirmacao
    if (confirmation != null) {
        AlertDialog(
            onDismissRequest = { vm.showSendCancelled() },
            confirmButton = { TextButton(onClick = { vm.showSendCancelled() }) { Text("Cancelar envio") } },
            title = { Text("Confirmar envio") },
            text = { ConfirmationWarningContent(1, confirmation) },
        )
    }
}

@Composable
private fun MessageBubble(message: ServerMessage, onRetry: () -> Unit) {
    // Own messages sit on the right in green and others on the left in white, at most 300 dp wide.
    val mine = message.isSent
    Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        Column(
            Modifier
                .widthIn(max = 300.dp)
                .background(if (mine) Color(0xFFDCF8C6) else Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            if (!mine && message.senderName != null) {
                Text(message.senderName, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textMuted)
            }
            // Falls back from text to caption to file name to the media type in brackets, then to
            // an empty string. A message with a mediaType of image and nothing else shows [image].
            val body = message.text ?: message.mediaCaption ?: message.mediaFileName ?: message.mediaType?.let { "[$it]" } ?: ""
            Text(body, color = AppColors.textPrimary)
            // Only the status "failed" counts as failed: it shows sendErrorMessage, or Não enviada
            // when that is null. Other statuses show as given.
            val failed = message.status == "failed"
            Text(
                if (failed) message.sendErrorMessage ?: "Não enviada" else message.status.orEmpty(),
                fontSize = 11.sp,
                color = if (failed) AppColors.danger else AppColors.textMuted,
            )
            if (failed && message.canRetrySend()) {
                TextButton(onClick = onRetry) { Text("Tentar de novo") }
            }
        }
    }
}
