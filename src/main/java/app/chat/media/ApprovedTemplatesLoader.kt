/*
 * Loads the approved WhatsApp templates for one conversation into the chat-window state. If the
 * state has no window yet, it fetches the window first to get the accountId. Every outcome ends
 * with loadingTemplates set to false, either with the list or with a described error.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

// ───────────────────────────── loaders ──────────────────────────────────────

/// Consulta no servidor os templates do WhatsApp com status `APPROVED`.
class ApprovedTemplatesLoader(
    private val viewModel: ChatWindowViewModel,
    private val conversationId: Int,
) {
    suspend fun load() {
        val result = runCatching {
            // A window fetched here is written back to the state, so later loads reuse it.
            val janela = viewModel.uiStateFlow.value.janela ?: run {
                // Sem a janela em mãos, consulta primeiro (para ter o `accountId`).
                val nova = ApiClient.chat.getChatWindow(conversationId)
                viewModel.uiStateFlow.value =
                    viewModel.uiStateFlow.value.copy(janela = nova, janelaError = null)
                nova
            }
            // Only an explicit false aborts the load. A null applicable goes on to the template
            // request.
            if (janela.applicable == false) {
                error("Esta conversa não é do WhatsApp oficial: template não se aplica a ela.")
            }
            val resposta = ApiClient.chat.getApprovedTemplates(janela.accountId, status = "APPROVED")
            // A null success counts as success. A blank or null error message falls back to the
            // fixed text.
            if (resposta.success == false) {
                error(resposta.error?.trim()?.takeIf { it.isNotEmpty() }
                    ?: "O servidor não devolveu os templates.")
            }
            resposta.templates.orEmpty()
        }
        // Every exception lands in the failure branch, including the error() calls above.
        result.fold(
            { templates ->
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    templates = templates,
                    loadingTemplates = false,
                )
            },
            { erro ->
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    templatesError = PorQueFalhou.descrever(erro, "carregar os templates aprovados"),
                    loadingTemplates = false,
                )
            },
        )
    }
}
