/*
 * Renders a messaging inbox in Jetpack Compose. InboxScreen collects the InboxViewModel state and
 * decides, in a fixed order, whether to show a pending chat, an opened conversation, a direct chat
 * with a team member, or the conversation list. Each list row goes from SwipeableConversation,
 * which adds swipe and long-press gestures, into ConversationSummary, ConversationRow,
 * ConversationAvatar, ChannelIcon and OrderSummary for display. Row actions either call view-model
 * methods or set screen state that opens the transfer or delete dialog. The file also holds
 * blocking and combining helpers for P5.n_2 tasks, plus hex color parsing and Brazilian-real
 * formatting used by the rows.
 */
@file:JvmName("InboxUiKt")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)

package app.albetro.ui4

import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubble
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MarkChatUnread
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.inbox.LatestOrder
import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.newentity.NewEntitySheet
import app.albetro.auth.SessionManager as AuthStore
import chat.ChatScreen
import coil.compose.AsyncImage
import app.haptics.ShimmerHeader
import app.chat.ui.ConversationFilter
import inbox.InboxPhase
import app.chat.ui.InboxViewModel
import app.chat.ui.collectLoadUpdates
import app.chat.ui.collectMessageUpdates
import app.chat.ui.collectPresenceUpdates
import app.chat.ui.collectReadUpdates
import app.chat.ui.collectTypingUpdates
import androidx.lifecycle.viewModelScope
import app.chat.ui.WhatsappInstance
import app.chat.ui.ConversationDates.formatRelativeDate
import kotlinx.coroutines.launch
import K2.a_2 as PendingChat
import K2.b_2 as PendingChatStore
import theme.AppColors.BrandPrimary
import theme.AppColors.ChipBackground
import theme.AppColors.DangerRed
import theme.AppColors.InputBackground
import theme.AppColors.SwipeHighlight
import theme.AppColors.TextMuted
import theme.AppColors.UnreadAccent
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.MarkChatRead
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.automirrored.filled.Chat

/**
 * Dialog for transferring a conversation to another organization member. It has no confirm button,
 * so tapping a member row is the only way to choose, and onSelect receives that member.
 * InboxScreen opens it with assigneeId null, so there only the signed-in user's own entry is
 * hidden.
 */
@Composable
fun InboxScaffold(
    members: List<OrgMember>,
    assigneeId: String?,
    currentUserId: String?,
    onDismiss: () -> Unit,
    onSelect: (OrgMember) -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar")
            }
        },
        title = { Text("Transferir conversa") },
        text = {
            Column {
                for (member in members) {
                    // Members matching the signed-in user or the present assignee are skipped, so
                    // the list never offers a transfer to someone who already holds the
                    // conversation.
                    if (member.id == currentUserId || member.id == assigneeId) continue
                    MemberItem(member, Modifier, onClick = { onSelect(member) })
                }
            }
        }
    )
}

/**
 * Round 48dp avatar: a colored circle from the customer's avatarColor, filled with the remote
 * image when there is one, otherwise with the conversation's initials.
 */
