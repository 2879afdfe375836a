package F3

import app.pelverix.ui.IconTextButton

/** Recomposes IconTextButton with the same icon, label, background and onClick. */
class m4_2(val icon: androidx.compose.ui.graphics.vector.ImageVector, val label: String, val background: Long, val onClick: r7.a_2, val changed: Int) :
    Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changedFlags: Int) {
        IconTextButton(C0.d_2.c0(changed or 1), background, composer, icon, label, onClick)
    }
}
