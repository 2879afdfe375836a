/*
 * Loads coupons into the view model state. Loading is set first, then either the coupons replace
 * the list and clear the error, or an error message is set.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun loadCoupons(viewModel: TaskFilterViewModel) {
    val state = viewModel.state
    state.value = state.value.copy(loading = true)
    // On failure the earlier coupons stay in state; only loading and error change.
    runCatching { ApiClient.coupons.listCoupons() }.fold(
        onSuccess = { coupons -> state.value = state.value.copy(coupons = coupons, loading = false, error = null) },
        onFailure = { failure ->
            state.value = state.value.copy(loading = false, error = PorQueFalhou.descrever(failure, "carregar os cupons"))
        },
    )
}
