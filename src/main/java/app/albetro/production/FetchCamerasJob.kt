package app.albetro.production

import app.albetro.core.net.ApiClient

class FetchCamerasJob( private val viewModel: CamerasViewModel ) {

    suspend fun invokeSuspend() = paramCoroutineScope()

    private suspend fun paramCoroutineScope(): Any? {

        val fetchCameras = ApiClient.getCameras()

        // Returns the client's result unchanged, typed as Any?.
        return fetchCameras.fetchCameras()

    }
}
