// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt's setters: contentDescription
// (d), role (e, f, g: the role's int), selected (h); a stands for its $$delegatedProperties (the
// delegated properties' references, only read by the callers).
package t1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

object v_2 {
    @JvmField val a: Array<x7.o_2> = emptyArray()

    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, role: Int) = e(receiver, role)

    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, role: Int) = e(receiver, role)

    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
