package app.albetro.ui8

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Loads one receiving into the view model's state. Only the parts of the previous state that still
 * fit the reloaded GR are kept.
 */
internal class LoadReceivingDetail(
    private val viewModel: ReceivingViewModel,
    /** Id do recebimento a carregar. */
    private val receivingId: Int,
    /** Mensagem de erro mostrada depois do carregamento (null limpa a anterior). */
    private val message: String?,
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = true)
        val detail = try {
            ApiClient.receiving.getReceiving(receivingId)
        } catch (t: Throwable) {
            // On failure the previous detail, selection and ERP warning stay as they were. Only
            // the loading flag and the error message change.
            viewModel.mutableState.value = viewModel.state.value.copy(
                loading = false,
                errorMessage = PorQueFalhou.descrever(t, "carregar o recebimento"),
            )
            return
        }

        val current = viewModel.state.value
        // O aviso de cancelado no ERP só sobrevive ao recarregar enquanto o GR
        // continua em received/partial; fora desses status ele some.
        val cancelado = current.canceledInErp &&
            (detail.gr.status == "received" || detail.gr.status == "partial")

        // Mantém só os itens marcados que ainda existem no recebimento recarregado.
        // Com o GR verified/completed/cancelled a conferência acabou e a seleção é
        // descartada.
        val conferenceOver = detail.gr.status == "verified" ||
            detail.gr.status == "completed" ||
            detail.gr.status == "cancelled"
        val selecionados = if (conferenceOver) {
            emptySet()
        } else {
            val idsAtuais = detail.items.map { it.id }
            // Example: checked {1, 2, 5} and reloaded items 1, 2, 3 give {1, 2}.
            current.checkedItemIds intersect idsAtuais.toSet()
        }

        // errorMessage is always replaced, so a null message clears an earlier error.
        viewModel.mutableState.value = viewModel.state.value.copy(
            detail = detail,
            loading = false,
            errorMessage = message,
            checkedItemIds = selecionados,
            canceledInErp = cancelado,
        )
    }
}
