/*
 * Copies a message with one flag set opposite to the captured message's value: kind 0 read,
 * anything else starred.
 */
package app.email.ui

internal class MessageFlagUpdater(
    private val state: EmailMessage,
    private val kind: Int,
) : (EmailMessage) -> EmailMessage {
    override fun invoke(message: EmailMessage): EmailMessage = when (kind) {
        0 -> message.copy(isRead = !state.isRead)
        else -> message.copy(isStarred = !state.isStarred)
    }
}