@Composable
fun ConversationAvatar(conversation: ServerConversation) {
    // The parse is remembered per avatarColor string, so it reruns only when that value changes.
    // For example, "#1E90FF" drops the '#' and reads "1E", "90" and "FF" as RGB 30, 144, 255.
    // Characters after the sixth are ignored. A string shorter than six yields null, and non-hex
    // digits throw inside runCatching; both cases end in the fallback.
    val color = remember(conversation.customer?.avatarColor) {
        // "#RRGGBB" from the server; anything unparsable falls back to grey.
        runCatching {
            conversation.customer?.avatarColor
                ?.removePrefix("#")
                ?.takeIf { it.length >= 6 }
                ?.let { hex ->
                    Color(
                        hex.substring(0, 2).toInt(16),
                        hex.substring(2, 4).toInt(16),
                        hex.substring(4, 6).toInt(16)
                    )
                }
        }.getOrNull() ?: Color(0xFFC7C7CC)
    }

    Box(
        modifier = Modifier.size(48.dp).clip(CircleShape).background(color),
        contentAlignment = Alignment.Center
    ) {
        // A non-empty avatar URL is loaded and cropped to fill the circle over the background
        // color. A null or empty one shows the initials in white instead.
        val avatar = conversation.avatar
        if (avatar != null && avatar.isNotEmpty()) {
            AsyncImage(
                model = avatar,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Text(
                text = conversation.initials,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Stacks the avatar, a channel badge at its bottom-right corner and, when the conversation has an
 * order with a non-blank number, an order pill hanging below the avatar.
 */
@Composable
fun ConversationRow(conversation: ServerConversation) {
    val latestOrder = conversation.latestOrder?.takeUnless { it.orderNumber.isNullOrBlank() }
    val hasOrder = latestOrder != null
    // The 12dp bottom padding matches the pill's 12dp downward offset, so the pill takes up layout
    // space instead of overlapping the row beneath. Without an order, no padding is added.
    Box(
        modifier = Modifier.padding(bottom = if (hasOrder) 12.dp else 0.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(modifier = Modifier.size(48.dp)) {
            ConversationAvatar(conversation)

            ChannelIcon(
                conversation.channelType,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
        if (latestOrder != null) {
            // The lifetime total is passed only for repeat buyers. For example, 3 paid orders
            // totalling 850.0 shows "R$ 850", while a single paid order, or a total of 0, passes
            // null and hides the badge.
            val paidOrdersCount = conversation.customer
                ?.paidOrdersCount ?: 0
            val paidOrdersTotal = conversation.customer
                ?.paidOrdersTotal ?: 0.0
            OrderSummary(
                order = latestOrder,
                clientTotal =
                    if (paidOrdersCount > 1 && paidOrdersTotal > 0)
                        paidOrdersTotal
                    else null,
                modifier = Modifier.align(Alignment.BottomCenter).offset(0.dp, 12.dp)
            )
        }
    }
}

/**
 * Draws a 16dp circle with a white ring and a channel-colored core, nudged 2dp outwards. The
 * channel string is lower-cased with the root locale before both lookups, so "SMS" and "sms"
 * behave the same.
 */
@Composable
fun ChannelIcon(channelType: String?, modifier: Modifier) {
    // An unknown or null channel makes this lookup return null, and the function returns early
    // without drawing a badge.
    val channelColor = when (channelType?.lowercase(Locale.ROOT)) {
        "messenger", "facebook" -> Color(0xFF0084FF)
        "telegram" -> Color(0xFF229ED9)
        "imessage" -> Color(0xFF34C759)
        "mercadolibre", "mercadolivre", "ml" -> Color(0xFFFFE600)
        "sms" -> Color(0xFFFF9500)
        "call", "phone" -> Color(0xFF00A884)
        "instagram", "instagram_dm" -> Color(0xFFE1306C)
        "email" -> Color(0xFF3A82F7)
        "whatsapp_api", "whatsapp_web", "whatsapp_cloud", "whatsapp" -> Color(0xFF25D366)
        else -> null
    } ?: return

    // Several channels have a color but no icon entry here, such as "messenger", "telegram" or
    // "ml". Those get a plain colored dot, because the Icon below is skipped when the icon is
    // null.
    val icon: ImageVector? = when (channelType?.lowercase(Locale.ROOT)) {
        "imessage" -> Icons.Filled.ChatBubble
        "sms" -> Icons.Filled.Sms
        "call" -> Icons.Filled.Call
        "instagram" -> Icons.Filled.Image
        "email" -> Icons.Filled.Email
        "phone" -> Icons.Filled.Call
        "whatsapp_api", "whatsapp_web", "whatsapp_cloud", "whatsapp" -> Icons.AutoMirrored.Filled.Chat
        "instagram_dm" -> Icons.Filled.Image
        else -> null
    }
    Box(
        modifier = modifier
            .offset(2.dp, 2.dp)
            .size(16.dp)
            .clip(CircleShape)
            .background(Color.White)
            .padding(1.5.dp)
            .clip(CircleShape)
            .background(channelColor),
        contentAlignment = Alignment.Center
    ) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(9.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Long-press menu for one conversation. Every action closes the menu through onDismiss before
 * running, so the menu never stays open under a dialog the action opens. Labels read the current
 * flags, so each toggle names the action it will perform: a pinned conversation shows "Desafixar",
 * an unpinned one shows "Fixar".
 */
@Composable
fun ConversationCard(
    conversation: ServerConversation,
    viewModel: InboxViewModel,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onAssign: () -> Unit,
    onDelete: () -> Unit,
    onToggleRead: () -> Unit,
    onSelect: () -> Unit
) {
    val unread = conversation.naoLida
    // The Boolean? flags are compared with true, so null counts as off for pinned, favorite, muted
    // and urgent alike.
    val pinned = conversation.isPinned == true
    val favorite = conversation.isFavorite == true
    val muted = conversation.isMuted == true
    val urgent = conversation.isUrgent == true

    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        MenuAction(if (unread) "Marcar como lida" else "Marcar como não lida", Icons.Default.Done) {
            onDismiss()
            onToggleRead()
        }
        MenuAction(if (pinned) "Desafixar" else "Fixar", Icons.Default.Star) {
            onDismiss()
            viewModel.togglePin(conversation)
        }
        MenuAction(if (favorite) "Remover dos favoritos" else "Favoritar", Icons.Default.Favorite) {
            onDismiss()
            viewModel.toggleFavorite(conversation)
        }
        MenuAction(if (muted) "Ativar notificações" else "Silenciar", Icons.Default.Notifications) {
            onDismiss()
            viewModel.toggleMute(conversation)
        }
        MenuAction(if (urgent) "Remover urgência" else "Marcar como urgente", Icons.Default.Warning) {
            onDismiss()
            viewModel.toggleUrgent(conversation)
        }
        MenuAction("Transferir", Icons.Default.Person) {
            onDismiss()
            onAssign()
        }
        MenuAction("Selecionar", Icons.Default.Check) {
            onDismiss()
            onSelect()
        }
        MenuAction("Excluir", Icons.Default.Delete, tint = DangerRed) {
            onDismiss()
            onDelete()
        }
    }
}

/**
 * Wraps a row with gestures. A tap calls onOpen. A long press ticks haptics and then either
 * toggles selection (in selection mode) or opens the ConversationCard menu. Outside selection
 * mode, horizontal swipes pin the conversation or flip its unread state.
 */
@Composable
fun SwipeableConversation(
    conversation: ServerConversation,
    viewModel: InboxViewModel,
    selectionMode: Boolean,
    selected: Boolean,
    typing: String?,
    onOpen: () -> Unit,
    onAssign: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier
) {
    // Menu visibility is held per row with remember inside the lazy item, so it is discarded when
    // the row leaves composition.
    var menuExpanded by remember { mutableStateOf(false) }
    val unread = conversation.naoLida
    val haptics = rememberHaptics()
    // The same content lambda is used in both branches below, so the row looks identical with or
    // without the swipe container.
    val content: @Composable () -> Unit = {
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (selected) ChipBackground else Color.White)
                    .combinedClickable(
                        onLongClick = {
                            haptics.tick()
                            if (selectionMode) viewModel.toggleSelection(conversation)
                            else menuExpanded = true
                        },
                        onClick = onOpen
                    )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ConversationSummary(conversation, typing)
            }
            ConversationCard(
                conversation = conversation,
                viewModel = viewModel,
                expanded = menuExpanded,
                onDismiss = { menuExpanded = false },
                onAssign = onAssign,
                onDelete = onDelete,
                onToggleRead = { viewModel.toggleRead(conversation) },
                onSelect = { viewModel.toggleSelection(conversation) }
            )
        }
    }

    // In selection mode the row is not wrapped in SwipeToDismissBox, so swipes do nothing while
    // items are being picked.
    if (selectionMode) {
        Box(modifier = modifier) {
            content()
        }
    } else {
        // The confirmValueChange lambda is kept by the remembered swipe state. It therefore reads
        // these updated-state holders instead of the parameters; otherwise a swipe would act on
        // the conversation and unread flag from the first composition.
        val currentConversation by rememberUpdatedState(conversation)
        val currentUnread by rememberUpdatedState(unread)
        // The callback always returns false, so the row never stays dismissed and springs back
        // after the action. A start-to-end swipe toggles the pin, and an end-to-start swipe sets
        // unread to the opposite of its current value.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = { value ->
                when (value) {
                    SwipeToDismissBoxValue.StartToEnd -> viewModel.togglePin(currentConversation)
                    SwipeToDismissBoxValue.EndToStart -> viewModel.setUnread(currentConversation, !currentUnread)
                    else -> Unit
                }
                false
            }
        )
        // Keyed on targetValue, this ticks haptics each time the swipe crosses into a non-settled
        // target, giving feedback before release. Returning to Settled restarts the effect but
        // produces no tick.
        LaunchedEffect(dismissState.targetValue) {
            if (dismissState.targetValue != SwipeToDismissBoxValue.Settled) haptics.tick()
        }
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                DismissBackground(dismissState.targetValue, conversation.isPinned == true, unread)
            },
            modifier = modifier
        ) {
            content()
        }
    }
}

/**
 * Fills the row to the right of the avatar with three parts: a header line with urgency, pin, name
 * and time; a preview line with an optional icon, typing text or preview, and an unread marker;
 * and up to three tag chips.
 */
@Composable
fun RowScope.ConversationSummary(conversation: ServerConversation, typing: String?) {
    ConversationRow(conversation)
    Spacer(modifier = Modifier.width(12.dp))

    val unreadCount = conversation.unreadCount ?: 0
    // The manual unread mark counts only when the server count is zero. For example, unreadCount 3
    // with manuallyUnread true shows the badge "3", while unreadCount 0 with manuallyUnread true
    // shows the 10dp dot.
    val manuallyUnread = unreadCount == 0 && conversation.manuallyUnread == true
    val isCall = conversation.conversationType?.equals(
        "call",
        ignoreCase = true
    ) == true
    // A missed call is detected only for conversations of type "call" whose previewText (or
    // lastMessage, when there is no previewText) contains "perdida", ignoring case. Such rows show
    // the fixed text "Chamada perdida" in DangerRed.
    val isMissedCall = isCall &&
            (conversation.previewText ?: conversation.lastMessage ?: "")
                .contains("perdida", ignoreCase = true)

    Column(modifier = Modifier.weight(1f)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (conversation.isUrgent == true) {
                Icon(
                    imageVector = Icons.Filled.PriorityHigh,
                    contentDescription = "Urgente",
                    modifier = Modifier.size(13.dp),
                    tint = DangerRed
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
            if (conversation.isPinned == true) {
                Icon(
                    imageVector = Icons.Filled.PushPin,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = TextMuted
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The name is SemiBold when there are unread messages or a manual unread mark, and
            // Medium otherwise.
            Text(
                text = conversation.displayName,
                modifier = Modifier.weight(1f),
                fontWeight = if (unreadCount <= 0 && !manuallyUnread) FontWeight.Medium else FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val lastMessageTime = conversation.lastMessageTime
            if (lastMessageTime != null) {
                // Only a positive unread count colors the time with UnreadAccent; a manual unread
                // mark alone leaves it muted.
                Text(
                    text = formatRelativeDate(lastMessageTime),
                    color = if (unreadCount > 0) UnreadAccent else TextMuted,
                    fontSize = 11.sp,
                    fontWeight = if (unreadCount > 0) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
        Spacer(modifier = Modifier.height(2.dp))
        Row {
            val previewColor = if (isMissedCall) DangerRed else TextMuted
            // While someone is typing, no preview icon is drawn. Otherwise the preview kind,
            // lower-cased with the root locale, picks the icon, and unknown or missing kinds draw
            // none.
            val previewIcon: ImageVector? = if (typing == null) {
                if (isMissedCall) {
                    Icons.Filled.Image
                } else {
                    when (conversation.preview?.kind?.lowercase(Locale.ROOT)) {
                        "ptt" -> Icons.Filled.Mic
                        "call" -> Icons.Filled.Call
                        "file" -> Icons.Filled.Description
                        "audio" -> Icons.Filled.Mic
                        "image" -> Icons.Filled.Image
                        "photo" -> Icons.Filled.Image
                        "video" -> Icons.Filled.Videocam
                        "voice" -> Icons.Filled.Mic
                        "document" -> Icons.Filled.Description
                        else -> null
                    }
                }
            } else {
                null
            }
            if (previewIcon != null) {
                Icon(
                    imageVector = previewIcon,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp).padding(top = 1.dp),
                    tint = previewColor
                )
                Spacer(modifier = Modifier.width(3.dp))
            }
            // A non-null typing text replaces the preview entirely and is shown in italic brand
            // color on a single line.
            if (typing != null) {
                Text(
                    text = typing,
                    modifier = Modifier.weight(1f),
                    color = BrandPrimary,
                    fontSize = 13.sp,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // The sender label is prefixed only when the preview's emphasis is exactly
                // "sender" and the label is not blank, giving text such as "Label: hello". In
                // every other case the preview is shown bare.
                val senderLabel = conversation.preview?.senderLabel?.takeIf {
                    conversation.preview?.emphasis == "sender" && !it.isBlank()
                }
                val previewText =
                    if (isMissedCall) "Chamada perdida"
                    else conversation.previewText ?: ""
                Text(
                    text = if (senderLabel != null) "$senderLabel: $previewText" else previewText,
                    modifier = Modifier.weight(1f),
                    color = previewColor,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // Counts above 99 are capped: 100 shows "99+", while 99 shows "99".
            if (unreadCount > 0) {
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(UnreadAccent)
                        .padding(horizontal = 6.dp, vertical = 1.dp)
                ) {
                    Text(
                        text = if (unreadCount > 99) "99+" else unreadCount.toString(),
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            } else if (manuallyUnread) {
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(UnreadAccent)
                )
            }
        }
        // Tags with null or blank names are dropped before the limit of three is applied, so
        // usable tags still fill the three slots when blank ones come first.
        val tags = conversation.tags?.filter {
            !it.name.isNullOrBlank() }
            ?: emptyList()
        if (tags.isNotEmpty()) {
            Spacer(modifier = Modifier.height(3.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (tag in tags.take(3)) {
                    // Same "#RRGGBB" parse as the avatar, but done on every composition. A missing
                    // or unparsable color falls back to BrandPrimary, which is used at full
                    // strength for the text and at 15% alpha for the chip.
                    val tint = runCatching {
                        tag.color
                            ?.removePrefix("#")
                            ?.takeIf { it.length >= 6 }
                            ?.let { hex ->
                                Color(
                                    hex.substring(0, 2).toInt(16),
                                    hex.substring(2, 4).toInt(16),
                                    hex.substring(4, 6).toInt(16)
                                )
                            }
                    }.getOrNull() ?: BrandPrimary
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(tint.copy(alpha = 0.15f))
                            .padding(horizontal = 7.dp, vertical = 1.dp)
                    ) {
                        // name is non-null here because the filter above removed null and blank
                        // names.
                        Text(
                            text = tag.name!!,
                            color = tint,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Horizontally scrolling row with one chip per ConversationFilter entry, in declaration order. The
 * chip equal to selected is filled with BrandPrimary. A tap only reports its filter, so the
 * highlight moves only when the caller passes a new selected value.
 */
@Composable
fun FilterChipCompat(
    selected: ConversationFilter,
    onSelect: (ConversationFilter) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (filter in ConversationFilter.entries) {
            val isSelected = filter == selected
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (isSelected) BrandPrimary else ChipBackground)
                    .clickable { onSelect(filter) }
                    .padding(horizontal = 14.dp, vertical = 6.dp)
            ) {
                Text(
                    text = filter.label,
                    color = if (isSelected) Color.White else TextMuted,
                    fontSize = 13.sp,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Hosts the whole inbox. Navigation is plain state: pendingChat, openConversation and directChat
 * are checked in that order, and the first non-null one shows a ChatScreen and returns early. So a
 * pending chat wins over an opened conversation, which wins over a direct chat. Only when all
 * three are null is the list drawn, with the transfer, delete and new-entity dialogs layered on
 * top.
 */
@Composable
fun InboxScreen(viewModel: InboxViewModel = viewModel()) {
    val uiState by viewModel.state.collectAsState()
    // currentUserId is null while the session has no user; then no member or DM participant is
    // treated as the signed-in user.
    val currentUserId = AuthStore.state.collectAsState().value.user?.id
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    var openConversation by remember { mutableStateOf<ServerConversation?>(null) }
    var directChat by remember { mutableStateOf<Triple<Int, String, String?>?>(null) }
    // pendingChat starts from whatever PendingChatStore.a holds at first composition.
    // hasPendingChat records that a chat was handed in, which holds back the refresh until it is
    // cleared.
    var pendingChat by remember { mutableStateOf(PendingChatStore.a.value) }
    var hasPendingChat by remember { mutableStateOf(pendingChat != null) }
    var showNewEntity by remember { mutableStateOf(false) }

    // Runs at first composition and again whenever hasPendingChat changes; each time it is false,
    // the list is refreshed.
    LaunchedEffect(hasPendingChat) {
        if (!hasPendingChat) viewModel.refresh()
        // The notification socket's collectors are started only once per view model.
        if (!hasPendingChat && !viewModel.active) {
            viewModel.active = true
            viewModel.viewModelScope.launch { viewModel.collectMessageUpdates() }
            viewModel.viewModelScope.launch { viewModel.collectTypingUpdates() }
            viewModel.viewModelScope.launch { viewModel.collectReadUpdates() }
            viewModel.viewModelScope.launch { viewModel.collectLoadUpdates() }
            viewModel.viewModelScope.launch { viewModel.collectPresenceUpdates() }
        }
    }

    // typing maps a conversation id to its typing text; a row with no entry gets null and shows
    // its normal preview.
    val typing by viewModel.typing.collectAsState()
    val haptics = rememberHaptics()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    var assignTarget by remember { mutableStateOf<ServerConversation?>(null) }
    var deleteTarget by remember { mutableStateOf<ServerConversation?>(null) }

    // Each message ticks haptics and shows a snackbar in its own coroutine. showSnackbar suspends
    // until the snackbar is dismissed, so calling it directly would stall this collector and delay
    // later messages.
    LaunchedEffect(Unit) {
        viewModel.messages.collect { message ->
            haptics.tick()
            scope.launch { snackbarHostState.showSnackbar(message) }
        }
    }

    val pendingFromStore by PendingChatStore.a.collectAsState()
    // A non-null value collected from the store closes the keyboard and any open conversation or
    // direct chat, becomes pendingChat, and is then set to null so it is not handled twice. That
    // null write retriggers this effect, which then does nothing.
    LaunchedEffect(pendingFromStore) {
        if (pendingFromStore != null) {
            focusManager.clearFocus()
            keyboardController?.hide()
            openConversation = null
            directChat = null
            pendingChat = pendingFromStore
            PendingChatStore.a.value = null
        }
    }

    // Team members that don't have a direct conversation with the current user yet.
    val availableMembers = remember(
        uiState.items,
        uiState.orgMembers,
        uiState.query,
        uiState.showTeamDirectory,
        currentUserId
    ) {
        // Computed only with an empty query and the directory enabled; otherwise the result is
        // empty. For example, with currentUserId "12", a conversation whose remoteJid is
        // "dm:12_34" contributes "34", so member 34 is left out while a member with no DM yet
        // stays.
        if (uiState.query.isBlank() && uiState.showTeamDirectory) {
            val existingDmUserIds = buildSet {
                for (conversation in uiState.items) {
                    val remoteJid = conversation.remoteJid
                    if (remoteJid != null && remoteJid.startsWith("dm:")) {
                        for (userId in remoteJid.removePrefix("dm:").split("_")) {
                            if (!userId.isBlank() && userId != currentUserId) {
                                add(userId)
                            }
                        }
                    }
                }
            }
            uiState.orgMembers.filter { member ->
                member.id != currentUserId && !existingDmUserIds.contains(member.id)
            }
        } else {
            emptyList()
        }
    }

    // derivedStateOf lets the effect below react only when this boolean flips, not on every scroll
    // frame. It is true once the last visible index reaches totalItemsCount - 1, a count that
    // includes member rows: with 20 rows, the flag turns true when index 19 is visible. The
    // emptiness check matters because with no rows the default index 0 would satisfy 0 >= -1 and
    // load at once.
    val shouldLoadMore by remember {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= listState.layoutInfo.totalItemsCount - 1 && uiState.items.isNotEmpty()
        }
    }
    // Keyed on the boolean, so loadMore runs once per false-to-true change. Staying at the bottom
    // does not call it again until the flag drops and rises, for example after new items lengthen
    // the list.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) viewModel.loadMore()
    }

    val pending = pendingChat
    if (pending != null) {
        // Closing the pending chat clears both flags. Clearing hasPendingChat restarts the effect
        // above, which refreshes the list and starts the collectors if they have not started yet.
        val onBack = {
            pendingChat = null
            hasPendingChat = false
        }
        BackHandler(onBack = onBack)
        // The callback taking a conversation id and title replaces pendingChat with a new
        // PendingChat carrying only those two values (the rest null or empty), so this branch
        // switches to that conversation. The other two branches pass the same callback.
        ChatScreen(
            pending.conversationId,
            pending.title,
            onBack,
            null,
            null,
            pending.channelType,
            { conversationId: Int, title: String ->
                pendingChat = PendingChat(conversationId, title, null, null, emptyList())
            },
            pending.avatar,
            null,
            { hasPendingChat = false },
            pending.attachments,
            null
        )
        return
    }

    val conversationToOpen = openConversation
    if (conversationToOpen != null) {
        BackHandler { openConversation = null }
        // The peer is the first non-blank id in a "dm:" remoteJid that is not the signed-in user:
        // "dm:12_34" with user "12" gives "34". A remoteJid without the "dm:" prefix gives null.
        val peerUserId = conversationToOpen.remoteJid
            ?.takeIf { it.startsWith("dm:") }
            ?.removePrefix("dm:")
            ?.split("_")
            ?.firstOrNull { !it.isBlank() && it != currentUserId }
        // Group and internal-channel conversations get no contact item even when a customer is
        // attached. A contact item also requires a non-null customer id.
        val customer = conversationToOpen.customer?.takeUnless {
            conversationToOpen.isGroup == true || conversationToOpen.isInternalChannel == true
        }
        val customerId = customer?.id
        val contactItem = if (customer != null && customerId != null) {
            ContactListItem(
                customerId.toLong(),
                customer.name,
                customer.phone,
                customer.email,
                conversationToOpen.avatar,
                customer.avatarColor,
                customer.channel,
                pushName = customer.pushName,
                verifiedName = customer.verifiedName,
                chatId = conversationToOpen.id.toLong()
            )
        } else {
            null
        }
        // Keyed on the conversation id, so the contact sheet starts closed whenever a different
        // conversation opens.
        var showContact by remember(conversationToOpen.id) { mutableStateOf(false) }
        // The contact callback is passed only when a contact item exists; otherwise ChatScreen
        // receives null in that position.
        ChatScreen(
            conversationToOpen.id,
            conversationToOpen.displayName,
            { openConversation = null },
            conversationToOpen.remoteJid,
            peerUserId,
            conversationToOpen.channelType,
            { conversationId: Int, title: String ->
                pendingChat = PendingChat(conversationId, title, null, null, emptyList())
            },
            conversationToOpen.avatar,
            if (contactItem == null) null else ({ showContact = true }),
            null,
            null,
            null
        )
        if (showContact && contactItem != null) {
            ContactDetailsSheet(contactItem, { showContact = false })
        }
        return
    }

    val chat = directChat
    if (chat != null) {
        // Member rows create directChat with conversation id 0, the member's display name and the
        // member id. The id is passed in the same ChatScreen position as peerUserId in the branch
        // above.
        BackHandler { directChat = null }
        ChatScreen(
            chat.first,
            chat.second,
            { directChat = null },
            null,
            chat.third,
            null,
            { conversationId: Int, title: String ->
                pendingChat = PendingChat(conversationId, title, null, null, emptyList())
            },
            null,
            null,
            null,
            null,
            null
        )
        return
    }

    // Back is intercepted only in selection mode, where it clears the selection instead of leaving
    // the screen.
    BackHandler(enabled = uiState.selectionMode) { viewModel.clearSelection() }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            if (uiState.selectionMode) {
                SelectionBar(
                    count = uiState.selectedIds.size,
                    onClear = { viewModel.clearSelection() },
                    onArchive = { viewModel.archiveSelected() },
                    onRead = { viewModel.markSelectedRead() },
                    onPin = { viewModel.pinSelected() }
                )
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Conversas",
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The instance picker appears only when more than one instance exists. A
                    // choice ticks haptics and forwards the id to selectInstance.
                    if (uiState.whatsappInstances.size > 1) {
                        Spacer(modifier = Modifier.width(10.dp))
                        InstanceSelector(
                            instances = uiState.whatsappInstances,
                            selectedId = uiState.activeChannelId,
                            onSelect = { instanceId ->
                                haptics.tick()
                                viewModel.selectInstance(instanceId)
                            }
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(BrandPrimary)
                            .clickable { showNewEntity = true },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = "Novo",
                            modifier = Modifier.size(22.dp),
                            tint = Color.White
                        )
                    }
                }
                // Each keystroke goes straight to setQuery. The field displays uiState.query, so
                // it always shows what the view model stores.
                SearchField(uiState.query, viewModel::setQuery)
                FilterChipCompat(uiState.activeView) { filter ->
                    haptics.tick()
                    viewModel.setFilter(filter)
                }
            }

            val conversations = uiState.items
            // Team members are appended only under the ALL filter with the directory on, and
            // availableMembers is itself empty while a query is typed.
            val members =
                if (uiState.activeView == ConversationFilter.ALL && uiState.showTeamDirectory) availableMembers
                else emptyList()
            // Branches are tried in order. The skeleton appears only when loading with nothing to
            // show. The error appears only when there are no conversations, so a failed refresh
            // over a filled list keeps the list. The error check ignores members, while "Nenhuma
            // conversa" needs both conversations and members empty.
            val phase = when {
                uiState.isLoading && uiState.items.isEmpty() && members.isEmpty() -> InboxPhase.CARREGANDO
                uiState.error != null && uiState.items.isEmpty() -> InboxPhase.ERRO
                conversations.isEmpty() && members.isEmpty() -> InboxPhase.VAZIA
                else -> InboxPhase.LISTA
            }
            // Fades only when the phase value changes; updates within the list phase recompose the
            // LazyColumn without any transition.
            AnimatedContent(
                targetState = phase,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "inbox-fase"
            ) { currentPhase ->
                when (currentPhase) {
                    InboxPhase.CARREGANDO -> InboxSkeleton()
                    InboxPhase.ERRO -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = uiState.error.orEmpty(), color = TextMuted)
                    }
                    InboxPhase.VAZIA -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "Nenhuma conversa", color = TextMuted)
                    }
                    InboxPhase.LISTA -> LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Conversation rows are keyed by id, so swipe and menu state stay with the
                        // same conversation when the list reorders; the member rows after them
                        // have no key and are placed by position. In selection mode, a tap toggles
                        // selection instead of opening the chat.
                        items(conversations, key = { it.id }) { conversation ->
                            SwipeableConversation(
                                conversation = conversation,
                                viewModel = viewModel,
                                selectionMode = uiState.selectionMode,
                                selected = uiState.selectedIds.contains(conversation.id),
                                typing = typing[conversation.id],
                                onOpen = {
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                    if (uiState.selectionMode) viewModel.toggleSelection(conversation)
                                    else openConversation = conversation
                                },
                                onAssign = { assignTarget = conversation },
                                onDelete = { deleteTarget = conversation },
                                modifier = Modifier
                            )
                        }
                        // Tapping a member opens a direct chat with that member, after clearing
                        // focus and hiding the keyboard as conversation taps do.
                        items(members) { member ->
                            MemberItem(
                                member = member,
                                modifier = Modifier,
                                onClick = {
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                    directChat = Triple(0, member.displayName, member.id)
                                }
                            )
                        }
                    }
                }
            }
        }
        // Aligned to the bottom of the outer Box, so snackbars draw over the list.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // Dialogs are composed after the Box and appear over the list. Each clears its target state on
    // dismissal or completion, which removes it at the next recomposition.
    val assignConversation = assignTarget
    if (assignConversation != null) {
        // assigneeId is passed as null, so the transfer list excludes only the signed-in user.
        InboxScaffold(
            members = uiState.orgMembers,
            assigneeId = null,
            currentUserId = currentUserId,
            onDismiss = { assignTarget = null },
            onSelect = { member ->
                viewModel.assign(assignConversation, member)
                assignTarget = null
            }
        )
    }

    val deleteConversation = deleteTarget
    if (deleteConversation != null) {
        // Deletion runs only from the confirm button. Dismissing the dialog or pressing Cancelar
        // just clears deleteTarget.
        AlertDialog(
            onDismissRequest = { deleteTarget = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteConversation(deleteConversation)
                    deleteTarget = null
                }) {
                    Text("Excluir", color = DangerRed)
                }
            },
            dismissButton = {
                TextButton(onClick = { deleteTarget = null }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Excluir conversa?") },
            text = { Text(deleteConversation.displayName) }
        )
    }

    // Two of the sheet's callbacks also refresh the list after closing it; the others only close
    // it.
    if (showNewEntity) {
        NewEntitySheet(
            { showNewEntity = false },
            0,
            {
                showNewEntity = false
                viewModel.refresh()
            },
            { showNewEntity = false },
            {
                showNewEntity = false
                viewModel.refresh()
            }
        )
    }
}

/**
 * Placeholder shown while the first page loads: nine shimmer rows, each with 2dp horizontal and
 * 4dp vertical padding.
 */
@Composable
fun InboxSkeleton() {
    Column(modifier = Modifier.fillMaxSize()) {
        repeat(9) {
            Box(modifier = Modifier.padding(2.dp, 4.dp, 2.dp, 4.dp)) {
                ShimmerHeader(48f, false)
            }
        }
    }
}

/**
 * Pill showing the active instance's name in that instance's color; tapping it opens a menu of all
 * instances. Choosing one closes the menu and reports the id, and the label changes only when the
 * caller passes a new selectedId.
 */
@Composable
fun InstanceSelector(
    instances: List<WhatsappInstance>,
    selectedId: Int?,
    onSelect: (Int) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // A null selectedId matches nothing, as does an id not in the list; in both cases the pill
    // reads "Instância" in TextMuted.
    val selected = instances.firstOrNull { selectedId != null && it.id == selectedId }
    // The instance color goes through parseColor, so an unparsable value also ends in TextMuted.
    val tint = if (selected != null) selected.color.parseColor() else TextMuted

    Box {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(tint.copy(alpha = 0.12f))
                .border(1.dp, tint.copy(alpha = 0.4f), CircleShape)
                .clickable { expanded = true }
                .padding(horizontal = 8.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = selected?.name ?: "Instância",
                color = tint,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Icon(
                imageVector = Icons.Filled.Done,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = tint
            )
        }
        // Every instance is listed, with the selected one in SemiBold.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (instance in instances) {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = instance.name,
                            fontWeight = if (instance.id == selectedId) FontWeight.SemiBold else FontWeight.Normal
                        )
                    },
                    onClick = {
                        expanded = false
                        onSelect(instance.id)
                    }
                )
            }
        }
    }
}

/**
 * Menu row with an optional tint. Without one, the text uses Color.Unspecified and so takes the
 * default text color, and the icon uses the current LocalContentColor. The delete action passes
 * DangerRed.
 */
@Composable
fun MenuAction(
    label: String,
    icon: ImageVector,
    tint: Color? = null,
    onClick: () -> Unit
) {
    DropdownMenuItem(
        text = { Text(text = label, color = tint ?: Color.Unspecified) },
        onClick = onClick,
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = tint ?: LocalContentColor.current
            )
        }
    )
}

@Composable
fun OrderSummary(order: LatestOrder, clientTotal: Double?, modifier: Modifier) {
    // A missing or non-numeric orderTotal counts as 0.0, and the pill then shows "#" plus the
    // order number instead of an amount; for example, total "abc" with number "1024" gives
    // "#1024".
    val total = order.orderTotal?.toDoubleOrNull() ?: 0.0
    // Any status containing "cancel", ignoring case, counts as cancelled, for example "Cancelled"
    // or "cancelado".
    val cancelled = order.orderStatus?.contains(
        "cancel", ignoreCase = true
    ) == true
    val main = if (total > 0.0) formatCurrency(total)
    else "#${order.orderNumber}"
    var emoji = ""
    val color: Color
    // Cancelled orders are red with a strike-through regardless of value. Otherwise, totals of
    // 5,000 or more get amber text and a star prefix: 5000.0 shows the star before "R$ 5.000",
    // while 4999.99 stays blue as "R$ 4.999".
    if (cancelled) {
        color = Color(0xFFDC2626)
    } else if (total >= 5_000) {
        color = Color(0xFFD97706)
        emoji = "\u2b50 "
    } else {
        color = Color(0xFF007AFF)
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .shadow(1.dp, RoundedCornerShape(3.dp))
                .clip(RoundedCornerShape(3.dp))
                .background(Color.White)
                .padding(horizontal = 5.dp, vertical = 1.dp)
        ) {
            Text(
                text = "$emoji$main",
                color = color,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                textDecoration = if (cancelled) TextDecoration.LineThrough else null,
                maxLines = 1
            )
        }
        // Second pill with the customer's paid-order total in green, present only when
        // ConversationRow passed a non-null clientTotal.
        if (clientTotal != null) {
            Spacer(modifier = Modifier.width(2.dp))
            Box(
                modifier = Modifier
                    .shadow(1.dp, RoundedCornerShape(3.dp))
                    .clip(RoundedCornerShape(3.dp))
                    .background(Color.White)
                    .padding(horizontal = 5.dp, vertical = 1.dp)
            ) {
                Text(
                    text = formatCurrency(clientTotal),
                    color = Color(0xFF10B981),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Row for a team member: a grey circle with the profile image or initials, the name, and the fixed
 * hint "Iniciar conversa". It serves both the list's directory entries and the choices in the
 * transfer dialog.
 */
@Composable
fun MemberItem(
    member: OrgMember,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color(0xFFC7C7CC)),
            contentAlignment = Alignment.Center
        ) {
            val profileImageUrl = member.profileImageUrl
            // Null and empty URLs both fall back to the initials.
            if (!profileImageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = profileImageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    text = member.initials,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = member.displayName,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "Iniciar conversa",
                color = TextMuted,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Icon(
            imageVector = Icons.Filled.Schedule,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = TextMuted
        )
    }
}

/**
 * Search box with no state of its own. The colors keep the container InputBackground whether
 * focused or not and hide the underline, and clipping to CircleShape rounds the field fully.
 */
@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit
) {
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = InputBackground,
        unfocusedContainerColor = InputBackground,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    )
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(CircleShape),
        placeholder = { Text("Buscar") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
        colors = colors
    )
}

/**
 * Bar shown in place of the title, search and filters while selecting. Its three action buttons
 * are disabled when the count is zero.
 */
@Composable
fun SelectionBar(
    count: Int,
    onClear: () -> Unit,
    onArchive: () -> Unit,
    onRead: () -> Unit,
    onPin: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClear) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        // Adds a trailing "s" for every count except 1: "0 selecionadas", "1 selecionada", "2
        // selecionadas".
        Text(
            text = "$count selecionada${if (count == 1) "" else "s"}",
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onArchive, enabled = count > 0) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
        IconButton(onClick = onPin, enabled = count > 0) {
            Icon(Icons.Default.Star, contentDescription = null)
        }
        IconButton(onClick = onRead, enabled = count > 0) {
            Icon(Icons.Default.Done, contentDescription = null)
        }
    }
}

/** Background revealed behind a conversation row while it is being swiped. */
@Composable
fun DismissBackground(
    value: SwipeToDismissBoxValue,
    pinned: Boolean,
    unread: Boolean
) {
    // Color, icon and side follow the swipe target. Start-to-end shows the pin action on the left,
    // and end-to-start shows the read or unread action on the right. The icon reflects the flags
    // passed from the row, so it matches the action the swipe will perform.
    val bg: Color
    val icon: ImageVector
    val alignment: Alignment
    when (value) {
        SwipeToDismissBoxValue.StartToEnd -> {
            bg = SwipeHighlight
            icon = if (pinned) Icons.Filled.Star else Icons.Filled.PushPin
            alignment = Alignment.CenterStart
        }

        SwipeToDismissBoxValue.EndToStart -> {
            bg = UnreadAccent
            icon = if (unread) Icons.Filled.MarkChatRead else Icons.Filled.MarkChatUnread
            alignment = Alignment.CenterEnd
        }

        else -> {
            // Settled gets a transparent background and no icon; the icon assigned here only
            // completes the assignments.
            bg = Color.Transparent
            icon = Icons.Filled.MarkChatRead
            alignment = Alignment.CenterStart
        }
    }

    // The background uses the action color at 18% alpha, while the icon uses it at full strength.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(bg.copy(alpha = 0.18f))
            .padding(horizontal = 24.dp),
        contentAlignment = alignment
    ) {
        if (value != SwipeToDismissBoxValue.Settled) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = bg
            )
        }
    }
}

