/*
 * Immutable call snapshot; defaults describe an inactive call with empty name and zero duration.
 */
package app.albetro.flow

data class CallState(
    val active: Boolean = false,
    val callId: Long = 0L,
    val peerName: String = "",
    val recording: Boolean = false,
    val muted: Boolean = false,
    val peerPresent: Boolean = false,
    val durationSec: Int = 0,
)
