/*
 * Fetches WhatsApp accounts through the view model's API, keeps only the connected ones, and
 * writes them into the view model's state along with a chosen account and the load status.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou

/**
 * Carrega as contas de WhatsApp conectadas e escolhe a conta padrão (ou a primeira).
 */
class LoadWhatsAppAccountsAction(private val viewModel: CampaignViewModel) {

    suspend operator fun invoke() {

        runCatching { viewModel.api.fetchAccounts().accounts }
            .onSuccess { contas ->
                val conectadas = contas.filter { it.conectada }

                // An account flagged as default wins, else the first connected one is chosen; no
                // connected accounts leaves the choice null. On failure, the stored accounts and
                // choice stay as they were.
                viewModel.state.value = viewModel.state.value.copy(
                    contas = conectadas
                    , contaEscolhida = conectadas.firstOrNull { it.isDefault == true }?.accountId ?: conectadas.firstOrNull()?.accountId
                    , contasLidas = true
                    , falhaDasContas = null
                )
            }.onFailure { e ->
                viewModel.state.value = viewModel.state.value.copy(
                    contasLidas = false
                    , falhaDasContas = PorQueFalhou.descrever(e, "ler as contas de WhatsApp")
                )
            }
    }

}
