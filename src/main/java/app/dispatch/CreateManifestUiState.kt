package app.dispatch

import app.albetro.feature.despacho.DispatchEligibleShipment
import app.albetro.feature.despacho.ShippingCarrier
import app.albetro.ui4.toSelectionKey

/**
 * Estado da tela de criar romaneio: as transportadoras, as remessas prontas
 * para despachar e a seleção do operador.
 *
 * [selectedIds] guarda as chaves de seleção ([ContactSelection]) das remessas
 * marcadas.
 */
data class CreateManifestUiState(
    val carriers: List<ShippingCarrier>,
    val selectedCarrierId: Int?,
    val shipments: List<DispatchEligibleShipment>,
    val selectedIds: Set<ContactSelection>,
    val notes: String,
    val isLoading: Boolean,
    /** Falha ao carregar as transportadoras. */
    val erroDasTransportadoras: String?,
    val loadError: String?,
    val isSubmitting: Boolean,
    val error: String?,
) {
    /**
     * As chaves de seleção de todas as remessas da lista que têm uma.
     */
    fun eligibleShipments(): Set<ContactSelection> =
        shipments.mapNotNull { it.toSelectionKey() }.toSet()
}
