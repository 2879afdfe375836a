// Stands for androidx.compose.ui.platform.MotionDurationScaleImpl (internal to Compose), written out: a
// real MotionDurationScale whose scale factor is the float state Y (1 at first).
package n1

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class z0_2 : MotionDurationScale {
    @JvmField val Y = C0.h0_2(mutableFloatStateOf(1f))

    override val scaleFactor: Float get() = Y.d()
}
