/*
 * Previews a PIX for one account and writes the outcome into uiPix, clearing conferindo on both
 * success and failure. Keeping previewedContaId beside the preview records which account the shown
 * preview belongs to.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CorpoDoPreviewPix
import app.albetro.feature.financeiro.FornecedorPix

/** Confere o destino do PIX e guarda a conta conferida junto com a pr\u00e9via. */
internal suspend fun BalanceViewModel.previewPix(pix: FornecedorPix, contaId: Long) {
    // runCatching captures any failure so it can become a readable message in erro instead of
    // escaping the caller.
    val conferir = runCatching {
        ApiClient.financeiro.previewPix(CorpoDoPreviewPix(fornecedorPixId = pix.id, contaId = contaId))
    }
    conferir.fold(
        onSuccess = { preview ->
            uiPix.value = uiPix.value.copy(preview = preview, previewedContaId = contaId, conferindo = false)
        },
        onFailure = { erro ->
            uiPix.value = uiPix.value.copy(
                erro = PorQueFalhou.descrever(erro, "conferir o destino"),
                conferindo = false,
            )
        },
    )
}
