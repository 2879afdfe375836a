package app.albetro.posvenda

/**
 * A fonte das linhas do pós-venda ([PosVendaUiState.fonte]); written from its callers, which name only
 * [TODAS] (`PosVendaInboxViewModel`'s first state, `checklist/ui/DispatchContentLambda`).
 */
enum class SummaryTab { TODAS }
