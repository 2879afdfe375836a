package A3

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import app.albetro.feature.cameras.Camera
import app.pelverix.ui.CameraTile

/**
 * The camera grid's content (kind 3): one tile per camera, keyed by its id, compact from three
 * columns up; a tap hands the camera to onSelect.
 */
class i_2(val cameras: List<Camera>, val columns: Int, val onSelect: r7.c_2, val kind: Int) : r7.c_2 {
    override fun invoke(scope: Any?): Any? {
        (if (scope is i0.j_2) scope.real else scope as LazyGridScope).items(cameras.size, key = { cameras[it].id }) { index ->
            val camera = cameras[index]
            CameraTile(camera, columns >= 3, F3.Q2_2(camera, 9, onSelect), C0.p_2.of(currentComposer), 0)
        }
        return Unit
    }
}
