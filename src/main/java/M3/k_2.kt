package M3

import app.pelverix.ui.ChannelNumbers

/** Recomposes ChannelNumbers (kind 1) with the same selected column count and onSelect. */
class k_2(val selectedColumns: Int, val changed: Int, val kind: Int, val onSelect: r7.c_2) : Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changedFlags: Int) {
        ChannelNumbers(selectedColumns, onSelect, composer, C0.d_2.c0(changed or 1))
    }
}
