/*
 * Fetches the camera list from ApiClient's camera client; invokeSuspend just delegates to the
 * private suspend function.
 */
package app.albetro.production

import app.albetro.core.net.ApiClient

class FetchCamerasJob( private val viewModel: CamerasViewModel ) {

    suspend fun invokeSuspend() = paramCoroutineScope()

    private suspend fun paramCoroutineScope(): List<app.albetro.feature.cameras.Camera> {

        val fetchCameras = ApiClient.cameras

        // Returns the client's result unchanged.
        return fetchCameras.fetchCameras()

    }
}
