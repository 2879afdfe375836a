package notifications

/** Ids das notificações, um por pedido, por checklist e por chat, para que uma nova substitua a anterior. */
object NotificationIds {
    fun order(claimId: String?, externalOrderId: String): Int = "order:${claimId.orEmpty()}:$externalOrderId".hashCode()

    fun checklist(claimId: String?, externalOrderId: String): Int = "checklist:${claimId.orEmpty()}:$externalOrderId".hashCode()

    fun chat(chatId: Long): Int = "chat:$chatId".hashCode()
}
