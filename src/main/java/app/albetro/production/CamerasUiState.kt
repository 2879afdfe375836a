/*
 * Derives the list of cameras to show and the screen status from this snapshot.
 */
package app.albetro.production

import app.albetro.feature.cameras.Camera
import app.albetro.feature.cameras.Recorder

/**
 * CamerasUiState — estado imutável da tela de câmeras.
 */
data class CamerasUiState(
    val cameras: List<Camera> = emptyList(),
    val recorders: List<Recorder> = emptyList(),
    val filter: CameraFilter = CameraFilter.allFilter,
    val gridColumns: Int = 2,
    val selectedCameraId: Long? = null,
    val isRefreshing: Boolean = true,
    val errorMessage: String? = null,
) {
    fun camerasOfRecorder(recorderId: Long) = cameras.filter { it.recorderId == recorderId }
    fun standaloneCameras() = cameras.filter { it.recorderId == null }

    fun visibleCameras(): List<Camera> = when (filter.kind) {
        FilterType.ALL          -> cameras
        FilterType.STANDALONE   -> standaloneCameras()
        // A recorder filter without an id falls back to every camera.
        FilterType.RECORDER     -> filter.recorderId?.let { camerasOfRecorder(it) } ?: cameras
    }

    /**
     * Checks run in order, so refreshing with no data reports CARREGANDO even when an error is
     * set, and VAZIO holds when no recorders exist and every camera has a recorder id; e.g. a
     * RECORDER filter for id 7 with no matching cameras gives FILTRO_VAZIO.
     */
    fun status(): ScreenState = when {
        isRefreshing && cameras.isEmpty() && recorders.isEmpty() -> ScreenState.CARREGANDO
        errorMessage != null && cameras.isEmpty() && recorders.isEmpty() -> ScreenState.FALHA
        recorders.isEmpty() && standaloneCameras().isEmpty() -> ScreenState.VAZIO
        visibleCameras().isEmpty() -> ScreenState.FILTRO_VAZIO
        else -> ScreenState.GRADE
    }
}
