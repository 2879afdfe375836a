/*
 * Supplies two composable content lambdas for the blog screen, and the constructor's argument
 * order decides which one: (state, viewModel) gives kind 0 and (viewModel, state) gives kind 1.
 * Both share the same state holder and view model. Kind 0 lays out a padded list whose item
 * content is a LazyContentCallback cached in the composer. Kind 1 renders BlogSheet from the
 * current state value. In both branches, composer.Q() replaces the content when the change bits
 * masked with 0x11 equal 16 and composer.D() returns true.
 */
package app.blog.state

import androidx.compose.runtime.MutableState
import components.LazyContentCallback

// Blog screen content: the pull-to-refresh list (kind 0) and the bottom sheet (kind 1).
class RefreshSheetContent : (Any?, Any?, Any?) -> Any {
    @JvmField val kind: Int
    @JvmField val state: MutableState<BlogUiState>
    @JvmField val viewModel: BlogViewModel

    /**
     * Only the argument order tells the two constructors apart, so swapping the arguments changes
     * which content is drawn.
     */
    constructor(state: MutableState<BlogUiState>, viewModel: BlogViewModel) {
        kind = 0
        this.state = state
        this.viewModel = viewModel
    }

    constructor(viewModel: BlogViewModel, state: MutableState<BlogUiState>) {
        kind = 1
        this.viewModel = viewModel
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            p1 as g0.x_2
            val composer = p2 as C0.p_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.D()) {
                composer.Q()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.c
                // The same 12f is used on all four sides, and the arrangement spaces items 8f
                // apart.
                val padding = 12f
                val contentPadding = g0.p0_2(padding, padding, padding, padding)
                val arrangement = g0.n_2.h(8f)
                // The group opened with this key is closed by composer.q(false) below, so the two
                // calls must stay paired around the cached lookup.
                composer.W(290308225)
                val invalid = composer.g(state) or composer.i(viewModel)
                // The list content is remembered until the state or the view model changes.
                var content = composer.M()
                // A new callback is built and stored when the state or view model has changed, or
                // when the remembered slot holds C0.l_2.a.
                if (invalid || content == C0.l_2.a) {
                    content = LazyContentCallback(state, 17, viewModel)
                    composer.g0(content)
                }
                composer.q(false)
                G.o_2.a(
                    modifier, null, contentPadding, false, arrangement, null, null, false,
                    content as (Any?) -> Any?, composer, 24966, 234,
                )
            }
            Unit
        }
        else -> {
            p1 as g0.D_2
            val composer = p2 as C0.p_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.D()) {
                composer.Q()
            } else {
                // state.value is read on each run, so the sheet gets the current UI state every
                // time this content composes.
                BlogSheetKt.BlogSheet(state.value, viewModel, composer, 0)
            }
            Unit
        }
    }
}
