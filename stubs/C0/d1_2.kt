// Stands for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf(
// defaultFactory)); the real one can't be subclassed, so it is held in real.
package C0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@Suppress("UNCHECKED_CAST")
class d1_2(defaultFactory: Function0<*>) {
    @JvmField
    val real: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory as () -> Any?)
}
