// Stand-in for androidx.compose.ui.geometry.OffsetKt: c is Offset.isSpecified on the packed value.
package J5

import androidx.compose.ui.geometry.isSpecified

object k_2 {
    @JvmStatic fun c(offset: Long): Boolean = U0.c_2(offset).offset.isSpecified
}
