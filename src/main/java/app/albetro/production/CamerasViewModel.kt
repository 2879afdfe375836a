package app.albetro.production

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel do monitor de câmeras.
 * Estado em [mutableState] / [uiState] (StateFlow) e efeitos via
 * [viewModelScope].
 */
class CamerasViewModel : ViewModel() {
    var loadRequested = false

    val mutableState = MutableStateFlow(CamerasUiState())

    /** StateFlow somente-leitura do estado. */
    val uiState = mutableState.asStateFlow()
    
    /**
     * Carrega câmeras e gravadores.
     */
    fun loadRecorders() {
        // Each call launches another load without cancelling earlier ones, so whichever finishes
        // last sets the state.
        viewModelScope.launch {
            LoadRecordersCoroutine2(this@CamerasViewModel).run()
        }
    }
    
    fun setFilter(filter: CameraFilter) {
        mutableState.value = mutableState.value.copy(filter = filter)
    }
    
    fun selectRecorder(id: Long?) {
        // The id goes into selectedCameraId; passing null clears the focus.
        mutableState.value = mutableState.value.copy(selectedCameraId = id)
    }

    fun setGridColumns(columns: Int) {
        mutableState.value = mutableState.value.copy(gridColumns = columns)
    }
}
