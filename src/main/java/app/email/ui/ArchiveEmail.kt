/*
 * Runs an archive action; if it throws, the email is put back into the sorted list and a notice is
 * set, and if it succeeds the selected account's messages are reloaded.
 */
package app.email.ui

import app.albetro.core.net.PorQueFalhou

suspend fun MailViewModel.archive(action: suspend () -> Unit, email: EmailMessage?, target: EmailMessage) {
    runCatching { action() }
        .onFailure { throwable ->
            state.value = state.value.copy(
                messages = when {
                    email == null -> state.value.messages
                    // No re-insert while the target's id is still listed.
                    state.value.messages.any { it.id == target.id } -> state.value.messages
                    else -> MailViewModel.sortMessages(state.value.messages + email)
                },
                notice = PorQueFalhou.descrever(throwable, "arquivar o e-mail"),
            )
        }
        .onSuccess { state.value.selectedAccountId?.let { loadMessages(it) } }
}
