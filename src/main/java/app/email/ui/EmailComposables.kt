/*
 * Builds the email feature's Compose UI: a mailbox screen with account and folder pickers, search,
 * a paged and swipeable message list, a message detail view and a compose form. EmailScreen
 * collects one state stream from MailViewModel and picks the screen to show. The composer comes
 * first, then the open message, and otherwise the list. Every user action goes back to the view
 * model as a call (select, toggle read, archive, refresh, load more, edit the draft), and the UI
 * changes only when a new EmailUiState arrives. Message HTML is drawn in a WebView after blocked
 * tags are stripped, and tapped links go to other apps only for the allowed schemes.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.email.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Forward
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.ReplyAll
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MarkEmailRead
import androidx.compose.material.icons.filled.MarkEmailUnread
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.email.EmailAttachment
import app.albetro.ui4.ErrorMessage as ErrorState
import app.albetro.ui4.ErrorMessage as InlineError
import components.rememberFeedback
import kotlinx.coroutines.launch
import theme.AppColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Link schemes that the message body may open. */
val ALLOWED_LINK_SCHEMES: Set<String> = setOf("http", "https", "mailto", "tel")

/** Tags removed from message HTML before it is rendered. */
val BLOCKED_HTML_TAGS = Regex(
    "<\\s*/?\\s*(?:meta|base|link|form|iframe|frame|frameset|object|embed)\\b[^>]*>?",
    RegexOption.IGNORE_CASE,
)

/**
 * Root of the email UI. The composer branch is checked before the open message, so starting a
 * reply from the detail view covers it. Each branch returns early, so only one screen is composed
 * at a time. The default vm comes from viewModel(), which scopes it to the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun EmailScreen(vm: MailViewModel = viewModel()) {
    // collectAsState turns the view model's stream into Compose state, so each new EmailUiState
    // recomposes this screen and everything below it.
    val state by vm.actions.collectAsState()
    // Keyed on Unit, so loadAccounts runs when EmailScreen enters composition and not on
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) { vm.loadAccounts() }

    // Copied to a local val so the null check smart-casts; a property read on another class could
    // not be smart-cast.
    val composer = state.composer
    if (composer != null) {
        // This BackHandler exists only while the composer branch is composed, so system back
        // closes the composer through resetUi, the same call as its close button, instead of
        // leaving the screen.
        BackHandler { vm.resetUi() }
        ComposeForm(form = composer, vm = vm)
        return
    }
    val openMessage = state.openMessage
    if (openMessage != null) {
        // System back from the detail view calls clearMessages, the same call as the toolbar's
        // back arrow.
        BackHandler { vm.clearMessages() }
        EmailDetail(message = openMessage, state = state, vm = vm)
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Email",
                modifier = Modifier.weight(1f),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            // NEW mode with a null message starts a draft that is tied to no existing message.
            IconButton(onClick = { vm.prepareCompose(ComposeMode.NEW, null) }) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        }

        // The clear button sends an empty string through the same handler as typing, so clearing
        // and editing follow one path in the view model.
        SearchField(query = state.searchQuery, onQueryChange = vm::onSearchQueryChanged, onClear = { vm.onSearchQueryChanged("") })

        // Account and folder pickers are hidden while searching.
        if (state.searchQuery.isBlank()) {
            // The account row is shown only when there are at least two accounts. With one account
            // there is nothing to choose.
            if (state.accounts.size > 1) {
                AccountList(state = state, vm = vm)
            }
            FolderList(state = state, vm = vm)
        }

        // The notice banner sits above the list and does not replace it. Its close button clears
        // the notice through resetState, which clears only the notice.
        state.notice?.let {
            ErrorMessage(text = it, onRetry = { vm.resetState() })
        }

        // EmailListContent decides on its own whether to show search results or the mailbox, based
        // on state.searchQuery.
        EmailListContent(state = state, vm = vm)
    }
}

/**
 * Horizontally scrolling row with one chip per entry of state.folders, in list order. A chip is
 * drawn as selected when its id equals state.selectedFolder. Tapping any chip, including the
 * selected one, calls selectFolder.
 */
