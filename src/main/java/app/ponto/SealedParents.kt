package app.ponto

// Sealed parents that this package's state classes name and no file holds, written from those
// classes (no members: the callers use none).

/** Leitura do ponto de uma pessoa: [Lido], [SemVinculo] ou [Falha]. */
sealed interface PunchState

/** Estado de um pedido de ajuste: [Falta] (ainda faltam dados) ou [Pronto]. */
sealed interface AdjustmentState

/** Resultado de uma marcação: [Registered], [Refused] ou [NoResponse]. */
internal sealed interface PunchResult
