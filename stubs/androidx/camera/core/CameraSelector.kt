// Stands for CameraX's CameraSelector (androidx.camera:camera-core, not served), a plain stand-in for a
// device with no camera: c(cameras) finds the selected camera among the device's, and as there are
// none it throws IllegalArgumentException, as CameraX does when no camera matches.
package androidx.camera.core

class CameraSelector private constructor() {
    fun c(cameras: LinkedHashSet<Any?>): LinkedHashSet<Any?> {
        if (cameras.isEmpty()) throw IllegalArgumentException("No available camera can be found")
        return cameras
    }

    companion object {
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector()
    }
}
