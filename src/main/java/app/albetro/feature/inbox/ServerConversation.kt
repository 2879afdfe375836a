package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

/** Conversa como vem do servidor. */
@JsonClass(generateAdapter = true)
data class ServerConversation(
    val id: Int,
    val customer: ServerCustomer? = null,
    val conversationType: String? = null,
    val lastMessage: String? = null,
    val preview: ServerPreview? = null,
    val lastMessageTime: String? = null,
    val unreadCount: Int? = null,
    val manuallyUnread: Boolean? = null,
    val isArchived: Boolean? = null,
    val isMuted: Boolean? = null,
    val isFavorite: Boolean? = null,
    val isPinned: Boolean? = null,
    val isUrgent: Boolean? = null,
    val isGroup: Boolean? = null,
    val groupSubject: String? = null,
    val groupAvatarUrl: String? = null,
    val isAiManaged: Boolean? = null,
    val isInternalChannel: Boolean? = null,
    val internalChannelName: String? = null,
    val tags: List<ServerTag>? = null,
    val originChannel: ServerChannel? = null,
    val remoteJid: String? = null,
    val displayAvatarUrl: String? = null,
    val latestOrder: LatestOrder? = null,
)
