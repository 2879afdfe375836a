// Stands for androidx.compose.ui.semantics.SemanticsOwner (holds the real one): a is
// unmergedRootSemanticsNode.
package app.semantics

import androidx.compose.ui.semantics.SemanticsOwner

class r_2(@JvmField val real: SemanticsOwner) {
    fun a() = real.unmergedRootSemanticsNode
}
