package app.chat.ui

/** Estado do inbox. */
data class InboxUiState(
    val items: List<InboxItem>,
    val activeView: ConversationFilter,
    val query: String,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val cursor: String?,
    val hasMore: Boolean,
    val error: String?,
    val whatsappInstances: List<WhatsappInstance>,
    val activeChannelId: Int?,
    val initialLoaded: Boolean,
    /** Membros da org. */
    val orgMembers: List<OrgMember>,
    val showTeamDirectory: Boolean,
    /** Modo seleção ativo + conjunto de ids marcados. */
    val selectionMode: Boolean,
    val selectedIds: Set<Int>,
    val equipeErro: String?,
)
