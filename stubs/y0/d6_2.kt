// Stand-in for androidx.compose.material3.Typography (a final class): holds the real one; a..o are its
// fifteen text styles in declaration order (displayLarge .. labelSmall).
package y0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class d6_2(val real: Typography) {
    @JvmField val a: TextStyle = real.displayLarge
    @JvmField val b: TextStyle = real.displayMedium
    @JvmField val c: TextStyle = real.displaySmall
    @JvmField val d: TextStyle = real.headlineLarge
    @JvmField val e: TextStyle = real.headlineMedium
    @JvmField val f: TextStyle = real.headlineSmall
    @JvmField val g: TextStyle = real.titleLarge
    @JvmField val h: TextStyle = real.titleMedium
    @JvmField val i: TextStyle = real.titleSmall
    @JvmField val j: TextStyle = real.bodyLarge
    @JvmField val k: TextStyle = real.bodyMedium
    @JvmField val l: TextStyle = real.bodySmall
    @JvmField val m: TextStyle = real.labelLarge
    @JvmField val n: TextStyle = real.labelMedium
    @JvmField val o: TextStyle = real.labelSmall
}
