package app.albetro.production

import app.albetro.feature.cameras.Camera

/**
 * CamerasUiState — estado imutável da tela de câmeras.
 */
data class CamerasUiState(
    val cameras: List<Camera>,
    val recorders: List<Any>,
    val filter: CameraFilter,
    val columns: Int,
    val focusedCameraId: Int?,
    val isLoading: Boolean,
    val error: String?,
) {
    fun camerasForRecorder(recorderId: Int) = cameras.filter { it.recorderId == recorderId }
    fun unassignedCameras() = cameras.filter { it.recorderId == null }

    fun visibleCameras(): List<Camera> = when (filter.kind) {
        FilterType.ALL          -> cameras
        FilterType.STANDALONE   -> unassignedCameras()
        // A RECORDER filter with no recorderId falls back to all cameras.
        FilterType.RECORDER     -> filter.recorderId?.let { camerasForRecorder(it) } ?: cameras
    }

    /**
     * Order matters: loading and failure show only while nothing has loaded. VAZIO checks
     * unassigned cameras, not the filtered list.
     */
    fun screenState(): ScreenState = when {
        isLoading && cameras.isEmpty() && recorders.isEmpty() -> ScreenState.CARREGANDO
        error != null && cameras.isEmpty() && recorders.isEmpty() -> ScreenState.FALHA
        recorders.isEmpty() && unassignedCameras().isEmpty() -> ScreenState.VAZIO
        visibleCameras().isEmpty() -> ScreenState.FILTRO_VAZIO
        else -> ScreenState.GRADE
    }
}
