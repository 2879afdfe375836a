/*
 * Keeps the camera screen state in one StateFlow. loadCameras fills it from fetchRecordersBlock,
 * and selectRecorder and setFilter change it in place. Every update copies the current value, so
 * each call replaces only its own fields. Recorders are sorted with RecorderComparator, and a
 * recorder filter whose recorder disappeared is dropped.
 */
package e3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Câmeras agrupadas por gravador, com filtro pra mostrar só um. */
class CamerasViewModel : ViewModel() {

    private val stateFlow = MutableStateFlow(
        CamerasUiState(emptyList(), emptyList(), CameraFilter.DEFAULT, 2, null, true, null),
    )

    val uiState: StateFlow<CamerasUiState> = stateFlow.asStateFlow()

    var hasLoaded = false
    fun selectRecorder(recorderId: Long?) {
        stateFlow.value = stateFlow.value.copy(selectedRecorderId = recorderId)
    }

    fun loadCameras() {
        viewModelScope.launch {
            stateFlow.value = stateFlow.value.copy(loading = true)
            // coroutineScope makes a failure of any coroutine started inside it surface here as
            // one exception for runCatching. On success the result destructures into cameras and
            // recorders.
            runCatching { coroutineScope { fetchRecordersBlock() } }
                .onSuccess { (cameras, recorders) ->
                    val sortedRecorders = recorders.sortedWith(RecorderComparator())
                    val current = stateFlow.value.filter
                    // Um filtro por gravador que sumiu da lista volta ao padrão.
                    val nextFilter =
                        if (current.kind == CameraFilterKind.RECORDER && sortedRecorders.none { it.id == current.recorderId }) {
                            // Example: the filter points at recorder 7 and the refreshed list
                            // holds only 3 and 5, so nothing matches and the filter falls back to
                            // the default. Filters of any other kind are kept as they are.
                            CameraFilter.DEFAULT
                        } else {
                            current
                        }
                    stateFlow.value = stateFlow.value.copy(
                        cameras = cameras,
                        recorders = sortedRecorders,
                        filter = nextFilter,
                        loading = false,
                        error = null,
                    )
                }
                .onFailure { error ->
                    if (error is CancellationException) {
                        // runCatching also catches cancellation, so the loading flag is cleared
                        // and the exception is rethrown. This lets the coroutine stop instead of
                        // reporting the cancellation as a load error.
                        stateFlow.value = stateFlow.value.copy(loading = false)
                        throw error
                    }
                    stateFlow.value = stateFlow.value.copy(
                        loading = false,
                        error = PorQueFalhou.descrever(error, "carregar as câmeras"),
                    )
                }
        }
    }

    fun setFilter(filter: CameraFilter) {
        stateFlow.value = stateFlow.value.copy(filter = filter)
    }
}