/**
 * Blocks the calling thread until the task settles, then returns or throws as getTaskResult
 * decides. The check throws IllegalStateException on the main thread, where blocking would freeze
 * the UI. If h() already returns true, the result is read at once. Otherwise one listener is
 * registered through c, b and b.q with the same executor, p() is called, and the thread waits
 * without limit on the CountDownLatch in the listener's Z field; an interrupt ends the wait with
 * InterruptedException.
 */
fun P5.n_2<*>.awaitTask(): Any? {
    check(Looper.getMainLooper() != Looper.myLooper()) {
        "Must not be called on the main application thread"
    }
    t5.s_2.e()
    t5.s_2.g(this, "Task must not be null")
    if (h()) return getTaskResult(this)
    val completionListener = android.javax.sip.o_2(15)
    val directExecutor = P5.i_2.b
    c(directExecutor, completionListener)
    b(directExecutor, completionListener)
    b.q(P5.l_2(directExecutor, completionListener as P5.b_2))
    p()
    (completionListener.Z as CountDownLatch).await()
    return getTaskResult(this)
}

/**
 * Same flow as the untimed overload, except unit is also checked and the wait lasts at most
 * timeout in unit.
 */
@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun P5.n_2<*>.awaitTask(timeout: Long, unit: TimeUnit): Any? {
    check(Looper.getMainLooper() != Looper.myLooper()) {
        "Must not be called on the main application thread"
    }
    t5.s_2.e()
    t5.s_2.g(this, "Task must not be null")
    t5.s_2.g(unit, "TimeUnit must not be null")
    if (h()) return getTaskResult(this)
    val completionListener = android.javax.sip.o_2(15)
    val directExecutor = P5.i_2.b
    c(directExecutor, completionListener)
    b(directExecutor, completionListener)
    b.q(P5.l_2(directExecutor, completionListener as P5.b_2))
    p()
    // await returns false only when the time ran out before the latch reached zero; a timeout of 0
    // therefore fails at once unless it is already zero.
    if (!(completionListener.Z as CountDownLatch).await(timeout, unit)) {
        throw TimeoutException("Timed out waiting for Task")
    }
    return getTaskResult(this)
}

