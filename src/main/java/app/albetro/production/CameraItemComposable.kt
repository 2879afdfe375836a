/*
 * Draws one grid cell: invoke reads the item index from its second argument, looks up that camera,
 * and shows a CameraTile whose click calls onClick with that camera.
 */
package app.albetro.production

import app.pelverix.ui.CameraTile
import app.albetro.feature.cameras.Camera

class CameraItemComposable(private val columns: Int, private val cameras: List<Camera>, private val onClick: (Camera) -> Unit) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val camera = cameras[p2 as Int]
        val isLandscape = columns >= 5
        val handler = onClick
        val onCameraClick = r7.a_2 { handler(camera) }

        CameraTile(camera, isLandscape, onCameraClick, p3 as C0.p_2, 0)
        return Unit
    }
}
