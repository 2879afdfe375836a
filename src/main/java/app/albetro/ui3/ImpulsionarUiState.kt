/*
 * Immutable UI state pairing a campaign phase with an optional capacity, a publishing flag, an
 * optional outcome and a URL.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.CapacidadeDoPool

data class ImpulsionarUiState(
    val fase: CampaignPhase,
    val capacidade: CapacidadeDoPool?,
    val publicando: Boolean,
    val desfecho: PublishOutcome?,
    val managerUrl: String?,
)
