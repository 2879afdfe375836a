package storefront

import app.inventory.WmsPermissions

class RefreshStorefrontStateAction(private val viewModel: StorefrontViewModel) {
    /**
     * Only permissionEvent is replaced; every other field keeps its current value.
     */
    suspend fun execute() {
        val stateFlow = viewModel.state
        // The current state is read before the permissions are loaded
        stateFlow.value = stateFlow.value.copy(permissionEvent = WmsPermissions.loadPermissions())
    }
}
