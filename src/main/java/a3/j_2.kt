/*
 * Re-invokes one of two camera-screen composables with its stored arguments. Kind 4 casts the
 * stored pair to a Camera and a back callback; any other kind casts it to the list state and its
 * view model.
 */
package a3

import app.albetro.feature.cameras.Camera
import app.pelverix.ui.CameraDetail
import app.pelverix.ui.CameraListContent
import app.albetro.production.CamerasUiState as CameraUiState
import app.albetro.production.CamerasViewModel as CameraViewModel

/** Recomposes a camera screen part taking two values: kind 4 CameraDetail(camera, onBack), else CameraListContent(state, viewModel). */
class j_2(val changed: Int, val first: Any?, val second: Any?, val kind: Int) : Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changedFlags: Int) {
        // The flags passed on come from the stored changed value with bit 1 set, not from
        // changedFlags.
        val flags = C0.d_2.c0(changed or 1)
        if (kind == 4) {
            CameraDetail(first as Camera, second as r7.a_2, composer, flags)
        } else {
            CameraListContent(first as CameraUiState, second as CameraViewModel, composer, flags)
        }
    }
}
