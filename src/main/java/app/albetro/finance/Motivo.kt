package app.albetro.finance

import app.albetro.status.StatusNote
import status.Severity

/**
 * O motivo de um status, em texto de pessoa, com o tom.
 */
data class Motivo(
    val texto: String,
    val tom: Severity?,
) : StatusNote()
