// Stands for androidx.compose.ui.semantics.SemanticsNode (a final class): it holds the real one.
package app.semantics

import androidx.compose.ui.semantics.SemanticsNode

class q_2(@JvmField val real: SemanticsNode) {
    override fun toString(): String = real.toString()
}
