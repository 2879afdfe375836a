// Stands for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served): the same
// plain stand-in for a device with no camera that the code also names S.d_2 (binding does nothing).
package androidx.camera.lifecycle

typealias ProcessCameraProvider = S.d_2
