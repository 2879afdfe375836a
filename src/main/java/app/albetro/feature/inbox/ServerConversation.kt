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
) {
    /** O nome na lista: o assunto do grupo, o canal interno, ou o cliente (nome, push name, nome verificado, telefone). */
    val displayName: String
        get() = listOf(
            groupSubject.takeIf { isGroup == true },
            internalChannelName.takeIf { isInternalChannel == true },
            customer?.name, customer?.pushName, customer?.verifiedName, customer?.phone,
        ).firstOrNull { !it.isNullOrBlank() } ?: "Sem nome"

    /** As iniciais das duas primeiras palavras do nome; "#" sem letras. */
    val initials: String
        get() = displayName.split(" ").filter { it.isNotEmpty() }.take(2).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("").ifEmpty { "#" }

    val avatar: String?
        get() = displayAvatarUrl ?: (if (isGroup == true) groupAvatarUrl else customer?.avatarUrl)

    /** Não lida: há mensagens por ler ou foi marcada à mão. */
    val naoLida: Boolean
        get() = (unreadCount ?: 0) > 0 || manuallyUnread == true

    val previewText: String?
        get() = preview?.text ?: lastMessage

    /** O canal da conversa: o de origem, ou o do cliente. */
    val channelType: String?
        get() = originChannel?.type ?: customer?.channel
}
