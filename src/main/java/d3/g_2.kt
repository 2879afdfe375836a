package d3

import app.albetro.production.CameraFilter
import app.albetro.production.CamerasViewModel as CameraViewModel

/**
 * Camera screen action: kind 0 shows every camera, 1 the standalone ones, 2 goes back from the
 * detail to the grid, 3 to 5 retry the load, 6 refreshes.
 */
class g_2(val viewModel: CameraViewModel, val kind: Int) : r7.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.setFilter(CameraFilter.allFilter)
            1 -> viewModel.setFilter(CameraFilter.standaloneFilter)
            2 -> viewModel.selectRecorder(null)
            6 -> viewModel.loadRecorders()
            else -> viewModel.loadRecorders()
        }
        return Unit
    }
}
