package V3

import app.albetro.feature.cameras.Camera
import app.pelverix.ui.CameraGrid

/** Recomposes CameraGrid with the same cameras, columns and onSelect. */
class g1_2(val cameras: List<Camera>, val columns: Int, val onSelect: r7.c_2, val changed: Int) : Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changedFlags: Int) {
        CameraGrid(columns, C0.d_2.c0(changed or 1), composer, cameras, onSelect)
    }
}
