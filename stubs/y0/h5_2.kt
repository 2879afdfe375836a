// Stands for androidx.compose.material3.SwipeToDismissBoxState (a final class): it holds the real one;
// b.h is its current value as a state (the anchored-drag state's currentValue), a dismissDirection.
package y0

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.State

open class h5_2(@JvmField val real: SwipeToDismissBoxState) {
    class Drag(@JvmField val h: State<SwipeToDismissBoxValue>)

    @JvmField val b = Drag(object : State<SwipeToDismissBoxValue> {
        override val value: SwipeToDismissBoxValue get() = real.currentValue
    })

    fun a(): SwipeToDismissBoxValue = real.dismissDirection
}
