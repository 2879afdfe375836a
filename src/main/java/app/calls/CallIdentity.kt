package app.calls

import app.albetro.feature.internalcalls.InternalCallDetail

/** Where an opened call leads: its room ([RoomId]), its recording ([Recording]) or only its detail ([DetailOnly]). */
interface CallIdentity

/** A finished call whose recording can be played; the detail gives the participants. */
data class Recording(val url: String, val detail: InternalCallDetail?) : CallIdentity

/** A call shown by its detail alone (no room to join, no recording to play). */
data class DetailOnly(val detail: InternalCallDetail) : CallIdentity
