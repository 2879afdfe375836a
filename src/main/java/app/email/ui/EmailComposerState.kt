/*
 * Immutable draft of an email being written, plus its sending flag and error.
 */
package app.email.ui

data class EmailComposerState(
    val mode: ComposeMode,
    val to: String = "",
    val cc: String = "",
    val bcc: String = "",
    val subject: String = "",
    val body: String = "",
    val replyToEmailId: Int? = null,
    val isSending: Boolean = false,
    val erro: String? = null
)
