/*
 * Loads the channel settings screen: it flags the screen as loading, reads the stores of each
 * configured platform, the carrier notification config and the user's permissions, then applies
 * all results in one state update. Stores and config are caught separately, so one can fail while
 * the other still fills the state.
 */
package ui.composable.lambda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.inventory.AdjustDoor
import app.inventory.PermissionsLoaded
import app.inventory.PermissionsUnavailable
import app.inventory.WmsPermissions
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by [ChannelSettingsViewModel.loadRules] in its view model scope. */
class LoadConnectedStores(private val viewModel: ChannelSettingsViewModel) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs the suspend body on the given continuation and returns either its result or the
     * suspension marker.
     */
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? =
        (suspend { loadConnectedStores(viewModel) } as (Continuation<Unit>) -> Any?)(cont)
}

private suspend fun loadConnectedStores(viewModel: ChannelSettingsViewModel) {
    viewModel.state.value = (viewModel.state.value as LogisticsNotificationsUiState).copy(isLoading = true)
    val storesResult = runCatching {
        val platforms = ApiClient.logisticsNotifications.getEcommercePlatforms().filter { it.configured }
        // Each platform keeps its own Result, so one failing read leaves the others usable.
        val readings = platforms.map { platform ->
            platform to runCatching {
                val settings = ApiClient.logisticsNotifications.getEcommerceStoreSettings(platform.id)
                // A non-successful response becomes this platform's failure rather than a null
                // body.
                if (!settings.isSuccessful) {
                    throw HttpException(settings)
                }
                settings.body()
            }
        }
        StoreReader.readStores(readings)
    }
    val configResult = runCatching { ApiClient.logisticsNotifications.getCarrierNotifications() }
    // Editing is closed when permissions are null, or for a managed user who is not tenant_admin
    // and has none of the expedition keys; for example, capabilityManaged false opens it whatever
    // the capabilities are.
    val doorState = when (val event = WmsPermissions.loadPermissions()) {
        is PermissionsLoaded -> {
            val perms = event.permissions
            // Managed non-admin users need at least one of the expedition capabilities
            if (perms == null || (perms.role != "tenant_admin" && perms.capabilityManaged == true && ExpeditionPermissions.permissionKeys.none { it in perms.capabilities })) AdjustDoor.FECHADA else AdjustDoor.ABERTA
        }
        PermissionsUnavailable -> AdjustDoor.FALHOU
    }
    val reading = storesResult.getOrNull()
    val config = configResult.getOrNull()
    if (config != null) {
        viewModel.originalMessages = NotificationConfigCodec.parseConfig(cfg = config)
    }
    // The exception from the whole read comes first; otherwise the first per-platform failure
    // carried in the reading is used.
    val storesError = storesResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as lojas conectadas") } ?: reading?.falha
    val configError = configResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os avisos ao cliente") }
    val current = viewModel.state.value as LogisticsNotificationsUiState
    // Failed reads keep the earlier stores and messages; lojasLidas needs every platform read;
    // hasUnsavedChanges is cleared only when fresh config replaced the messages, and error
    // reflects only the config read.
    viewModel.state.value = current.copy(
        connectedStores = reading?.lojas ?: current.connectedStores,
        lojasLidas = reading != null && reading.falha == null,
        falhaDasLojas = storesError,
        messages = if (config != null) viewModel.originalMessages as Map<String, WebhookMessageSettings> else current.messages,
        configCarregada = config != null || current.configCarregada,
        isLoading = false,
        hasUnsavedChanges = if (config != null) false else current.hasUnsavedChanges,
        saveSuccess = false,
        error = configError,
        portaDaEdicao = doorState
    )
}
