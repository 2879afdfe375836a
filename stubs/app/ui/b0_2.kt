// Stand-in for androidx.compose.material3.ColorSchemeKt's statics: a is LocalColorScheme (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object b0_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
