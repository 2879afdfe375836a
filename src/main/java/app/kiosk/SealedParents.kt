package app.kiosk

// Sealed parents that this package's state classes name and no file holds, written from those
// classes (no members: the callers use none).

/** Leitura do próprio ponto: [Lido], [SemVinculo] ou [Falha]. */
sealed interface PontoResultado

/** Estado de um pedido de ajuste: [Falta] ou [Pronto]. */
sealed interface EstadoAjuste
