// Stand-in for TextFieldSelectionManager's context menu item actions (foundation): kind 0 cut, 1 copy,
// 2 paste, 3 select all; then the menu closes.
package s0

class l0_2(private val menu: c0.n_2, private val manager: h0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.cut()
            1 -> manager.copy()
            2 -> manager.paste()
            else -> manager.selectAll()
        }
        menu.close()
    }
}
