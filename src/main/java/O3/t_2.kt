package O3

import androidx.compose.runtime.State
import app.pelverix.ui.CameraGrid
import app.albetro.production.CamerasUiState as CameraUiState
import app.albetro.production.CamerasViewModel as CameraViewModel

/** The camera list's pull-to-refresh box's content (kind 21): the grid of the visible cameras; a tap opens one. */
class t_2(val viewModel: CameraViewModel, val kind: Int, val uiState: State<*>) : Function3<Any?, C0.p_2, Int, Unit> {
    override fun invoke(boxScope: Any?, composer: C0.p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.D()) {
            composer.Q()
            return
        }
        val state = uiState.value as CameraUiState
        CameraGrid(state.gridColumns, 0, composer, state.visibleCameras(), d3.f_2(viewModel, 1))
    }
}
