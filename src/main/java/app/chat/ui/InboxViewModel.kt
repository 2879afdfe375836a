/*
 * Holds the inbox list in one InboxUiState flow and changes it through full reloads, cursor
 * paging, delta syncs and row edits made before the server answers. reload, loadMore and
 * syncConversations each capture a ViewQueryKey built from the view, the trimmed search text and
 * the channel. Each drops its response if that key no longer matches when the response returns.
 * syncConversations also requires lastRequest, which only reload's coroutine sets. Delta rows pass
 * through mergeInboxDelta, and failed actions either restore the row or send text through the
 * events flow.
 */
package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ArchiveBody
import app.albetro.feature.inbox.AssignBody
import app.albetro.feature.inbox.FavoriteBody
import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.inbox.ServerConversation
import app.chat.ui.Digitante as TypingUser
import app.albetro.ui4.ConversationUtils
import app.integration.DateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Merges a delta page into the loaded inbox. Returns [items] itself when nothing changed,
 * otherwise a new list.
 */
private fun mergeInboxDelta(
    items: List<ServerConversation>,
    delta: List<ServerConversation>,
    hasMore: Boolean,
): List<ServerConversation> {
    // Returning the same instance lets syncConversations skip the state write by an identity
    // check.
    if (delta.isEmpty()) return items
    val list = items.toMutableList()
    for (incoming in delta) {
        // Rows are matched by id only. With duplicate ids, only the earliest row is touched.
        val index = list.indexOfFirst { it.id == incoming.id }
        if (index >= 0) {
            val existing = list[index]
            val incomingDate = DateUtils.parseDate(incoming.lastMessageTime)
            val existingDate = DateUtils.parseDate(existing.lastMessageTime)
            // A missing date on either side counts as newer, so the incoming row replaces the old
            // one whole. Equal times do not count as newer, so an identical timestamp keeps the
            // existing preview fields.
            val newer = incomingDate == null || existingDate == null || incomingDate.after(existingDate)
            // An older delta row must not roll back the preview already shown.
            val merged =
                if (newer) {
                    incoming
                } else {
                    incoming.copy(
                        lastMessage = existing.lastMessage,
                        preview = existing.preview,
                        lastMessageTime = existing.lastMessageTime,
                    )
                }
            val pinChanged = (merged.isPinned == true) != (existing.isPinned == true)
            // A row moves only when its incoming time is known and later, or when the old time was
            // unknown. For example, a row whose incoming time does not parse and whose pin state
            // is unchanged is written at its old index.
            val moved = incomingDate != null && (existingDate == null || incomingDate.after(existingDate))
            if (!pinChanged && !moved) {
                list[index] = merged
            } else {
                list.removeAt(index)
                // Removing first means insertionIndex sees the list without the row's old copy.
                list.add(ConversationUtils.insertionIndex(list, merged), merged)
            }
        } else {
            // New ids go where insertionIndex places them. On an empty list they are always added,
            // since the skip below needs a non-empty list.
            val position = ConversationUtils.insertionIndex(list, incoming)
            // Beyond the loaded page while more pages exist: paging will bring the row in.
            if (position >= list.size && hasMore && list.isNotEmpty()) continue
            list.add(position, incoming)
        }
    }
    // This compares lists by content, so a delta whose rows all equal the current ones still
    // returns the original instance.
    return if (list != items) list else items
}

/**
 * Every state change replaces _state.value with a copied InboxUiState. Coroutines run in
 * viewModelScope and end when the ViewModel is cleared.
 */
class InboxViewModel : ViewModel() {

    /**
     * Read from ApiClient on each access rather than stored, so every call uses whatever
     * ApiClient.inbox holds at that moment.
     */
    private val inboxService: ChatApi get() = ApiClient.inbox

