/*
 * Refreshes the camera monitor by setting isRefreshing, loading cameras and recorders through
 * LoadCamerasCoroutine in a child coroutine scope, then writing either the results or an error
 * message into the view model's mutableState. Each write copies the current value, so fields this
 * code does not set keep whatever they held.
 */
package app.albetro.production

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class LoadRecordersCoroutine2(private val viewModel: CamerasViewModel) {

    suspend fun run() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isRefreshing = true)
        
        // runCatching also traps CancellationException, which is why onFailure has to rethrow it.
        runCatching {
            // Resultado: Pair<List<Camera>, List<Recorder>>
            coroutineScope { LoadCamerasCoroutine(viewModel).invokeSuspend(this) }
        }.onSuccess { pair ->
            val cameras = pair.first
            val recorders = pair.second.sortedWith(RecorderLabelComparator())
            var filter = viewModel.mutableState.value.filter
            
            // A recorder filter whose recorderId is missing from the fresh list falls back to
            // allFilter.
            if (filter.kind == FilterType.RECORDER) {
                if (recorders.none { it.id == filter.recorderId }) {
                    filter = CameraFilter.allFilter
                }
            }
            
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                cameras = cameras,
                recorders = recorders,
                filter = filter,
                isRefreshing = false,
                errorMessage = null
            )
        }.onFailure { e ->
            if (e is CancellationException) {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(isRefreshing = false)
                throw e
            }
            // Other failures keep the previous cameras and recorders; only the flag and the
            // message change.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isRefreshing = false,
                errorMessage = PorQueFalhou.descrever(e, "carregar as câmeras")
            )
        }
    }
}
