package app.albetro.scheduling

import app.albetro.feature.despacho.DispatchUpcomingPickup
import java.time.Instant

data class PickupSlot(
    val pickup: DispatchUpcomingPickup,
    override val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Keyed by carrier, so pickups of one carrier share a key.
     */
    override val key: String = "pick-${pickup.carrierId}"

    override fun toString(): String = "Coleta(p=$pickup, quando=$timestamp)"
}