@Composable
fun FolderList(state: EmailUiState, vm: MailViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (folder in state.folders) {
            val selected = folder.id == state.selectedFolder
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (selected) AppColors.Primary else AppColors.Surface)
                    .clickable { vm.selectFolder(folder) }
                    .padding(horizontal = 14.dp, vertical = 7.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = folder.displayName,
                        color = if (selected) Color.White else AppColors.TextPrimary,
                        fontSize = 13.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    // The unread badge appears only for a count above zero. On the selected chip
                    // its colors are inverted (white pill, Primary text) so it stays visible
                    // against the Primary background.
                    if (folder.unread > 0) {
                        Spacer(modifier = Modifier.width(6.dp))
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(if (selected) Color.White else AppColors.Primary)
                                .padding(horizontal = 6.dp, vertical = 1.dp)
                        ) {
                            Text(
                                text = folder.unread.toString(),
                                color = if (selected) AppColors.Primary else Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same chip pattern as FolderList, for accounts. Selection is matched on account.id against
 * state.selectedAccountId, and the label is the account's emailAddress.
 */
@Composable
fun AccountList(state: EmailUiState, vm: MailViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (account in state.accounts) {
            val selected = account.id == state.selectedAccountId
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (selected) AppColors.Primary else AppColors.Surface)
                    .clickable { vm.selectAccount(account) }
                    .padding(horizontal = 14.dp, vertical = 6.dp)
            ) {
                Text(
                    text = account.emailAddress,
                    color = if (selected) Color.White else AppColors.TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Fully controlled field: it shows query and reports each edit through onQueryChange without
 * keeping text of its own, so the caller's state is the only copy. The close icon appears only
 * while query is non-empty. The transparent indicator colors remove the underline so the
 * circle-clipped field reads as a plain pill.
 */
@Composable
fun SearchField(query: String, onQueryChange: (String) -> Unit, onClear: () -> Unit) {
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(CircleShape),
        placeholder = { Text("Buscar") },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) IconButton(onClick = onClear) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppColors.Surface,
            unfocusedContainerColor = AppColors.Surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * Lists state.searchResults with the same row as the mailbox but without the swipe actions. A tap
 * opens the message through selectMessage.
 */
@Composable
fun SearchResults(state: EmailUiState, vm: MailViewModel) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(state.searchResults) { message ->
            EmailListItem(message = message, onClick = { vm.selectMessage(message) })
        }
    }
}

/**
 * The when picks the first matching case, so order decides what shows. The spinner shows only
 * while a search runs with no results yet, so earlier results stay visible during a new search.
 * The length check comes before the error check, so a stale searchError is hidden while the query
 * is too short.
 */
@Composable
fun SearchContent(state: EmailUiState, vm: MailViewModel) {
    val searchError = state.searchError
    when {
        state.isSearching && state.searchResults.isEmpty() -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }
        // The length is counted after trimming. For example " a " has length 1 and shows the hint,
        // while "ab" goes on to the error, empty and results cases.
        state.searchQuery.trim().length < 2 -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Digite ao menos 2 letras",
                color = AppColors.TextSecondary,
            )
        }
        // ErrorState is an import alias of app.albetro.ui4.ErrorMessage, not the banner
        // ErrorMessage defined below. Retry re-sends the unchanged query through
        // onSearchQueryChanged.
        searchError != null -> ErrorState(
            searchError,
            onRetry = { vm.onSearchQueryChanged(state.searchQuery) },
        )
        // Reached only with a query of at least two trimmed characters, no searchError, and not
        // the state of searching with nothing found yet.
        state.searchResults.isEmpty() -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Nenhum email encontrado",
                color = AppColors.TextSecondary,
            )
        }
        else -> SearchResults(state = state, vm = vm)
    }
}

/**
 * One mailbox row: an unread dot, the sender, a compact date, the subject, a two-line snippet and
 * an optional row of markers. Unread messages draw the sender and subject in SemiBold. The whole
 * row is clickable through onClick.
 */
