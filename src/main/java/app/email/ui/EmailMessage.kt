/*
 * Email summary as listed in a folder, with its flags, tags and addresses; senderName picks what
 * is shown as the sender.
 */
package app.email.ui

import app.albetro.feature.email.EmailTagWire

data class EmailMessage(
    val id: Int,
    val accountId: Int,
    val threadId: String?,
    val fromAddress: String,
    val fromName: String?,
    val toAddresses: List<String>,
    val subject: String?,
    val snippet: String?,
    val folder: String,
    val isRead: Boolean,
    val isStarred: Boolean,
    val isPinned: Boolean,
    val isArchived: Boolean,
    val isDeleted: Boolean,
    val receivedAt: String?,
    val hasAttachments: Boolean,
    val aiCategory: String?,
    val tags: List<EmailTagWire>,
    val ccAddresses: List<String>
) {
    /**
     * A fromName that is null, empty or only spaces falls back to fromAddress, so the sender is
     * never shown as an empty name.
     */
    val senderName: String
        get() {
            val name = fromName
            if (name != null && !name.isBlank()) {
                return name
            }
            return fromAddress
        }
}
