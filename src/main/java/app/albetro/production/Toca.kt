package app.albetro.production

import ui.PlaybackResult

/** Path to play */
data class Toca(val path: String) : PlaybackResult()
