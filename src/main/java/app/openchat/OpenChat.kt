/*
 * Immutable record of one open chat with its message previews; channel type and avatar may be
 * null.
 */
package app.openchat

data class OpenChat(
    val chatId: Int,
    val title: String,
    val channelType: String?,
    val avatarUrl: String?,
    val previa: List<ResponseMessagePreview>
)