    private val _state = MutableStateFlow(InboxUiState())
    val uiState: StateFlow<InboxUiState> = _state.asStateFlow()
    /** O estado sob o nome que a tela e os ajudantes leem. */
    val state get() = _state
    val api: ChatApi get() = inboxService
    /**
     * With no replay, a message emitted while nobody collects is lost. The buffer of 16 only keeps
     * emit from suspending behind slow collectors.
     */
    private val _events = MutableSharedFlow<InboxEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<InboxEvent> = _events.asSharedFlow()
    /** O texto de cada aviso, para o snackbar da tela. */
    val messages: Flow<String> = events.mapNotNull { (it as? InboxEvent.ShowMessage)?.message }

    private var loadJob: Job? = null
    private var reloadJob: Job? = null
    /**
     * The query of the last reload that actually started. Until one runs, syncConversations does
     * nothing.
     */
    private var lastRequest: ViewQueryKey? = null
    private var syncJob: Job? = null
    internal var refreshJob: Job? = null
    internal var active = false
    internal val pendingUpdates = HashMap<String, Job>()

    /**
     * Conversation id to a finished label. Conversations with nobody typing get no entry.
     */
    private val _typing = MutableStateFlow<Map<Int, String>>(emptyMap())
    val typing: StateFlow<Map<Int, String>> = _typing.asStateFlow()
    internal var typingUsers: Map<Int, Map<String, TypingUser>> = emptyMap()
    fun setTypingStatus(typingByConversation: Map<Int, Map<String, TypingUser>>) {
        // Only the same map instance is skipped; a new map with equal content is rebuilt.
        if (typingByConversation === typingUsers) return
        typingUsers = typingByConversation
        val out = linkedMapOf<Int, String>()
        // "Name digitando…"; several users → "Name e mais N digitando…";
        // recording audio → "gravando áudio…".
        for ((cid, map) in typingByConversation) {
            if (map.isEmpty()) continue
            // Prefer a typist whose name is known.
            val first = map.values.firstOrNull { it.nome != null } ?: map.values.first()
            // Only the chosen user's recording flag picks the verb for the whole conversation.
            val verb = if (first.gravando) "gravando \u00e1udio\u2026" else "digitando\u2026"
            val extra = map.size - 1
            out[cid] =
                first.nome?.let {
                    if (extra > 0) {
                        "$it e mais $extra $verb"
                    } else {
                        "$it $verb"
                    }
                } ?: verb
        }
        _typing.value = out
    }

    fun reload() {
        loadJob?.cancel()
        reloadJob?.cancel()
        val query = currentQuery()
        // Set before launching so the spinner shows at once. Clearing the cursor blocks loadMore
        // until the first page arrives.
        _state.value = _state.value.copy(isLoading = true, isLoadingMore = false, cursor = null)
        loadJob =
            viewModelScope.launch {
                lastRequest = query
                val response =
                    runCatching {
                            val f = query.view.filters
                            inboxService.getUnifiedConversations(
                                200, null, query.query.ifEmpty { null }, f.unread, query.channelId,
                                f.channel, f.favorites, f.quentes, f.vendas, null, null,
                            )
                        }
                        .getOrNull()
                // A stale response is ignored and isLoading is left alone, because the newer
                // reload that changed the query owns it.
                if (query != currentQuery()) return@launch
                _state.value =
                    _state.value.copy(
                        items = response?.items ?: _state.value.items,
                        isLoading = false,
                        cursor = response?.nextCursor,
                        hasMore = response?.hasMore ?: (response?.nextCursor != null),
                        initialLoaded = true,
                    )
            }
    }

