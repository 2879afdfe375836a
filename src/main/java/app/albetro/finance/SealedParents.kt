package app.albetro.finance

// Parents and small types that no file holds, written from the files that name them (issue 23).

/** How a review row stands (`promo.ApprovalPresenter`'s verdicts, read by [LinhaDaRevisao]). */
enum class ReadinessLevel { BLOQUEADA, ATENCAO, PRONTA }

/** The queue's order ([FilaUiState]; `FinanceViewModel3` starts at VENCIMENTO). */
enum class OrdemFila { VENCIMENTO }

/** The Guardião card's state: [ReadyState] (its "Pronto") or [Indisponivel] with its reason. */
sealed interface Availability
typealias GuardiaoListaState = Availability

/** Why a reconciliation row is not eligible ([Elegibilidade], `Reconciliation`, [MatchReasonSwitchMap]). */
enum class MatchReason { SEM_CANDIDATO, ABAIXO_DO_LIMIAR, EMPATE }
