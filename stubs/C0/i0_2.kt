// Stands for androidx.compose.runtime.MutableIntState (what mutableIntStateOf makes).
package C0

import androidx.compose.runtime.MutableIntState

class i0_2(@JvmField val real: MutableIntState) : MutableIntState by real {
    /** intValue */
    fun d(): Int = real.intValue
    /** intValue = value */
    fun e(value: Int) { real.intValue = value }
}
