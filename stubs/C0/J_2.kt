// Stands for androidx.compose.runtime.DisposableEffectResult (what a DisposableEffect's block returns).
package C0

import androidx.compose.runtime.DisposableEffectResult

interface J_2 : DisposableEffectResult