@Composable
fun EmailListItem(message: EmailMessage, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Unread marker; transparent once the message is read.
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(8.dp)
                .clip(CircleShape)
                .background(if (message.isRead) Color.Transparent else AppColors.Primary)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = message.senderName,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // When parseDate returns null, the date slot is left as an empty string instead of
                // failing.
                val millis = MailUtils.parseDate(message.receivedAt)
                val dateText = if (millis != null) {
                    val now = System.currentTimeMillis()
                    val received = Calendar.getInstance()
                    received.timeInMillis = millis
                    val today = Calendar.getInstance()
                    today.timeInMillis = now
                    // Time for today, weekday within a week, else day/month.
                    val format = when {
                        // Same day means the same year and day-of-year in the device's default
                        // time zone. A message from 23:59 yesterday fails this test and falls
                        // through to the weekday case.
                        today.get(Calendar.YEAR) == received.get(Calendar.YEAR) &&
                            today.get(Calendar.DAY_OF_YEAR) == received.get(Calendar.DAY_OF_YEAR) ->
                            SimpleDateFormat("HH:mm", Locale("pt", "BR"))
                        // 7 * 86400000 ms is seven days. A message from three days ago gives
                        // 259,200,000 < 604,800,000 and shows a pt-BR weekday abbreviation; one
                        // from ten days ago shows dd/MM. A timestamp later than now gives a
                        // negative difference, so it also shows a weekday unless it falls on the
                        // same day.
                        now - millis < 7 * 86400000L -> SimpleDateFormat("EEE", Locale("pt", "BR"))
                        else -> SimpleDateFormat("dd/MM", Locale("pt", "BR"))
                    }
                    format.format(Date(millis))
                } else {
                    ""
                }
                Text(
                    text = dateText,
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            // A null subject shows the "(sem assunto)" placeholder, and a null snippet shows an
            // empty line.
            Text(
                text = message.subject ?: "(sem assunto)",
                fontSize = 14.sp,
                fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = message.snippet ?: "",
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The marker row and its 4.dp spacer are composed only when there is at least one
            // marker, so rows without markers keep their compact height.
            if (message.isStarred || message.isPinned || message.hasAttachments || message.aiCategory != null ||
                message.tags.isNotEmpty()
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (message.isStarred) {
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = AppColors.Warning,
                        )
                    }
                    if (message.isPinned) {
                        Icon(
                            imageVector = Icons.Default.PushPin,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = AppColors.Warning,
                        )
                    }
                    if (message.hasAttachments) {
                        Icon(
                            imageVector = Icons.Default.AttachFile,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = AppColors.TextSecondary,
                        )
                    }
                    // tagStyleFor returns null for a category it has no style for (or a null
                    // category), and then no chip is drawn. Its colorHex goes through the same hex
                    // parsing in TagChip as user tags.
                    MailUtils.tagStyleFor(message.aiCategory)?.let { TagChip(text = it.label, color = it.colorHex) }
                    // At most two user tags get chips and the rest are counted. With five tags,
                    // two chips are drawn followed by "+3".
                    for (tag in message.tags.take(2)) {
                        TagChip(text = tag.name, color = tag.color)
                    }
                    if (message.tags.size > 2) {
                        Text(
                            text = "+" + (message.tags.size - 2),
                            color = AppColors.TextSecondary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Toolbar of the detail view. The read toggle shows the icon of the action it will take, so a read
 * message shows mark-unread. Reply-all is offered only when To and Cc together hold more than one
 * address: one To plus one Cc shows it, and a single To alone hides it.
 */
@Composable
fun DetailToolbar(message: EmailMessage, vm: MailViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { vm.clearMessages() }) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = { vm.toggleRead(message) }) {
            Icon(
                imageVector = if (message.isRead) Icons.Default.MarkEmailUnread else Icons.Default.MarkEmailRead,
                contentDescription = null,
            )
        }
        IconButton(onClick = { vm.prepareCompose(ComposeMode.REPLY, message) }) {
            Icon(imageVector = Icons.AutoMirrored.Filled.Reply, contentDescription = null)
        }
        if (message.toAddresses.size + message.ccAddresses.size > 1) {
            IconButton(onClick = { vm.prepareCompose(ComposeMode.REPLY_ALL, message) }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ReplyAll, contentDescription = null)
            }
        }
        IconButton(onClick = { vm.prepareCompose(ComposeMode.FORWARD, message) }) {
            Icon(imageVector = Icons.AutoMirrored.Filled.Forward, contentDescription = null)
        }
    }
}

/**
 * Detail screen for the open message. Header fields come from message, while attachments, body,
 * body loading and body error come from state. This lets the body arrive after the message is
 * opened. Everything below the toolbar sits in one vertical scroll, HtmlView included, so the page
 * and its header scroll together.
 */
@Composable
fun EmailDetail(message: EmailMessage, state: EmailUiState, vm: MailViewModel) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        DetailToolbar(message = message, vm = vm)

        // The same dismissible notice banner as on the mailbox screen, placed under the toolbar
        // and outside the scrolling area.
        state.notice?.let {
            ErrorMessage(text = it, onRetry = { vm.resetState() })
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp)
        ) {
            Text(
                text = message.subject ?: "(sem assunto)",
                color = AppColors.TextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))

            Row(verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = message.senderName,
                        color = AppColors.TextPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The address is shown under the display name when there is one.
                    if (message.fromName != null) {
                        Text(
                            text = message.fromAddress,
                            color = AppColors.TextSecondary,
                            fontSize = 12.sp,
                        )
                    }
                    if (message.toAddresses.isNotEmpty()) {
                        Text(
                            text = "Para: " + message.toAddresses.joinToString(", "),
                            color = AppColors.TextSecondary,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The header date goes through MailUtils.formatDate, not through the relative
                // today, weekday or day/month choice used in EmailListItem.
                Text(
                    text = MailUtils.formatDate(message.receivedAt),
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                )
            }

            // Tags
            if (message.aiCategory != null || message.tags.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    MailUtils.tagStyleFor(message.aiCategory)?.let { TagChip(text = it.label, color = it.colorHex) }
                    // The detail view shows every tag, unlike the list row, which stops at two.
                    message.tags.forEach { tag ->
                        TagChip(text = tag.name, color = tag.color)
                    }
                }
            }

            // Attachments
            val attachments = state.openAttachments
            if (attachments.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                // Simple Portuguese plural: a count of 1 gives "1 anexo", and 3 gives "3 anexos".
                // Zero never reaches this because of the isNotEmpty check.
                Text(
                    text = "${attachments.size} anexo" + (if (attachments.size == 1) "" else "s"),
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                )
                Spacer(modifier = Modifier.height(6.dp))
                attachments.forEach { att ->
                    AttachmentItem(attachment = att)
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(color = AppColors.Divider)
            Spacer(modifier = Modifier.height(12.dp))

            // Body
            val bodyError = state.bodyError
            val html = state.openBodyHtml
            // Order of precedence: loading spinner, then error, then HTML when it is non-blank,
            // then plain text. A blank openBodyHtml therefore falls back to openBodyText, and to
            // "(sem conteúdo)" when that is null too.
            when {
                state.isLoadingBody -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
                // InlineError is another alias of the same imported ErrorMessage as ErrorState.
                // Retry builds ComposerAction(vm, 2) and invokes the result at once.
                bodyError != null -> InlineError(
                    bodyError,
                    onRetry = { ComposerAction(vm, 2)() },
                )
                html != null && html.isNotBlank() -> HtmlView(
                    html = html,
                    modifier = Modifier.fillMaxWidth(),
                )
                else -> Text(
                    text = state.openBodyText ?: "(sem conteúdo)",
                    color = AppColors.TextPrimary,
                    fontSize = 15.sp,
                )
            }

            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

/**
 * In search mode it delegates to SearchContent. Otherwise it picks a mailbox state. The spinner
 * and the full-screen error appear only while no messages are loaded, so a failed refresh keeps
 * the existing list on screen instead of replacing it.
 */
@Composable
fun EmailListContent(state: EmailUiState, vm: MailViewModel) {
    if (state.searchQuery.isNotBlank()) {
        SearchContent(state = state, vm = vm)
        return
    }
    val error = state.error
    when {
        state.isLoading && state.messages.isEmpty() -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }
        // With an error and messages already present, this case does not match and MailboxBody
        // shows the list. Retry calls refresh(true), the same call as pull-to-refresh.
        error != null && state.messages.isEmpty() -> ErrorState(
            error,
            onRetry = { vm.refresh(true) },
        )
        state.messages.isEmpty() -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Nenhuma mensagem",
                color = AppColors.TextSecondary,
            )
        }
        else -> MailboxBody(
            state = state,
            vm = vm,
        )
    }
}

