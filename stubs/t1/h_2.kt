// Stand-in for androidx.compose.ui.semantics.Role boxed (a value class): a is its int, real the Role.
package t1

import androidx.compose.ui.semantics.Role

class h_2(@JvmField val a: Int) {
    val real: Role get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[a]
}
