package app.albetro.scheduling

import app.albetro.feature.brivavio.ChegadaNoPatio
import java.time.Instant

data class YardArrivalSlot(
    val arrival: ChegadaNoPatio,
    private val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Prefix keeps arrival keys apart from other event kinds' keys.
     */
    val key: String = "appt-${arrival.id}"

    // BrivavioEvent is a Java interface: its getters are overridden as functions.
    override fun getLabel(): String = key

    override fun getTimestamp(): Instant? = timestamp

    override fun toString(): String = "Chegada(a=$arrival, quando=$timestamp)"
}
