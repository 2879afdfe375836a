// Stands for androidx.compose.runtime.MutableFloatState (what mutableFloatStateOf makes).
package C0

import androidx.compose.runtime.MutableFloatState

class h0_2(@JvmField val real: MutableFloatState) : MutableFloatState by real {
    /** floatValue */
    fun d(): Float = real.floatValue
    /** floatValue = value */
    fun e(value: Float) { real.floatValue = value }
}