/**
 * Returns a new task, whose work runs through executor.execute as an I.j_2 wrapper built with the
 * task and the callable. With an executor that runs work on the calling thread, that happens
 * before this function returns.
 */
fun submitCallable(
    executor: Executor,
    callable: Callable<*>
): P5.n_2<Any?> {
    t5.s_2.g(executor, "Executor must not be null")
    val task = P5.n_2<Any?>()
    executor.execute(I.j_2(task, 19, callable))
    return task
}

/**
 * Builds a fresh task and passes e to its k method before returning it; no executor is involved.
 */
fun forException(e: Exception): P5.n_2<Any?> {
    val task = P5.n_2<Any?>()
    task.k(e)
    return task
}

/**
 * Builds a fresh task and passes result to its l method, again without an executor; whenAll uses
 * this for an empty or null list.
 */
fun forResult(result: Any?): P5.n_2<Any?> {
    val task = P5.n_2<Any?>()
    task.l(result)
    return task
}

/** Completes once every task in [tasks] has finished; an empty or null list completes at once. */
fun whenAll(tasks: List<P5.n_2<*>?>?): P5.n_2<Any?> {
    // Every entry is checked for null before any listener is registered, so a null anywhere throws
    // NullPointerException without attaching to earlier tasks. One listener, built with the task
    // count and the combined task, is then registered on every task through c, b and b.q, followed
    // by p(). For three tasks it is created with 3 and attached three times.
    if (tasks != null && !tasks.isEmpty()) {
        for (task in tasks) {
            if (task == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        val combined = P5.n_2<Any?>()
        val countdownListener = P5.j_2(tasks.size, combined)
        for (task in tasks) {
            val directExecutor = P5.i_2.b
            task!!.c(directExecutor, countdownListener)
            task.b(directExecutor, countdownListener)
            task.b.q(P5.l_2(directExecutor, countdownListener as P5.b_2))
            task.p()
        }
        return combined
    }
    return forResult(null)
}

@Throws(ExecutionException::class)
fun getTaskResult(task: P5.n_2<*>): Any? {
    // Checked in order: if i() is true, the value of g() is returned. Otherwise a set d flag
    // throws java.util.concurrent.CancellationException, and any other case is wrapped in
    // ExecutionException with f() as its cause.
    if (task.i()) {
        return task.g()
    }
    if (task.d) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.f())
}

/** Parses "#RRGGBB"; unparsable values fall back to the muted text color. */
fun String.parseColor(): Color =
    runCatching {
        // For example, "#FF8800" gives RGB 255, 136, 0, and "FF8800" without '#' works the same.
        // "#FFF" is too short and "#GG0000" fails in toInt; both end in TextMuted. Any digits
        // after six, such as an alpha pair, are ignored, and the result is always opaque.
        removePrefix("#")
            .takeIf { it.length >= 6 }
            ?.let { hex ->
                Color(
                    hex.substring(0, 2).toInt(16),
                    hex.substring(2, 4).toInt(16),
                    hex.substring(4, 6).toInt(16)
                )
            }
    }.getOrNull() ?: TextMuted

/**
 * Truncates toward zero before formatting, so cents are dropped: 1234.99 becomes "R$ 1.234" with
 * pt-BR dot grouping, and -0.5 becomes "R$ 0". A new NumberFormat is created on each call.
 */
fun formatCurrency(value: Double): String =
    "R$ " + NumberFormat.getIntegerInstance(Locale("pt", "BR")).format(value.toLong())
