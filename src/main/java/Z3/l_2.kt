package Z3

import app.pelverix.ui.FilterChip

/** Recomposes the camera screen's FilterChip (kind 1) with the same label, count, selection and onClick. */
class l_2(val label: String, val count: Int, val selected: Boolean, val onClick: r7.a_2, val changed: Int, val kind: Int) :
    Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changedFlags: Int) {
        FilterChip(count, C0.d_2.c0(changed or 1), composer, label, onClick, selected)
    }
}
