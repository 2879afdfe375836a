package app.brivovex

// Parents that no file holds, written from their variants.

/** The Guardião card's state: [Pronto] or [Indisponivel]. */
sealed interface CobrancasEstado

/** A batch confirmation's state: [Rodando] while it runs, [SettlementSummary] at its end. */
interface AttributionModelOption
typealias EstadoBrivovex = AttributionModelOption

/** The batch confirmation before any runs, as ReceivablesViewModel starts it. */
object AttributionClickHandler : AttributionModelOption

/** Why a reconciliation row is not confirmable (ReconciliationUtils' verdicts). */
enum class EligibilityReason { SEM_CANDIDATO, ABAIXO_DO_LIMIAR, EMPATE }
