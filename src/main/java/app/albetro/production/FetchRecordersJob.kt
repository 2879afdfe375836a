package app.albetro.production

import app.albetro.core.net.ApiClient

class FetchRecordersJob(private val viewModel: CamerasViewModel  ) {

    suspend fun invokeSuspend() = paramCoroutineScope()

    private suspend fun paramCoroutineScope(): List<app.albetro.feature.cameras.Recorder> {

        val fetchCameras = ApiClient.cameras

        // Uses the same client as cameras and returns the recorder result.
        return fetchCameras.fetchRecorders()
    }
}