    suspend fun syncConversations() {
        // A full load owns any query currently in flight. Never let a delta patch
        // populate data that belongs to an older filter/search request.
        if (loadJob?.isActive == true) return
        val requestedQuery = currentQuery()
        // Also returns when no reload has yet started for the current view, search and channel.
        if (requestedQuery != lastRequest) return

        // Delta sync only covers the unfiltered feed; anything else reloads.
        val refreshFilteredFeed =
            requestedQuery.view != ConversationFilter.ALL || requestedQuery.query.isNotBlank()
        if (refreshFilteredFeed) {
            reloadIfCurrent(requestedQuery)
            return
        }

        // Picks the original string of the latest parseable lastMessageTime. For example, with two
        // rows whose times parse, the later one's text is sent as since. If no row has a usable
        // time, the list is reloaded.
        val since =
            _state.value.items
                .mapNotNull { it.lastMessageTime }
                .filter { it.isNotBlank() }
                .mapNotNull { time -> DateUtils.parseDate(time)?.let { time to it } }
                .maxByOrNull { it.second }
                ?.first ?: run {
                reloadIfCurrent(requestedQuery)
                return
            }

        val response =
            runCatching {
                    inboxService.getUnifiedConversations(
                        200, null, null, null, requestedQuery.channelId, null, null, null, null, null, since,
                    )
                }
                .getOrNull()

        // Something changed while the network call was in flight. Apply nothing
        // from this stale response; the active query's own load/sync will win.
        if (loadJob?.isActive == true || requestedQuery != currentQuery() || requestedQuery != lastRequest) {
            return
        }
        // A null deltaComplete counts as complete; only an explicit false forces a reload.
        if (response?.deltaComplete == false) {
            reloadIfCurrent(requestedQuery)
            return
        }

        // A failed request (null response) or a response without items changes nothing.
        val delta = response?.items ?: return
        val state = _state.value
        val merged = mergeInboxDelta(state.items, delta, state.hasMore)
        if (merged !== state.items) {
            _state.value = state.copy(items = merged)
        }
    }

    private suspend fun reloadIfCurrent(request: ViewQueryKey) {
        // Let a reload already in flight finish first.
        reloadJob?.join()
        // Checked after the join, because the query may have changed while waiting.
        if (loadJob?.isActive == true || request != currentQuery()) return
        reload()
    }

    private fun currentQuery(): ViewQueryKey {
        val st = _state.value
        // The search is trimmed, so text that differs only in outer spaces gives the same key and
        // does not count as a change.
        return ViewQueryKey(st.activeView, st.query.trim(), st.activeChannelId)
    }

    fun insertConversation(conversation: ServerConversation, index: Int) {
        val items = _state.value.items
        // Does nothing if the id is already present, for example when a sync brought the row back
        // first.
        if (items.any { it.id == conversation.id }) return
        val st = _state.value
        val updated = items.toMutableList()
        // The index is clamped, so a position saved before the list shrank still lands inside it.
        updated.add(index.coerceIn(0, updated.size), conversation)
        _state.value = st.copy(items = updated)
    }

    fun updateConversation(id: Int, transform: (ServerConversation) -> ServerConversation) {
        val st = _state.value
        val updated =
            st.items.map {
                if (it.id == id) {
                    // The transform runs on every row with this id and is never called when the id
                    // is absent.
                    transform(it)
                } else {
                    it
                }
            }
        _state.value = st.copy(items = updated)
    }

    fun removeConversation(id: Int): Pair<ServerConversation, Int>? {
        val st = _state.value
        val index = st.items.indexOfFirst { it.id == id }
        if (index < 0) return null
        val old = st.items[index]
        val updated = st.items.toMutableList()
        updated.removeAt(index)
        _state.value = st.copy(items = updated)
        // Returns the row and its old index so a caller can put it back with insertConversation.
        return old to index
    }

    // Applies [transform] right away and runs [request] in the background.
    fun updateConversationOptimistically(
        id: Int,
        errorMessage: String,
        transform: (ServerConversation) -> ServerConversation,
        rollbackOnFailure: Boolean,
        request: suspend () -> Unit,
    ) {
        // Snapshot taken before the transform. A rollback restores this whole row, which also
        // undoes any other change made to it in the meantime.
        val previous = _state.value.items.firstOrNull { it.id == id }
        updateConversation(id, transform)
        viewModelScope.launch {
            val failed = runCatching { request() }.isFailure
            if (failed && rollbackOnFailure && previous != null) {
                updateConversation(id) { previous }
            }
            // The message is sent on failure even when the row was absent and nothing could be
            // restored.
            if (failed) {
                _events.emit(InboxEvent.ShowMessage(errorMessage))
            }
        }
    }

