/*
 * Fetches the push catalog from the settings API, turning any thrown exception into a failed
 * Result.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.feature.settings.CatalogoDePush

suspend fun loadPushCatalog(viewModel: ConversationFilterParams): Result<CatalogoDePush> {
    return runCatching {
        ApiClient.settingsSub.getPushCatalog()
    }
}
