package app.albetro.scheduling

import app.albetro.feature.brivavio.ChegadaNoPatio
import app.albetro.feature.despacho.DispatchEligibleShipment
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.despacho.DispatchUpcomingPickup
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch

/**
 * Immutable screen state. detectedCalreRoMatches is recomputed from calreRoMatches on every read and
 * matches the status "detected" exactly, so it never goes stale.
 */
data class BrivavioUiState(
    val arrivals: List<ChegadaNoPatio>,
    val waybills: List<DispatchManifest>,
    val pickups: List<DispatchUpcomingPickup>,
    val eligible: List<DispatchEligibleShipment>,
    val receipts: List<ReceivingListItem>,
    val calreRoMatches: List<WmsCalreRoMatch>,
    val listFailures: Map<ListKind, String>,
    val hasLoadedDashboard: Boolean,
    val isLoading: Boolean,
    val busy: String?,
    val confirmandoCalreRo: Boolean,
    val notice: String?,
) {
    /** Cross-dock matches still in the "detected" state. */
    val detectedCalreRoMatches: List<WmsCalreRoMatch>
        get() = calreRoMatches.filter { it.status == "detected" }
}