/**
 * Shows the mailbox list with pull-to-refresh and loads further pages when the user scrolls to the
 * bottom.
 */
@Composable
fun MailboxBody(state: EmailUiState, vm: MailViewModel) {
    val listState = rememberLazyListState()
    // derivedStateOf re-reads layoutInfo as the list scrolls but notifies readers only when the
    // boolean flips. It is true when the last visible index is the last item: with 20 items, index
    // 19 on screen. An empty list has no visible items, so lastVisible is null and the result is
    // false.
    val nearEnd = remember {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            lastVisible != null && lastVisible >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Asks for the next page once the end of the list is visible.
    LaunchedEffect(nearEnd.value) {
        if (nearEnd.value) vm.loadMore()
    }
    PullToRefreshBox(
        isRefreshing = state.isLoading && state.messages.isNotEmpty(),
        onRefresh = { vm.refresh(true) },
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            items(state.messages) { message ->
                SwipeableMessage(message = message, vm = vm) {
                    EmailListItem(message = message, onClick = { vm.selectMessage(message) })
                }
            }
        }
    }
}

/**
 * Swipe actions for one row: start-to-end toggles read and end-to-start archives. The swipe state
 * keeps the confirmValueChange lambda it was created with, so rememberUpdatedState lets that
 * lambda read the latest message passed in, not the one from the first composition.
 */
