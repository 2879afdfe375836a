package app.albetro.scheduling

import app.albetro.feature.receiving.ReceivingListItem
import java.time.Instant

data class ReceivingSlot(
    val receiving: ReceivingListItem,
    private val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Prefix keeps receiving keys apart from other event kinds' keys.
     */
    val key: String = "gr-${receiving.id}"

    // BrivavioEvent is a Java interface: its getters are overridden as functions.
    override fun getLabel(): String = key

    override fun getTimestamp(): Instant? = timestamp

    override fun toString(): String = "Recebimento(r=$receiving, quando=$timestamp)"
}
