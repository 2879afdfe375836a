package ui.composable.lambda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.inventory.AdjustDoor
import app.inventory.PermissionsLoaded
import app.inventory.ToggleState
import app.inventory.WmsPermissions
import initializer.InitializationException
import retrofit2.HttpException

/**
 * Loads connected stores, customer notice config and the door state, then publishes them in one
 * state update. Either load may fail without discarding the other.
 */
private suspend fun loadConnectedStores(viewModel: ChannelSettingsViewModel) {
    viewModel._state.value = viewModel._state.value.copy(isLoading = true)
    val storesResult = runCatching {
        val platforms = ApiClient.logisticsNotifications.getEcommercePlatforms().filter { it.configured }
        // Each platform is read in its own runCatching, so one failing store does not drop the
        // stores that were read.
        val readings = platforms.map { platform ->
            platform to runCatching {
                val settings = ApiClient.logisticsNotifications.getEcommerceStoreSettings(platform.id)
                // A non-2xx response becomes an HttpException, so it is reported as that store's
                // failure instead of a null body.
                if (!settings.isSuccessful) {
                    throw HttpException(settings)
                }
                settings.body()
            }
        }
        StoreReader.readStores(readings)
    }
    val configResult = runCatching { ApiClient.logisticsNotifications.getCarrierNotifications() }
    val doorState = when (val event = WmsPermissions.loadPermissions()) {
        is PermissionsLoaded -> {
            val perms = event.permissions
            // Managed non-admin users need at least one of the expedition capabilities
            if (perms == null || (perms.role != "tenant_admin" && perms.capabilityManaged == true && ExpeditionPermissions.permissionKeys.none { it in perms.capabilities })) AdjustDoor.FECHADA else AdjustDoor.ABERTA
        }
        ToggleState.DISABLED -> AdjustDoor.LENDO
        ToggleState.ENABLED -> AdjustDoor.FALHOU
        else -> throw InitializationException(0)
    }
    val reading = storesResult.getOrNull()
    val config = configResult.getOrNull()
    // pendingValue is replaced only when the config loaded. Otherwise the earlier messages and
    // unsaved edits stay.
    if (config != null) {
        viewModel.pendingValue = NotificationConfigCodec.parseConfig(map = config)
    }
    // A failure of the whole store load takes precedence over the first single-store failure.
    val storesError = storesResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as lojas conectadas") } ?: reading?.falha
    val configError = configResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os avisos ao cliente") }
    val current = viewModel._state.value
    // Stores keep their previous value only when the whole load failed. storesLoaded is true only
    // if every store read succeeded.
    viewModel._state.value = current.copy(
        connectedStores = reading?.lojas ?: current.connectedStores,
        storesLoaded = reading != null && reading.falha == null,
        storesError = storesError,
        messages = if (config != null) viewModel.pendingValue else current.messages,
        configLoaded = config != null || current.configLoaded,
        isLoading = false,
        hasUnsavedChanges = if (config != null) false else current.hasUnsavedChanges,
        saveSuccess = false,
        noticesError = configError,
        doorState = doorState
    )
}
