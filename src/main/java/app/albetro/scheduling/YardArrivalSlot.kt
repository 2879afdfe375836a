package app.albetro.scheduling

import app.albetro.feature.brivavio.ChegadaNoPatio
import java.time.Instant

data class YardArrivalSlot(
    val arrival: ChegadaNoPatio,
    override val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Prefix keeps arrival keys apart from other event kinds' keys.
     */
    override val key: String = "appt-${arrival.id}"

    override fun toString(): String = "Chegada(a=$arrival, quando=$timestamp)"
}
