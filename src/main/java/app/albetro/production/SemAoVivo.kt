package app.albetro.production

import ui.PlaybackResult

/** Camera is not streaming, with the reason */
data class SemAoVivo(val motivo: String) : PlaybackResult()
