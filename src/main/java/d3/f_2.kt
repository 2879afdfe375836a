package d3

import app.albetro.feature.cameras.Camera
import app.albetro.production.CamerasViewModel as CameraViewModel

/** Camera screen choice taking one value: kind 0 sets the grid's column count, 1 opens the given camera. */
class f_2(val viewModel: CameraViewModel, val kind: Int) : r7.c_2 {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            viewModel.setGridColumns((value as Number).toInt())
        } else {
            viewModel.selectRecorder((value as Camera).id)
        }
        return Unit
    }
}
