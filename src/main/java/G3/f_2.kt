package G3

import app.pelverix.ui.Caption

/** Recomposes Caption with the same text, background, font family and defaults. */
class f_2(val text: String, val background: Long, val family: androidx.compose.ui.text.font.FontFamily?, val changed: Int, val defaults: Int) :
    Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changedFlags: Int) {
        Caption(text, background, family, composer, C0.d_2.c0(changed or 1), defaults)
    }
}
