// Stands for androidx.compose.runtime.saveable.SaverKt's AutoSaver (private there; autoSaver()):
// a is a saver that saves and restores the value as it is.
package L0

import androidx.compose.runtime.saveable.SaverScope

object o_2 {
    @JvmField
    val a = q0.s_2({ _: SaverScope, value: Any? -> value }, 0, { value: Any -> value })
}
