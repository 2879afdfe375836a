package storefront

import app.inventory.WmsPermissions

class RefreshStorefrontStateAction(private val viewModel: StorefrontViewModel) {
    /**
     * Only permissionEvent is replaced; every other field keeps its current value.
     */
    suspend fun execute() {
        val stateFlow = viewModel.state
        // The permissions are loaded before the current state is read
        val permissions = WmsPermissions.loadPermissions()
        stateFlow.value = stateFlow.value.copy(permissionEvent = permissions)
    }
}