    // Selection ─────────────────────────────────────────────────────────

    fun clearSelection() {
        _state.value = _state.value.copy(selectionMode = false, selectedIds = emptySet())
    }

    fun toggleSelection(conversation: ServerConversation) {
        val st = _state.value
        // Adds the id if absent, removes it if present.
        val ids = if (conversation.id in st.selectedIds) st.selectedIds - conversation.id else st.selectedIds + conversation.id
        // Desmarcar a última sai do modo seleção.
        _state.value = st.copy(selectionMode = ids.isNotEmpty(), selectedIds = ids)
    }

    fun archiveSelected() {
        // Ids are read before clearSelection empties them.
        val ids = _state.value.selectedIds
        clearSelection()
        for (id in ids) {
            // Each row is removed at once. Ids no longer in the list are skipped without a
            // request.
            val removed = removeConversation(id) ?: continue
            viewModelScope.launch {
                runCatching { inboxService.archive(id, ArchiveBody(true)) }.onFailure { error ->
                    insertConversation(removed.first, removed.second)
                    _events.emit(InboxEvent.ShowMessage(PorQueFalhou.descrever(error, "arquivar a conversa")))
                }
            }
        }
    }

    fun markSelectedRead() {
        val ids = _state.value.selectedIds
        clearSelection()
        // Only selected ids still in the list are marked. Each becomes its own optimistic request.
        for (conversation in _state.value.items.filter { it.id in ids }) setUnread(conversation, false)
    }

    fun pinSelected() {
        val ids = _state.value.selectedIds
        clearSelection()
        // Already pinned rows are filtered out, so togglePin only ever pins here.
        for (conversation in _state.value.items.filter { it.id in ids && it.isPinned != true }) togglePin(conversation)
    }

    // Actions ───────────────────────────────────────────────────────────

    /** Recarrega a lista e o que a cerca: as conexões do WhatsApp, a equipe e a flag do diretório. */
    fun refresh() {
        reload()
        // The four loads run independently; one failing does not stop the others.
        viewModelScope.launch { loadChannels(this@InboxViewModel) }
        viewModelScope.launch {
            runCatching { inboxService.getUsers() }
                .onSuccess { users -> _state.value = _state.value.copy(orgMembers = users.filter { it.isActive != false }, equipeErro = null) }
                .onFailure { error -> _state.value = _state.value.copy(equipeErro = PorQueFalhou.descrever(error, "carregar a equipe")) }
        }
        viewModelScope.launch {
            // If the flag request fails, showTeamDirectory keeps its previous value.
            val flags = runCatching { inboxService.getTeamDirectory() }.getOrNull() ?: return@launch
            // Sem a flag, o diretório aparece.
            _state.value = _state.value.copy(showTeamDirectory = flags.showTeamDirectoryInInbox != false)
        }
    }

    /** A próxima página, a partir do cursor da última. */
    fun loadMore() {
        val st = _state.value
        val cursor = st.cursor ?: return
        // Does nothing while a reload or another page is loading, or when no more pages are
        // expected.
        if (!st.hasMore || st.isLoading || st.isLoadingMore) return
        val query = currentQuery()
        _state.value = st.copy(isLoadingMore = true)
        viewModelScope.launch {
            val f = query.view.filters
            val response = runCatching {
                inboxService.getUnifiedConversations(
                    200, cursor, query.query.ifEmpty { null }, f.unread, query.channelId,
                    f.channel, f.favorites, f.quentes, f.vendas, null, null,
                )
            }.getOrNull()
            // If the query changed, nothing is written. The reload that changed it has already
            // reset isLoadingMore.
            if (query != currentQuery()) return@launch
            val items = _state.value.items
            _state.value = _state.value.copy(
                items = items + (response?.items ?: emptyList()).filter { row -> items.none { it.id == row.id } },
                isLoadingMore = false,
                cursor = response?.nextCursor ?: cursor,
                hasMore = response != null && (response.hasMore ?: (response.nextCursor != null)),
            )
        }
    }

