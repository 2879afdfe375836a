// Stands for CameraX's CameraManagerCompat and CameraAccessExceptionCompat (androidx.camera:camera-camera2,
// not served), a plain stand-in for a device with no camera: asking for a camera's characteristics
// fails as camera2 does for a camera that isn't there.
package androidx.camera.camera2.internal.compat

class CameraAccessExceptionCompat(val reason: Int, message: String?) : Exception(message)

class CameraManagerCompat {
    fun getCameraCharacteristicsCompat(cameraId: String): x.k_2 =
        throw CameraAccessExceptionCompat(10001, "Camera $cameraId not found on this device")
}
