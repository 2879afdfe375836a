// Stand-in for SelectionManager's context menu item actions (foundation): kind 0 copies, 1 selects all;
// then the menu closes.
package s0

class X_2(private val menu: c0.n_2, private val manager: U_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) manager.copy() else manager.selectAll()
        menu.close()
    }
}
