package app.delivery

/**
 * previaMensagens is never null, and an empty list means no preview.
 */
internal data class ChatHeader(
	val chatId: Long,
	val senderName: String?,
	val canal: String?,
	val avatarUrl: String?,
	val organizationId: Long?,
	val mensagemId: Long?,
	val previaMensagens: List<MensagemDaPrevia>,
) : DeliveryTarget
