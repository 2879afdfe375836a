package app.albetro.finance

// Parents and small types that no file holds, written from the files that name them.

/** How a review row stands (`promo.ApprovalPresenter`'s verdicts, read by [LinhaDaRevisao]). */
enum class ReadinessLevel { BLOQUEADA, ATENCAO, PRONTA }

/**
 * The queue's order ([FilaUiState]; `FinanceViewModel3` starts at VENCIMENTO, the queue screen also orders by VALOR),
 * with the field the API sorts by.
 */
enum class OrdemFila(val valor: String) { VENCIMENTO("dueDate"), VALOR("amountCents") }

/** The Guardião card's state: [ReadyState] (its "Pronto") or [Indisponivel] with its reason. */
sealed interface Availability
typealias GuardiaoListaState = Availability

/** Why a reconciliation row is not eligible ([Elegibilidade], `Reconciliation`, [MatchReasonSwitchMap]). */
enum class MatchReason { SEM_CANDIDATO, ABAIXO_DO_LIMIAR, EMPATE }

/**
 * A batch's state ([BrivovexUiState.lote]): [RunningCounts] while it runs, [PaymentSummaryState] at its end
 * (a Java class, so not sealed). [EstadoDaExecucao] is its other name.
 */
interface ProgressState
typealias EstadoDaExecucao = ProgressState

/** The two pieces a row rests on, NF and boleto, and the phrase for them ([Eixos], [EixosDaLinha], `combineStatus`). */
data class Lastro(val nf: PecaDoEstado, val boleto: PecaDoEstado, val frase: String)

/** The cash position's window ([FinanceiroHojeUiState.janela], `CartaoPosicaoDeCaixa`): the overview's `Janela`. */
typealias PeriodoCaixa = financeui.Janela
