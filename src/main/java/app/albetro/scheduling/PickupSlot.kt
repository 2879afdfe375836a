package app.albetro.scheduling

import app.albetro.feature.despacho.DispatchUpcomingPickup
import java.time.Instant

data class PickupSlot(
    val pickup: DispatchUpcomingPickup,
    private val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Keyed by carrier and time, so pickups of one carrier at different times get their own keys.
     */
    val key: String = "pick-${pickup.carrierId}-$timestamp"

    // BrivavioEvent is a Java interface: its getters are overridden as functions.
    override fun getLabel(): String = key

    override fun getTimestamp(): Instant? = timestamp

    override fun toString(): String = "Coleta(p=$pickup, quando=$timestamp)"
}
