// Stands for androidx.compose.ui.input.pointer.PointerInteropFilter (a final class): Y is its
// onTouchEvent block.
package g1

import android.view.MotionEvent

class t_2 {
    @JvmField var Y: ((MotionEvent) -> Boolean)? = null
}
