package A3

import app.pelverix.ui.ErrorState

/** Recomposes the camera screen's ErrorState (kind 14) with the same message and onRetry. */
class o_2(val message: String, val onRetry: r7.a_2, val changed: Int, val kind: Int) : Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changedFlags: Int) {
        ErrorState(C0.d_2.c0(changed or 1), composer, message, onRetry)
    }
}
