package K2

/**
 * A chat asked to open over the inbox (from a notification or a share): the conversation, its title,
 * and what the chat screen shows before it loads.
 */
data class a_2(
    val conversationId: Int,
    val title: String,
    val channelType: String?,
    val avatar: String?,
    val attachments: List<Any?>,
)