@Composable
fun SwipeableMessage(message: EmailMessage, vm: MailViewModel, content: @Composable () -> Unit) {
    val currentMessage by rememberUpdatedState(message)
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            when (value) {
                SwipeToDismissBoxValue.StartToEnd -> vm.toggleRead(currentMessage)
                SwipeToDismissBoxValue.EndToStart -> vm.archive(currentMessage)
                SwipeToDismissBoxValue.Settled -> Unit
            }
            // The row springs back; the list reflects the change.
            false
        },
    )
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { SyncStatusIndicator(direction = dismissState.dismissDirection, isRead = message.isRead) },
        content = { content() },
    )
}

/**
 * Compose form shown in place of every other screen. Each field is controlled: its value comes
 * from form and each edit goes to vm.updateDraft, so the draft lives only in the view model. The
 * close button calls resetUi, the same call as system back.
 */
@Composable
fun ComposeForm(form: EmailComposerState, vm: MailViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { vm.resetUi() }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            Text(
                text = form.mode.title,
                modifier = Modifier.weight(1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Sending needs non-blank To and Subject and no send in progress; Cc, Bcc and the body
            // may be empty. A subject of only spaces keeps the button disabled. The isSending
            // check stops a second tap from starting another send.
            val canSend = !form.to.isBlank() && !form.subject.isBlank() && !form.isSending
            // Builds ComposerAction(vm, 5) and invokes it inside the click handler.
            IconButton(onClick = { ComposerAction(vm, 5)() }, enabled = canSend) {
                if (form.isSending) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Send,
                        contentDescription = null,
                        tint = if (canSend) AppColors.Primary else AppColors.TextSecondary,
                    )
                }
            }
        }

        val error = form.erro
        if (error != null) {
            // rememberFeedback is remembered only while an error is shown. Keying the effect on
            // the error text warns once per distinct message, and recompositions with the same
            // text do not warn again.
            val feedback = rememberFeedback()
            LaunchedEffect(error) { feedback.warn() }
            Text(
                text = error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 6.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.ErrorBackground)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = AppColors.ErrorText,
                fontSize = 13.sp,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp)
        ) {
            // Each edit passes updateDraft a function that copies the current draft with one field
            // replaced, leaving the other fields as the view model holds them.
            LabeledField(label = "Para", value = form.to, onChange = { vm.updateDraft { d -> d.copy(to = it) } })
            LabeledField(label = "Cc", value = form.cc, onChange = { vm.updateDraft { d -> d.copy(cc = it) } })
            LabeledField(label = "Bcc", value = form.bcc, onChange = { vm.updateDraft { d -> d.copy(bcc = it) } })
            LabeledField(label = "Assunto", value = form.subject, onChange = { vm.updateDraft { d -> d.copy(subject = it) } })

            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = form.body,
                onValueChange = { vm.updateDraft { d -> d.copy(body = it) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 240.dp),
                placeholder = { Text("Mensagem") },
                colors = defaultTextFieldColors(),
            )

            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Single-line outlined field with a floating label, used for the address and subject fields. It
 * shares defaultTextFieldColors with the body field.
 */
@Composable
fun LabeledField(label: String, value: String, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        label = { Text(label) },
        singleLine = true,
        colors = defaultTextFieldColors(),
    )
}

