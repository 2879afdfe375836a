// Stands for androidx.camera.core.impl.ImageAnalysisConfig's options; androidx.camera is not served,
// so Z, the option the callers set on an analysis builder, is a plain key of this stand-in.
package F

object V_2 {
    @JvmField val Z: Any = "camerax.core.imageAnalysis.option"
}
