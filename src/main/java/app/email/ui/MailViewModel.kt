/*
 * Holds the whole mail screen state in one MutableStateFlow of EmailUiState, and every method
 * replaces it with an updated copy. Loading accounts picks an account and calls refresh, which
 * launches a page load through loadInbox, using syncKey as the paging cursor. fetchJob and
 * searchJob keep the latest page load and search so that a newer request can cancel the older one.
 * Read toggles and archiving change the list first and then run the server call in its own
 * coroutine, handing it the earlier versions of the message. Composer drafts are built here, and
 * sendEmailJob closes them or writes an error into them.
 */
package app.email.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.email.ServerEmailAccount
import app.albetro.ui4.EmailAddressUtils
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MailViewModel : ViewModel(){

    /**
     * Starts with no accounts, the default folders, INBOX selected and empty lists; methods never
     * mutate it in place, they always assign a new copy.
     */
    val state = MutableStateFlow(
        EmailUiState(
            accounts = emptyList(),
            selectedAccountId = null,
            folders = MailUtils.DEFAULT_FOLDERS,
            selectedFolder = "INBOX",
            messages = emptyList(),
            openAttachments = emptyList(),
            searchQuery = "",
            searchResults = emptyList()
        )
    )
    /**
     * Read-only view of the same flow for collectors; all writes go through state.
     */
    val actions = state.asStateFlow()

    /**
     * Latest page load; refresh(true) cancels it before it starts a new one.
     */
    private var fetchJob : Job? = null
    /**
     * Pending debounced search, cancelled on every query change.
     */
    private var searchJob: Job? = null
    /**
     * Paging cursor for the selected folder; null means the first page, and loadMore refuses to
     * run while it is null.
     */
    internal var syncKey:String? = null

    /** Fecha o compositor de e-mail. */
    fun resetUi(){
        state.value = state.value.copy(composer = null)
    }

    /**
     * Closes the open message together with its text, HTML and attachments, and leaves the message
     * list as it is.
     */
    fun clearMessages(){
        state.value = state.value.copy(
            openMessage = null,
            openBodyText = null,
            openBodyHtml = null,
            openAttachments = emptyList()
        )
    }

    /** Limpa o aviso atual. */
    fun resetState() {
        state.value = state.value.copy(
            notice = null
        )
    }

    /**
     * Runs LoadFolderCountsAction for the account; the message list itself is loaded by refresh.
     */
    fun loadMessages(accountId: Int) {
        viewModelScope.launch {
            LoadFolderCountsAction(this@MailViewModel, accountId)()
        }
    }

    /**
     * Does nothing without a selected account. With clear it cancels the running page load, drops
     * the cursor and reloads folder counts. Without clear it loads the page after the current
     * cursor.
     */
    fun refresh(clear: Boolean) {
        val accountId = state.value.selectedAccountId ?: return
        val folder = state.value.selectedFolder

        if (clear) {
            // Cancela qualquer fetch em andamento
            fetchJob?.cancel()
            syncKey = null
            loadMessages(accountId)
        }

        // The cursor is read before the launch, so the coroutine uses its value at call time;
        // after a clear this value is always null.
        val currentSyncKey = syncKey
        fetchJob = viewModelScope.launch {
            loadInbox(accountId, folder, currentSyncKey, appending = !clear)
        }
    }


    /**
     * Shared path for message mutations: the transform is applied locally at once, and the server
     * mutation runs afterwards.
     */
    private fun applyOptimisticUpdate(
        message: EmailMessage,
        mutation: String,
        params: Map<String, Any?>,
        actionLabel: String,
        transform: (EmailMessage) -> EmailMessage,
    ) {
        // The message as it was, both in the list and as the open message, is captured before the
        // change and passed to mutate.
        val previousMessage = state.value.messages.firstOrNull { it.id == message.id }
        val previousOpenMessage = state.value.openMessage?.takeIf { it.id == message.id }

        // 1) Atualização otimista imediata na UI
        val optimisticMessages = state.value.messages
            .mapNotNull { item ->
                if (item.id != message.id) item else {
                    val updated = transform(item)
                    // A transform that sets the message to deleted or archived removes it from the
                    // list instead of keeping it; the list is then sorted newest first again.
                    if (updated.isDeleted || updated.isArchived) null else updated
                }
            }
            .let { sortMessages(it) }

        // The open message is transformed only when it is the same message; any old notice is
        // cleared.
        state.value = state.value.copy(
            messages = optimisticMessages,
            openMessage = previousOpenMessage?.let(transform) ?: state.value.openMessage,
            notice = null
        )

        // 2) Mutação feita em um job independente (não cancelável pelo fetchJob)
        val operationId = UUID.randomUUID().toString()
        viewModelScope.launch {
            mutate(mutation, message, previousMessage, previousOpenMessage, operationId, params, actionLabel)
        }
    }

    /**
     * The query is stored on every call. A blank query clears the results and the error; one
     * character starts no search and keeps the old results. Two or more characters search after
     * 300 ms, so typing "ab" and then "abc" within that time searches only "abc".
     */
    fun onSearchQueryChanged(q: String) {
        state.value = state.value.copy(searchQuery = q)
        searchJob?.cancel()
        if (q.isBlank()) {
            state.value = state.value.copy(searchResults = emptyList(), isSearching = false, searchError = null)
            return
        }
        if (q.length < 2) return
        searchJob = viewModelScope.launch {
            delay(300) // Debounce
            search(q)
        }
    }

    /**
     * Shows the message at once with an empty body and the loading flag set, then loads the body
     * through LoadMessageBodyAction.
     */
    fun selectMessage(message: EmailMessage) {
        state.value = state.value.copy(
            openMessage = message,
            openBodyText = null,
            openBodyHtml = null,
            openAttachments = emptyList(),
            isLoadingBody = true,
            bodyError = null
        )
        // Marca como lida na UI imediatamente se não estiver lida
        if (!message.isRead) {
            // Goes through the optimistic path, so the list and the open message turn read before
            // the server answers.
            toggleRead(message)
        }
        
        viewModelScope.launch {
            LoadMessageBodyAction(this@MailViewModel, message)()
        }
    }

    /**
     * An account that is already selected is kept. Otherwise the first account whose isActive is
     * not false is chosen (null counts), or else the first account. With a selection, loading
     * passes to refresh(true); with no accounts at all, only the loading flag is cleared.
     */
    fun loadAccounts() {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true, error = null)
            runCatching { ApiClient.email.getAccounts() }
                .onSuccess { accounts ->
                    val selected =
                        state.value.selectedAccountId ?: (accounts.firstOrNull { it.isActive != false }?.id
                            ?: accounts.firstOrNull()?.id)
                    state.value = state.value.copy(
                        accounts = accounts,
                        selectedAccountId = selected
                    )
                    selected?.let {
                        refresh(true)
                    } ?: run {
                        state.value = state.value.copy(
                            isLoading = false,
                        )
                    }
                }
                .onFailure { e ->
                    state.value = state.value.copy(
                        isLoading = false,
                        error = PorQueFalhou.descrever(e, "carregar as contas de e-mail")
                    )
                }
        }
    }

    /**
     * Builds a composer draft for the mode. A null message gives empty fields, for example REPLY
     * with subject "Re: " and To "".
     */
    fun prepareCompose(mode: ComposeMode, message: EmailMessage?) {
        val draft = when (mode) {
            ComposeMode.NEW -> EmailComposerState(mode = mode)
            ComposeMode.REPLY -> EmailComposerState(
                mode = mode,
                to = message?.fromAddress ?: "",
                subject = prefixSubject(message?.subject, "Re: "),
                body = "\n\n" + quoteMessage(message),
                replyToEmailId = message?.id
            )

            ComposeMode.REPLY_ALL -> {
                // The address of the account that owns the message, or else of the selected
                // account, so the user's own address is left out of CC.
                val loginAddress = state.value.accounts
                    .firstOrNull { it.id == (message?.accountId ?: state.value.selectedAccountId) }
                    ?.emailAddress
                    ?: state.value.accounts.firstOrNull { it.id == state.value.selectedAccountId }?.emailAddress
                // Endereços já vistos (normalizados), para não repetir destinatários
                val seen = HashSet<String>()
                val recipients = ((message?.toAddresses ?: emptyList()) + (message?.ccAddresses ?: emptyList()))
                    .filter {
                        val normalized = it.substringAfter('<', "")
                            .substringBefore('>').ifBlank { it }
                            .trim().lowercase()
                        // The seen set is checked last, so only entries that passed the sender and
                        // login checks are recorded, and a repeat is dropped.
                        normalized.isNotEmpty() && normalized !in listOfNotNull(
                            message?.fromAddress?.let(EmailAddressUtils::normalizeTag),
                            loginAddress?.let(EmailAddressUtils::normalizeTag)
                        ) && seen.add(normalized)
                    }
                EmailComposerState(
                    mode = mode,
                    to = message?.fromAddress ?: "",
                    cc = recipients.joinToString(", "),
                    subject = prefixSubject(message?.subject, "Re: "),
                    body = "\n\n" + quoteMessage(message),
                    replyToEmailId = message?.id
                )
            }

            // Forwarding leaves To empty and sets no reply id.
            ComposeMode.FORWARD -> EmailComposerState(
                mode = mode,
                subject = prefixSubject(message?.subject, "Fwd: "),
                body = "\n\n" + quoteMessage(message)
            )
        }
        state.value = state.value.copy(composer = draft)
    }

    /**
     * Flips the read flag based on the message passed in: an unread message sends isRead=true with
     * the label "marcar o e-mail como lido".
     */
    fun toggleRead(m: EmailMessage) {
        applyOptimisticUpdate(
            message = m,
            mutation = "mark_read",
            params = mapOf("isRead" to !m.isRead),
            actionLabel = if (m.isRead) {
                "marcar o e-mail como não lido"
            } else {
                "marcar o e-mail como lido"
            },
        ) { item ->
            item.copy(isRead = !m.isRead)
        }
    }

    /** Abre outra pasta da conta, da primeira página. */
    fun selectFolder(folder: EmailFolder) {
        // The old folder's list is emptied before the reload starts.
        state.value = state.value.copy(selectedFolder = folder.id, messages = emptyList())
        refresh(true)
    }

    /** Troca a conta de e-mail e recarrega a sua caixa. */
    fun selectAccount(account: ServerEmailAccount) {
        state.value = state.value.copy(selectedAccountId = account.id, messages = emptyList())
        refresh(true)
    }

    /** A página seguinte da pasta, quando o servidor disse que há mais e nada está carregando. */
    fun loadMore() {
        val s = state.value
        // Guards against a second page request while any load is running or when no cursor is
        // known.
        if (s.hasMore && syncKey != null && !s.isLoading && !s.isLoadingMore) refresh(false)
    }

    /** Tira o e-mail da lista na hora e o arquiva; se falhar, ele volta com o aviso. */
    fun archive(message: EmailMessage) {
        // The message leaves the list at once, and the notice is cleared before the suspend
        // archive overload runs ArchiveMessageAction.
        state.value = state.value.copy(messages = state.value.messages.filterNot { it.id == message.id }, notice = null)
        viewModelScope.launch { archive({ ArchiveMessageAction(this@MailViewModel, message)() }, message, message) }
    }

    /**
     * Ignored when no composer is open.
     */
    fun updateDraft(transform: (EmailComposerState) -> EmailComposerState) {
        val current = state.value.composer ?: return
        state.value = state.value.copy(composer = transform(current))
    }

    companion object {

        fun emailApi(emailRepository: MailViewModel): EmailApi {
            return ApiClient.email
        }

        /**
         * Splits on commas, semicolons and newlines and drops empty parts: "a@x, b@y;\n" gives
         * ["a@x", "b@y"].
         */
        internal fun parseAddresses(value: String): List<String> =
            value.split(",", ";", "\n").map { it.trim() }.filter { it.isNotEmpty() }

        /**
         * A null subject gives the prefix alone. The check is case-sensitive: "Re: Hi" stays as it
         * is, but "RE: Hi" becomes "Re: RE: Hi".
         */
        private fun prefixSubject(subject: String?, prefix: String): String {
            val base = subject.orEmpty()
            return if (base.startsWith(prefix)) base else prefix + base
        }

        /**
         * Quotes only the snippet, with each of its lines prefixed by "> " below a date-and-sender
         * header; a null message gives "".
         */
        private fun quoteMessage(message: EmailMessage?): String {
            if (message == null) return ""
            val date = MailUtils.formatDate(message.receivedAt)
            val sender = message.senderName
            val header = "Em $date, $sender escreveu:"
            val snippet = message.snippet.orEmpty().replace("\n", "\n> ")
            return "---\n$header\n> $snippet"
        }

        /**
         * Newest first by receivedAt; used after every optimistic change.
         */
        internal fun sortMessages(messages: List<EmailMessage>): List<EmailMessage> =
            messages.sortedByDescending { it.receivedAt }
    }
}
