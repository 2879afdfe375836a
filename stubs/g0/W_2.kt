// Stands for the composed-modifier factory of androidx.compose.foundation.layout's window-insets
// paddings (a Modifier.(Composer, Int) -> Modifier lambda; 3 is its arity): kind 5 gives
// Modifier.systemBarsPadding().
package g0

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class W_2(arity: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        5 -> modifier.systemBarsPadding()
        else -> throw IllegalArgumentException("insets padding kind $kind")
    }
}
