// Stands for androidx.compose.runtime.DisposableEffectScope (the receiver of a DisposableEffect's block).
package C0

import androidx.compose.runtime.DisposableEffectScope

class K_2(@JvmField val real: DisposableEffectScope)
