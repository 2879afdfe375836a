/*
 * Suspend block that issues deleteTrashedChat for one id and returns the raw Response, the block
 * type SaveSettingsCoroutine expects.
 */
package settings

import app.albetro.core.net.ApiClient
import retrofit2.Response

class FetchSettingsSubL(private val viewModel: ComposeActions, private val subscriptionId: Long) : suspend () -> Response<*> {

    override suspend fun invoke(): Response<*> {
        return ApiClient.settingsSub.deleteTrashedChat(subscriptionId)
    }
}
