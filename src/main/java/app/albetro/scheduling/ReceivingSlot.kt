package app.albetro.scheduling

import app.albetro.feature.receiving.ReceivingListItem
import java.time.Instant

data class ReceivingSlot(
    val receiving: ReceivingListItem,
    override val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Prefix keeps receiving keys apart from other event kinds' keys.
     */
    override val key: String = "gr-${receiving.id}"

    override fun toString(): String = "Recebimento(r=$receiving, quando=$timestamp)"
}