/** Renders the message HTML in a WebView after removing blocked tags. */
@Composable
fun HtmlView(html: String, modifier: Modifier) {
    // factory builds the WebView once per AndroidView, and update loads the HTML after creation
    // and again on recomposition. BLOCKED_HTML_TAGS removes only the tags themselves, not the text
    // between an opening and a closing pair. It ignores case, allows spaces around the slash, and
    // needs a word boundary after the name, so "<IFRAME src=x>" and "< / meta>" are removed but
    // "<formula>" is kept. The null base URL gives relative links no base. JavaScript is left at
    // the WebView default, which is off.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Turns off loading of file: and content: URLs inside the WebView.
                settings.allowFileAccess = false
                settings.allowContentAccess = false
                webViewClient = object : WebViewClient() {
                    // Returning true for every navigation stops the WebView from loading it, so
                    // tapped links never replace the message inside the view. openLink decides
                    // whether another app is asked to open the link.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        openLink(view, request)
                        return true
                    }
                }
            }
        },
        modifier = modifier.fillMaxWidth(),
        update = { webView ->
            webView.loadDataWithBaseURL(null, html.replace(BLOCKED_HTML_TAGS, ""), "text/html", "UTF-8", null)
        },
    )
}

/** Opens a link from the message body in another app when its scheme is in ALLOWED_LINK_SCHEMES. */
private fun openLink(view: WebView, request: WebResourceRequest) {
    // The scheme is lowercased with Locale.ROOT so "HTTPS" matches the set in any device locale. A
    // URI with no scheme, or one such as ftp that is not in the set, returns with no effect.
    val uri = request.url
    val scheme = uri.scheme?.lowercase(Locale.ROOT)
    if (scheme == null || scheme !in ALLOWED_LINK_SCHEMES) return
    try {
        // FLAG_ACTIVITY_NEW_TASK is needed because the WebView's context may not be an Activity,
        // and starting an activity from a non-Activity context requires a new task.
        view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // No app on the device handles this link.
    }
}

/** Renders a single attachment row; a tap downloads and opens the file. */
@Composable
fun AttachmentItem(attachment: EmailAttachment) {
    // Shows an attachment row that downloads and opens the file on tap. downloadingState is
    // remembered per filename, so a different filename starts at false. The same MutableState is
    // passed to attachmentDownloadAction and read through the local delegate.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val downloadingState = remember(attachment.filename) { mutableStateOf(false) }
    var downloading by downloadingState
    val url = attachment.url
    val noUrl = url == null || url.isBlank()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.SurfaceVariant)
            .clickable(enabled = !noUrl && !downloading) {
                // The flag is set before the download call, and the finally block clears it even
                // if the call throws. The clickable is disabled while the flag is set, so one row
                // never starts two downloads at once.
                scope.launch {
                    downloading = true
                    try {
                        attachmentDownloadAction(context, attachment, downloadingState)
                    } finally {
                        downloading = false
                    }
                }
            }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (downloading) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = AppColors.Primary,
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                imageVector = Icons.Default.AttachFile,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.Primary,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = attachment.filename ?: "anexo",
            modifier = Modifier.weight(1f, false),
            color = AppColors.TextPrimary,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A null, zero or negative size shows no text. Examples: 512 gives "512 B", 2048 gives "2
        // KB" and 3,145,728 gives "3,0 MB". At the top of the KB range, 1,048,575 bytes rounds to
        // "1024 KB". String.format uses the default locale, and the replace changes only a '.'
        // separator into a comma.
        val sizeText = attachment.size?.takeIf { it > 0 }?.let { size ->
            when {
                size < 1024 -> "$size B"
                size < 1_048_576 -> String.format("%.0f KB", size / 1024.0)
                else -> String.format("%.1f MB", size / 1_048_576.0).replace('.', ',')
            }
        }
        if (sizeText != null) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = sizeText,
                color = AppColors.TextSecondary,
                fontSize = 11.sp,
            )
        }
        // Without a usable URL the row is neither clickable nor marked with the download icon. The
        // weighted spacer pushes the icon to the end, and weight(1f, false) lets a long filename
        // shrink and ellipsize without taking all the free space.
        if (!noUrl) {
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.Download,
                contentDescription = "Baixar",
                modifier = Modifier.size(15.dp),
                tint = AppColors.TextSecondary,
            )
        }
    }
}

