// Stands for CameraX's ImageProcessingUtil (androidx.camera:camera-core, not served), a plain stand-in
// for a device with no camera: d(yuv, rgbReader, buffer, rotation, onePixelShift), the YUV to RGB
// conversion, has no native converter here and gives null, CameraX's answer when a conversion fails.
package androidx.camera.core

object ImageProcessingUtil {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(image: D.T_2, rgbReader: D.f0_2?, buffer: java.nio.ByteBuffer, rotationDegrees: Int, onePixelShift: Boolean): D.T_2? = null
}
