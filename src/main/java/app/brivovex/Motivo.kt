/*
 * Pairs a text with an optional StatusTone as a DdaStatusResult.
 */
package app.brivovex

import dda.DdaStatusResult

data class Motivo(val texto: String, val tom: StatusTone?) : DdaStatusResult()
