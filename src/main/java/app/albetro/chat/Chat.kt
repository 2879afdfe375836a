package app.albetro.chat

/**
 * Only built for a positive chatId. organizationId and messageId are null unless positive.
 */
data class Chat(
    val chatId: Int,
    /** sender_name do payload, ou null quando ausente/em branco. */
    val titulo: String?,
    val channelType: String?,
    val avatarUrl: String?,
    val organizationId: Int?,
    val messageId: Long?,
    val previa: List<MensagemDaPrevia>
) : PushDefaults
