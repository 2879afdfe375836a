package app.chat.ui

import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.inbox.ServerConversation

/** Estado do inbox. */
data class InboxUiState(
    val items: List<ServerConversation> = emptyList(),
    val activeView: ConversationFilter = ConversationFilter.ALL,
    val query: String = "",
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val cursor: String? = null,
    val hasMore: Boolean = false,
    val error: String? = null,
    val whatsappInstances: List<WhatsappInstance> = emptyList(),
    val activeChannelId: Int? = null,
    val initialLoaded: Boolean = false,
    /** Membros da org. */
    val orgMembers: List<OrgMember> = emptyList(),
    val showTeamDirectory: Boolean = false,
    /** Modo seleção ativo + conjunto de ids marcados. */
    val selectionMode: Boolean = false,
    val selectedIds: Set<Int> = emptySet(),
    val equipeErro: String? = null,
)
