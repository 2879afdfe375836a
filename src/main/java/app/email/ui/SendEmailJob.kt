/*
 * Sends a composed email as a single "send" mutation and settles the composer from the result. A
 * successful answer closes the composer; otherwise it stays open with sending stopped and a
 * readable error.
 */
package app.email.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.email.EmailMutateRequest
import app.albetro.feature.email.EmailMutation
import app.albetro.ui4.ApprovalScreens
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MailViewModel.sendEmailJob(accountId:String, uid:Int, draft:Map<String, Any?>){
    // Envia o e-mail; em caso de erro, mantém o compositor aberto com a mensagem de erro.
    val error = runCatching {
        // The error comes from describeMutationError on a response, or from PorQueFalhou on an
        // exception; cancellation is rethrown so it is not shown as an error.
        ApiClient.email.mutateEmails(
            EmailMutateRequest(
                listOf(EmailMutation(accountId, "send", uid, null, draft))
            )
        )
    }.fold(
        onSuccess = { r -> ApprovalScreens.describeMutationError(r, accountId, "enviar o e-mail") },
        onFailure = { e ->
            if (e is CancellationException) throw e
            PorQueFalhou.descrever(e, "enviar o e-mail")
        },
    )
    // A null error closes the composer; if the composer was already closed, it stays null.
    state.value = state.value.copy(
        composer = if (error == null) null else state.value.composer?.copy(isSending = false, erro = error),
    )
}
