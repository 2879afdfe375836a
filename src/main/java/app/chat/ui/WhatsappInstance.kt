package app.chat.ui

/**
 * Instância WhatsApp resumida: id, nome e cor.
 */
data class WhatsappInstance(
  val id: Int,
  val name: String,
  val color: String,
)
