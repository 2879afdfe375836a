package app.albetro.feature.notifications

import com.squareup.moshi.JsonClass
import app.notifications.NotificationSourceTypes

/**
 * Item de notificação in-app.
 */
@JsonClass(generateAdapter = true)
data class InAppNotification(
    val id: Long,
    val type: String = "",
    val status: String = "",
    val title: String = "",
    val message: String = "",
    val read: Boolean = false,
    val createdAt: String? = null,
    val archivedAt: String? = null,
    val groupIds: List<Long>? = null,
    val groupCount: Int? = null,
    val metadata: NotificationMetadata? = null,
) {
    /** Ids do card: o agrupado, ou só o próprio quando é singular. */
    val idsDoCard: List<Long> get() = groupIds?.ifEmpty { null } ?: listOf(id)

    /** Se o tipo da notificação pede decisão. */
    val pedeDecisao: Boolean get() = type in NotificationSourceTypes.SOURCE_TYPES
}
