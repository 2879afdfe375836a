package app.albetro.production

import app.albetro.core.net.ApiClient

class FetchRecordersJob(private val viewModel: CamerasViewModel  ) {

    suspend fun invokeSuspend() = paramCoroutineScope()

    private suspend fun paramCoroutineScope(): Any? {

        val fetchCameras = ApiClient.getCameras()

        // Uses the same client as cameras and returns the recorder result untyped.
        return fetchCameras.fetchRecorders()
    }
}
