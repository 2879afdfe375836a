package app.albetro.scheduling

import app.albetro.feature.despacho.DispatchManifest
import java.time.Instant

data class ManifestSlot(
    val manifest: DispatchManifest,
    override val timestamp: Instant?
) : BrivavioEvent {
    /**
     * Prefix keeps manifest keys apart from other event kinds' keys.
     */
    override val key: String = "mani-${manifest.id}"

    override fun toString(): String = "Romaneio(m=$manifest, quando=$timestamp)"
}
