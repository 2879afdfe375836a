package app.albetro.scheduling

import app.albetro.feature.despacho.DispatchManifest
import java.time.Instant

data class ManifestSlot(
    val manifest: DispatchManifest,
    private val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Prefix keeps manifest keys apart from other event kinds' keys.
     */
    val key: String = "mani-${manifest.id}"

    // BrivavioEvent is a Java interface: its getters are overridden as functions.
    override fun getLabel(): String = key

    override fun getTimestamp(): Instant? = timestamp

    override fun toString(): String = "Romaneio(m=$manifest, quando=$timestamp)"
}
