/*
 * Renders a chat screen as one column: a weighted message area on top, then the attach sheet,
 * payment dialog, AI run banner, WhatsApp window notice, server message banner and composer. The
 * message area shows exactly one of four states, chosen from uiState: a spinner, an error with
 * retry, an empty notice, or the message list with a floating jump button. All state holders and
 * callbacks come in through the constructor and are read inside invoke, so changes to those
 * MutableState values recompose the screen. Composer callbacks route to chatActions, or to
 * updateDraft and insertTemplate with draftText, currentUser and tenantId.
 */
package app.chat.media

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.LauncherHolder
import app.ai.AiRunBanner
import app.albetro.core.net.AuthUser
import app.albetro.feature.chat.JanelaDoWhatsApp
import app.albetro.feature.chat.ServerMessage
import app.brivovex.FilterViewModel
import app.brivovex.PagarDoChatUiState
import app.dialogs.PagarDoChatDialog
import app.haptics.HapticFeedbackHelper
import theme.AppColors
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every dependency of the screen. lazyListContext is the LazyListState that drives the list.
 * The field named lazyListState holds a HapticFeedbackHelper, which is passed to the message
 * items, the jump button and the composer.
 */
class ChatScreenContent(
    val chatViewModel: ImageChatViewModel,
    val listScrollState: LauncherHolder,
    val onBack: LauncherHolder,
    val filterViewModel: FilterViewModel,
    val aiRunViewModel: AiRunViewModel,
    val contactPhone: String,
    val channel: String?,
    val showAttach: Boolean,
    val draftText: MutableState<String>,
    val currentUser: AuthUser,
    val tenantId: Int,
    val chatActions: ChatViewModel2,
    val lazyListState: HapticFeedbackHelper,
    val lazyListContext: LazyListState,
    val uiState: MutableState<ChatUiState>,
    val onSendMessage: (String, String) -> Unit,
    val alerts: MutableState<PagarDoChatUiState>,
    val selectedFiles: MutableState<String>,
    val approvalsController: ApprovalsController,
    val onRetry: MutableState<Boolean>,
    val onLoadMore: MutableState<Boolean>,
    val onMessageRead: MutableState<Boolean>,
    val isFocused: MutableState<Boolean>,
    val showBanner: MutableState<Boolean>,
    val isRefreshing: MutableState<Boolean>,
    val isTyping: State<Boolean>,
    val scrollIndex: Int,
    val onMessageClick: CoroutineScope,
    val connectionState: MutableState<ImageAttachState>,
    val whatsAppInfo: MutableState<WhatsAppWindowState>,
    val attachPermission: MutableState<Boolean>,
    val selectedChat: MutableState<Boolean>,
) {

    /**
     * Only the top inset from padding is applied. imePadding then lifts the column, including the
     * composer, above the soft keyboard.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
                .imePadding()
                .background(AppColors.background)
        ) {
            // weight(1f) gives the message area whatever height is left after the fixed-size items
            // below it.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The spinner appears only when loading with no messages yet. For example, with
                // isLoading true and 20 messages present, every earlier branch is skipped and the
                // list stays visible during a reload.
                if (uiState.value.isLoading && uiState.value.messages.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else if (uiState.value.error != null && uiState.value.messages.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = uiState.value.error ?: "", color = AppColors.textSecondary)
                            Spacer(modifier = Modifier.height(8.dp))
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(20))
                                    .background(AppColors.primary)
                                    .clickable { chatActions.retry() }
                                    .padding(horizontal = 18.dp, vertical = 8.dp)
                            ) {
                                Text(text = "Tentar novamente", color = Color.White, fontSize = 14.sp)
                            }
                        }
                    }
                } else if (uiState.value.messages.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(text = "Nenhuma mensagem ainda", color = AppColors.textSecondary)
                    }
                } else {
                    // The list uses lazyListContext as its state, and the jump button receives
                    // that same state, so both act on one scroll position.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = lazyListContext,
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Adds the message rows. It receives the MutableState holders themselves
                        // rather than their current values.
                        chatMessageItems(
                            uiState, lazyListState, chatActions, onSendMessage, aiRunViewModel,
                            tenantId, channel, showAttach, filterViewModel, onRetry, onLoadMore,
                            onMessageRead, isFocused, showBanner, alerts, selectedFiles, approvalsController,
                        )
                    }
                    // Floating button in the bottom-end corner of the message list
                    val showJumpButton = isRefreshing.value && !isTyping.value
                    AnimatedVisibility(
                        visible = showJumpButton,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 12.dp, bottom = 12.dp),
                        enter = fadeIn() + scaleIn(initialScale = 0.8f),
                        exit = fadeOut() + scaleOut(targetScale = 0.8f),
                    ) {
                        // The button gets scrollIndex and the coroutine scope held in
                        // onMessageClick, which it needs to scroll lazyListContext.
                        JumpToBottomButton(scrollIndex, lazyListState, onMessageClick, lazyListContext)
                    }
                }
            }

            // The sheet reads the current attach state. Its two callbacks launch the
            // LauncherHolders stored as listScrollState and onBack, in that order.
            ImageAttachSheet(
                connectionState.value,
                chatViewModel,
                { listScrollState.launch() },
                { onBack.launch() },
            )

            // The dialog is driven by alerts.value, and filterViewModel::limpar is passed to it as
            // its callback.
            PagarDoChatDialog(alerts.value, filterViewModel::limpar)

            // The AI banner shows while showBanner is false. Its callback sets showBanner to true,
            // which removes the banner on the next recomposition.
            if (!showBanner.value) {
                AiRunBanner(aiRunViewModel, contactPhone, { showBanner.value = true })
            }

            // Composing is blocked while the official API's conversation window is closed
            val whatsAppWindow: JanelaDoWhatsApp? = whatsAppInfo.value.window
            // Blocking needs a null or whatsapp_api channel and an applicable window that is
            // explicitly closed. A windowOpen of null does not block, because null == false is
            // false. For example, channel null, applicable true and windowOpen false gives blocked
            // true.
            val blocked = (channel == null || channel == "whatsapp_api") &&
                whatsAppWindow?.applicable == true &&
                whatsAppWindow?.windowOpen == false
            // With channel whatsapp_api the notice shows whether or not a window applies. With a
            // null channel it shows only when the window is applicable. Any other channel gets no
            // notice.
            val notice = if (
                channel == "whatsapp_api" ||
                (channel == null && whatsAppInfo.value.window?.applicable == true)
            ) whatsAppInfo.value.notice else null
            // The notice callback sets isFocused to true.
            WhatsAppWindowNotice(notice, { isFocused.value = true }, blocked)

            // Keeps the last message so the banner still has content while it animates out
            val lastServerMessage = remember { mutableStateOf<ServerMessage?>(null) }
            val serverMessage = uiState.value.serverMessage
            if (serverMessage != null) {
                // The holder is overwritten only with non-null messages, so clearing the message
                // never blanks the holder.
                lastServerMessage.value = serverMessage
            }
            // Visibility follows the live message, while the banner content comes from the
            // retained copy.
            AnimatedVisibility(
                visible = uiState.value.serverMessage != null,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                ServerMessageBanner(lastServerMessage, chatActions)
            }

            // Arguments are positional, so their order must match ChatComposer's parameters.
            // Sending, quick replies, attachments, files, reactions, edits and deletes all go
            // through chatActions.
            ChatComposer(
                draftText.value,
                { text -> updateDraft(currentUser, tenantId, draftText, text) },
                uiState.value.isSending,
                { chatActions.sendDraft(draftText, currentUser, tenantId, selectedChat) },
                { item -> chatActions.sendQuickReply(item, draftText, currentUser, tenantId) },
                { item -> chatActions.sendAttachment(item) },
                { uri, name, mime -> chatActions.sendFile(uri, name, mime, draftText, currentUser, tenantId) },
                { message, emoji -> chatActions.react(message, emoji) },
                { message, text -> chatActions.editMessage(message, text) },
                { text -> insertTemplate(draftText, currentUser, tenantId, text) },
                lazyListState,
                { message -> chatActions.deleteMessage(message) },
                if (showAttach) {
                    { attachPermission.value = true }
                } else {
                    // Without showAttach the composer receives null and so gets no attach action.
                    // When showAttach is true, the action sets attachPermission to true.
                    null
                },
            )
        }
    }
}
