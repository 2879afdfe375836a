// Stand-in for a merged no-argument lambda class of Compose ui (kind is the minifier's case number):
// kind 9, built from a dropdown toggle and a keyboard controller, is the anchor's click action (toggle
// the menu, show the keyboard, handled); kind 19 invalidates the draw of the node it holds.
package k1

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.SoftwareKeyboardController

class Y_2(private val kind: Int, private val target: Any?, private val extra: Any? = null) : () -> Any? {
    constructor(toggle: n1.m0_2, keyboardController: SoftwareKeyboardController) : this(9, toggle, keyboardController)

    override fun invoke(): Any? = when (kind) {
        9 -> {
            (target as n1.m0_2).invoke()
            (extra as SoftwareKeyboardController).show()
            true
        }
        19 -> (target as DrawModifierNode).invalidateDraw()
        else -> throw IllegalArgumentException("no lambda of kind $kind")
    }
}
