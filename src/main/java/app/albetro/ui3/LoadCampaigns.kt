/*
 * Fetches product campaigns through the studio client and stores either the list or a failure
 * message.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou

/** Carrega as campanhas. */
internal suspend fun StudioViewModel.loadCampaigns() {
    // A null list becomes empty. A failure keeps the campaigns already shown.
    runCatching { StudioViewModel.studioOf(this).getProductCampaigns() }
        .onSuccess { state.value = state.value.copy(campaigns = it.campaigns ?: emptyList(), campaignsError = null) }
        .onFailure { state.value = state.value.copy(campaignsError = PorQueFalhou.descrever(it, "carregar as campanhas")) }
}
