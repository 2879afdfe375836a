package support

import notifications.NotificationIds

/**
 * Ids das notificações do push: uma por chamada, por chat, por pedido e por checklist, para que um
 * push repetido substitua o anterior. Chat, pedido e checklist usam os ids de [NotificationIds], que a
 * MainActivity cancela ao abrir o deep-link (esse não traz a plataforma).
 */
object GalleryLoadAction {
    fun callNotificationId(callId: Long): Int = "call:$callId".hashCode()

    fun chatNotificationId(chatId: Long): Int = NotificationIds.chat(chatId)

    fun orderNotificationId(platform: String, orderId: String): Int = NotificationIds.order(null, orderId)

    fun checklistNotificationId(platform: String, orderId: String): Int = NotificationIds.checklist(null, orderId)
}
