package app.albetro.cyclecount

import app.albetro.feature.wmscyclecounts.WmsVarianceApproval
import app.albetro.feature.wmscyclecounts.WmsWarehouse

/** O galpão que o formulário de nova contagem oferece: o mesmo da API. */
typealias CycleCountWarehouse = WmsWarehouse

/** Um tipo de contagem que o formulário oferece: [value] vai para a API, [label] para a tela. */
data class CountTypeOption(val value: String, val label: String) {
    companion object {
        val all: List<CountTypeOption> = listOf(CountTypeOption("zone", "Por zona"))
    }
}

/** O estado da aprovação de divergência de uma contagem, como o painel a mostra. */
sealed class VarianceApprovalState {
    object Hidden : VarianceApprovalState()
    object Loading : VarianceApprovalState()
    data class Failed(val message: String) : VarianceApprovalState()
    data class Pending(val approval: WmsVarianceApproval) : VarianceApprovalState()
    data class Rejected(val approval: WmsVarianceApproval, val reason: String) : VarianceApprovalState()
    data class Approved(val approval: WmsVarianceApproval) : VarianceApprovalState()
}
