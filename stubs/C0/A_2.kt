// Stands for androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf(policy,
// defaultFactory)); the real one can't be subclassed, so it is held in real.
package C0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

@Suppress("UNCHECKED_CAST")
class A_2(policy: SnapshotMutationPolicy<*>, defaultFactory: Function0<*>) {
    @JvmField
    val real: ProvidableCompositionLocal<Any?> =
        compositionLocalOf(policy as SnapshotMutationPolicy<Any?>, defaultFactory as () -> Any?)
}
