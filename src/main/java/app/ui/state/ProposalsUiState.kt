package app.ui.state

import app.albetro.feature.proposals.Proposal
import app.albetro.feature.proposals.ProposalDetail

/**
 * Estado observado pela UI. `aviso` recebe os erros das mutacoes na lista (excluir, mudar status).
 * `erroDoFormulario` recebe o erro ao criar uma proposta.
 */
data class ProposalsUiState(
    val proposals: List<Proposal>,
    val total: Int,
    val query: String,
    val statusFilter: ProposalStatusFilter,
    val isLoading: Boolean,
    val error: String?,
    val sentShareUrl: String?,
    val detail: ProposalDetail?,
    /** true enquanto o detalhe da proposta carrega. */
    val isLoadingDetail: Boolean,
    val detailErro: String?,
    /** Id da proposta cujo detalhe falhou. */
    val detailErroId: Int?,
    val aviso: String?,
    val erroDoFormulario: String?,
    /** A proposta cujo status está sendo mudado, o status pedido e o motivo dado. */
    val statusTarget: Proposal? = null,
    val pendingStatus: String? = null,
    val statusReason: String? = null,
    /** true enquanto a mudança de status é enviada. */
    val isSaving: Boolean = false,
)