    fun setQuery(query: String) {
        // Always reloads, even when the text did not change.
        _state.value = _state.value.copy(query = query)
        reload()
    }

    fun setFilter(filter: ConversationFilter) {
        // Choosing the active view again does not reload.
        if (_state.value.activeView == filter) return
        _state.value = _state.value.copy(activeView = filter)
        reload()
    }

    fun selectInstance(instanceId: Int) {
        // Choosing the active channel again does not reload.
        if (_state.value.activeChannelId == instanceId) return
        _state.value = _state.value.copy(activeChannelId = instanceId)
        reload()
    }

    fun togglePin(conversation: ServerConversation) {
        // The target value comes from the row passed in, not from the current state.
        val pinned = conversation.isPinned != true
        updateConversationOptimistically(conversation.id, "Não foi possível fixar a conversa.", { it.copy(isPinned = pinned) }, true) {
            SetPinnedJob(conversation.id, this, pinned)()
        }
    }

    fun toggleFavorite(conversation: ServerConversation) {
        val favorite = conversation.isFavorite != true
        updateConversationOptimistically(conversation.id, "Não foi possível favoritar a conversa.", { it.copy(isFavorite = favorite) }, true) {
            inboxService.setFavorite(conversation.id, FavoriteBody(favorite))
        }
    }

    fun toggleMute(conversation: ServerConversation) {
        val muted = conversation.isMuted != true
        updateConversationOptimistically(conversation.id, "Não foi possível silenciar a conversa.", { it.copy(isMuted = muted) }, true) {
            SetMutedJob(conversation.id, this, muted)()
        }
    }

    fun toggleUrgent(conversation: ServerConversation) {
        val urgent = conversation.isUrgent != true
        updateConversationOptimistically(conversation.id, "Não foi possível mudar a urgência.", { it.copy(isUrgent = urgent) }, true) {
            SetArchivedJob(this, urgent, conversation.id)()
        }
    }

    /**
     * Inverts naoLida by way of setUnread.
     */
    fun toggleRead(conversation: ServerConversation) = setUnread(conversation, !conversation.naoLida)

    fun setUnread(conversation: ServerConversation, unread: Boolean) {
        updateConversationOptimistically(
            conversation.id,
            "Não foi possível marcar a conversa.",
            { if (unread) it.copy(manuallyUnread = true) else it.copy(manuallyUnread = false, unreadCount = 0) },
            true,
        ) {
            if (unread) inboxService.markUnread(conversation.id) else inboxService.markRead(conversation.id)
        }
    }

    fun assign(conversation: ServerConversation, member: OrgMember) {
        viewModelScope.launch {
            // Nothing in the list changes here; only a message is shown, on success or on failure.
            val message = runCatching { inboxService.assign(conversation.id, AssignBody(member.id)) }.fold(
                onSuccess = { "Conversa atribuída a ${member.displayName}" },
                onFailure = { PorQueFalhou.descrever(it, "atribuir a conversa") },
            )
            _events.emit(InboxEvent.ShowMessage(message))
        }
    }

    /** Manda a conversa para a lixeira; se o servidor a tornar um pedido de aprovação, só avisa. */
    fun deleteConversation(conversation: ServerConversation) {
        viewModelScope.launch {
            // No optimistic removal: the row leaves the list only after the server accepts, and is
            // kept when the request becomes an approval request.
            val message = runCatching { inboxService.trash(conversation.id, "1") }.fold(
                onSuccess = { resp ->
                    if (resp.virouPedido) {
                        resp.mensagem ?: "Pedido enviado para aprovação."
                    } else {
                        removeConversation(conversation.id)
                        "Conversa movida para a lixeira"
                    }
                },
                onFailure = { PorQueFalhou.descrever(it, "apagar a conversa") },
            )
            _events.emit(InboxEvent.ShowMessage(message))
        }
    }
}
