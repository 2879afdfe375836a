package deeplink

/**
 * Destino de um toque em notificação, lido das extras do Intent da MainActivity:
 * o checklist ou a ficha de um pedido, um chat, uma rota, ou nada.
 */
sealed interface NotificationDeepLink {
    companion object {
        /** Extras lidas como texto; o `chatId` a MainActivity lê à parte. */
        val extraKeys: List<String> = listOf(
            "checklist", "externalOrderId", "claimId", "shipmentId",
            "organizationId", "sender_name", "channel_type", "contactId", "messageId",
            "actionUrl",
        )

        /** Pedido primeiro (checklist antes da ficha), depois o chat, depois a rota. */
        fun parse(extras: Map<String, String?>): NotificationDeepLink {
            val orderId = clean(extras["externalOrderId"])
            val claimId = clean(extras["claimId"]) ?: clean(extras["shipmentId"])
            if (orderId != null) {
                return if (clean(extras["checklist"]) != null) ChecklistDeepLink(orderId, claimId) else OrderDeepLink(orderId, claimId)
            }
            val chatId = clean(extras["chatId"])?.toLongOrNull()?.takeIf { it > 0L }
            if (chatId != null) {
                return ChatDeepLink(
                    chatId = chatId,
                    senderName = clean(extras["sender_name"]),
                    channel = clean(extras["channel_type"]),
                    contactId = clean(extras["contactId"])?.toLongOrNull(),
                    messageId = clean(extras["messageId"])?.toLongOrNull(),
                    organizationId = clean(extras["organizationId"])?.toIntOrNull()?.takeIf { it > 0 },
                )
            }
            val actionUrl = clean(extras["actionUrl"]) ?: return NoDeepLink
            return RouteDeepLink(actionUrl)
        }

        private fun clean(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() && !it.startsWith("-") }
    }
}

data class ChecklistDeepLink(val externalOrderId: String, val claimId: String?) : NotificationDeepLink

data class OrderDeepLink(val externalOrderId: String, val claimId: String?) : NotificationDeepLink

data class ChatDeepLink(
    val chatId: Long,
    val senderName: String?,
    val channel: String?,
    val contactId: Long?,
    val messageId: Long?,
    val organizationId: Int?,
) : NotificationDeepLink

data class RouteDeepLink(val actionUrl: String) : NotificationDeepLink

data object NoDeepLink : NotificationDeepLink
