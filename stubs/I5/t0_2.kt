// Stands for ImageReader.newInstance (a).
package I5

object t0_2 {
    @JvmStatic fun a(width: Int, height: Int, format: Int, maxImages: Int): android.media.ImageReader =
        android.media.ImageReader.newInstance(width, height, format, maxImages)
}
