/*
 * Starts the camera and recorder fetches as async children of the given scope so they run
 * concurrently, then returns both lists as a pair of cameras and recorders.
 */
package app.albetro.production

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadCamerasCoroutine(private val viewModel: CamerasViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) = paramCoroutineScope(scope)

    private suspend fun paramCoroutineScope(scope: CoroutineScope) = run {
        val camerasJob = scope.async { FetchCamerasJob(viewModel).invokeSuspend() }
        val recordersJob = scope.async { FetchRecordersJob(viewModel).invokeSuspend() }
        // If either fetch throws, awaitAll rethrows and no pair is built.
        awaitAll(camerasJob, recordersJob)
        Pair(camerasJob.await(), recordersJob.await())
    }
}
