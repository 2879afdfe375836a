/*
 * Approval screen state that starts in CARREGANDO with nothing shown, sent or failed.
 */
package app.albetro.aprovacao

import app.boom.auth.PromptContent

data class AprovacaoUiState(
    val fase: ApprovalStatus = ApprovalStatus.CARREGANDO,
    val apresentacao: PromptContent? = null,
    val enviando: Boolean = false,
    val erro: String? = null,
    val semChave: Boolean = false,
)