/** Dismissible notice banner. */
@Composable
fun ErrorMessage(text: String, onRetry: () -> Unit) {
    // Warns through feedback once per distinct text. Recompositions with unchanged text do not
    // warn again.
    val feedback = rememberFeedback()
    LaunchedEffect(text) { feedback.warn() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.ErrorBackground)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = AppColors.TextPrimary,
            fontSize = 13.sp,
        )
        // This button only closes the banner. Callers pass resetState here, despite the
        // parameter name.
        TextButton(onClick = onRetry) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

/** Colored tag pill. */
@Composable
fun TagChip(text: String, color: String?) {
    // A null color becomes an empty string and uses the fallback color. Only 3- or 6-digit hex is
    // parsed: "#abc" is read as "aabbcc", while an 8-digit value, or non-hex text such as "zzz",
    // also falls back.
    val hex = color?.removePrefix("#")?.trim() ?: ""
    val long = when (hex.length) {
        3 -> {
            // Short form: each digit is doubled, e.g. "abc" becomes "aabbcc".
            val full = hex.map { "$it$it" }.joinToString("")
            full.toLongOrNull(16)
        }
        6 -> hex.toLongOrNull(16)
        else -> null
    }
    // OR-ing in 0xFF000000 forces full opacity, so "ff8800" becomes 0xFFFF8800. The pill
    // background reuses the same color at 15% alpha, and the text uses it at full strength.
    val chipColor = Color(if (long != null) long or 0xFF000000L else 0xFF8E8E93L)
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(chipColor.copy(alpha = 0.15f))
            .padding(
                horizontal = 6.dp,
                vertical = 2.dp,
            )
    ) {
        Text(
            text = text,
            color = chipColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Shared by LabeledField and the body field. Unlike SearchField, it keeps a visible indicator:
 * Primary when focused and Border otherwise.
 */
@Composable
fun defaultTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = AppColors.Surface,
    unfocusedContainerColor = AppColors.Surface,
    focusedIndicatorColor = AppColors.Primary,
    unfocusedIndicatorColor = AppColors.Border,
)

/** Background behind a swiped message row, showing the action of the swipe direction. */
@Composable
fun SyncStatusIndicator(direction: SwipeToDismissBoxValue, isRead: Boolean) {
    val (color, icon, alignment) = when (direction) {
        SwipeToDismissBoxValue.StartToEnd -> Triple(
            AppColors.Info,
            if (isRead) Icons.Default.MarkEmailUnread else Icons.Default.MarkEmailRead,
            Alignment.CenterStart,
        )
        SwipeToDismissBoxValue.EndToStart -> Triple(
            AppColors.TextSecondary,
            Icons.Default.Archive,
            Alignment.CenterEnd,
        )
        else -> Triple(
            Color.Transparent,
            Icons.Default.Archive,
            Alignment.CenterStart,
        )
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color.copy(alpha = 0.18f))
            .padding(horizontal = 24.dp),
        contentAlignment = alignment,
    ) {
        // While settled the tint is transparent and no icon is drawn, so an idle row shows nothing
        // behind it.
        if (direction != SwipeToDismissBoxValue.Settled) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color,
            )
        }
    }
}
