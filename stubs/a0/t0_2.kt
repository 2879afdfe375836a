// Stands for androidx.compose.animation.core.VectorConvertersKt: a is Float.VectorConverter (the real
// converter).
package a0

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object t0_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
