/*
 * Asks the server to move one message, by account and message id, into the ARCHIVE folder.
 */
package app.email.ui

import app.albetro.core.net.ApiClient

internal class ArchiveMessageAction(
    private val viewModel: MailViewModel,
    private val request: EmailMessage,
) {
    suspend operator fun invoke() {
        ApiClient.email.updateMessage(request.accountId, request.id, mapOf("folder" to "ARCHIVE"))
    }
}
