package app.delivery

/**
 * previa is never null, and an empty list means no preview.
 */
internal data class Chat(
	val chatId: Long,
	val titulo: String?,
	val channelType: String?,
	val avatarUrl: String?,
	val organizationId: Long?,
	val messageId: Long?,
	val previa: List<PreviewMessage>,
) : DeliveryTarget
