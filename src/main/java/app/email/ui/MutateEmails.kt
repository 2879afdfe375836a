/*
 * Sends one email mutation for a message, tagged with provider as its client mutation id, and
 * turns the outcome into an optional notice text. A text, from a failed call or from the response,
 * sets the notice, swaps the email in the list for optimistic when given and replaces an open copy
 * with close. With no text, only a mark_read mutation reloads the selected account's messages.
 */
package app.email.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.email.EmailMutateRequest
import app.albetro.feature.email.EmailMutation
import app.albetro.ui4.ApprovalScreens
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MailViewModel.mutate(
    mutation: String,
    email: EmailMessage,
    optimistic: EmailMessage?,
    close: EmailMessage?,
    provider: String,
    params: Map<String, Any?> = emptyMap(),
    errorContext: String,
) {
    runCatching {
        MailViewModel.emailApi(this).mutateEmails(
            EmailMutateRequest(
                mutations = listOf(
                    EmailMutation(
                        clientMutationId = provider,
                        type = mutation,
                        accountId = email.accountId,
                        messageId = email.id,
                        payload = params,
                    ),
                ),
            ),
        )
    }.map { response -> ApprovalScreens.describeMutationError(response, provider, errorContext) }
        .getOrElse { error ->
            if (error is CancellationException) throw error
            // Cancellation is rethrown first so a cancelled scope doesn't surface as a notice.
            PorQueFalhou.descrever(error, errorContext)
        }
        ?.let { message ->
            state.value = state.value.copy(
                messages = optimistic?.let { value ->
                    MailViewModel.sortMessages(state.value.messages.filterNot { it.id == email.id } + value)
                } ?: state.value.messages,
                openMessage = if (close != null && state.value.openMessage?.id == email.id) close else state.value.openMessage,
                notice = message,
            )
        }
        ?: if (mutation == "mark_read") state.value.selectedAccountId?.let { loadMessages(it) } else Unit
}
