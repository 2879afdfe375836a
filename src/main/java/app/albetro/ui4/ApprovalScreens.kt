package app.albetro.ui4

import app.albetro.feature.email.EmailMutateResponse

object ApprovalScreens {
    /**
     * O motivo, em palavras, de o servidor ter recusado a mutação [clientMutationId] da resposta;
     * null quando ela não traz erro (aplicada, ou ausente da resposta).
     */
    fun describeMutationError(response: EmailMutateResponse, clientMutationId: String, acao: String): String? {
        val error = response.results.firstOrNull { it.clientMutationId == clientMutationId }?.error ?: return null
        return "Não foi possível $acao. $error"
    }
}
