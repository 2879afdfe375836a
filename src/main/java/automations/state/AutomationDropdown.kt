/*
 * Renders one of two composable bodies, chosen by variant, and the constructor used fixes the
 * variant. Variant 0 emits an all-triggers entry followed by one entry per distinct trigger read
 * from the automations state. Variant 1 builds padded list content from AutomationListContent. In
 * both branches a click handler or content lambda is read back from composer.M(). It is rebuilt
 * and handed to composer.g0 only when a key check reports a change or the read value is the
 * C0.l_2.a sentinel; otherwise the value read back is used as is.
 */
package automations.state

import app.albetro.actions.ClickHandler
import app.albetro.labels.TextLabelContent
import app.albetro.triggers.AutomationListContent
import app.pipeline.SuspendActionHandler

/**
 * Composable body shared by two call sites: variant 0 fills the trigger filter dropdown,
 * variant 1 fills the pull-to-refresh automations list.
 */
class AutomationDropdown : Function3<Any?, Any?, Any?, Any> {
    /**
     * Only 0 or 1 is ever assigned: 0 runs the dropdown branch of invoke, and 1 runs the else
     * branch.
     */
    @JvmField val variant: Int
    @JvmField val selection: C0.e0_2?
    @JvmField val viewModel: AutomationsViewModel?
    @JvmField val automationsState: C0.e0_2?

    constructor(selection: C0.e0_2?, viewModel: AutomationsViewModel?, automationsState: C0.e0_2?) {
        // Both constructors take the same three values. They differ only in whether the selection
        // or the view model comes first, and that parameter order alone decides the variant.
        variant = 1
        this.selection = selection
        this.viewModel = viewModel
        this.automationsState = automationsState
    }

    constructor(viewModel: AutomationsViewModel?, selection: C0.e0_2?, automationsState: C0.e0_2?) {
        variant = 0
        this.viewModel = viewModel
        this.selection = selection
        this.automationsState = automationsState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                // p1 is only type-checked and never used afterwards; a non-null value of another
                // type makes the cast throw.
                p1 as g0.D_2?
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // The body is skipped through composer.Q() only when bit 0x10 is set, bit 0x01 is
                // clear and composer.D() returns true. For changed = 16, 16 and 0x11 = 16, so D()
                // is consulted; for changed = 17 the result is 17, so the entries are always
                // emitted.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val allText = AutomationComposables.allTriggersText
                    composer.W(-869319832)
                    val viewModelChanged = composer.i(viewModel)
                    var onAllClick = composer.M()
                    val empty = C0.l_2.a
                    // A new ClickHandler is built only when the view-model check reports a change
                    // or the sentinel came back. Otherwise the handler read from composer.M() is
                    // used.
                    if (viewModelChanged || onAllClick === empty) {
                        onAllClick = ClickHandler(viewModel, 20, selection)
                        composer.g0(onAllClick)
                    }
                    composer.q(false)
                    // The all-triggers entry is emitted before the loop, so it always comes first,
                    // even when there are no automations.
                    y0.t_2.b(allText, onAllClick as Function0<*>, null, null, null, false, null, null, null, composer, 6, 508)
                    // !! throws if automationsState is null, and the cast throws if its value is
                    // not an AutomationsUiState.
                    val state = automationsState!!.value as AutomationsUiState
                    // One menu entry per distinct trigger, in sorted order.
                    val triggers =
                        state.automations
                            .map { it.trigger }
                            .sorted()
                            .distinct()
                    // Sorting runs before distinct, so triggers [b, a, b] become [a, b, b] and
                    // then [a, b]. An empty automations list gives no entries here.
                    for (trigger in triggers) {
                        val label = K0.f_2.b(-254549747, TextLabelContent(trigger, 9), composer)
                        composer.W(895170438)
                        // Kotlin's or evaluates both sides, so composer.i and composer.g are both
                        // called on every pass. Writing || instead would skip the trigger check
                        // whenever the view-model check is true.
                        val keysChanged = composer.i(viewModel) or composer.g(trigger)
                        var onClick = composer.M()
                        if (keysChanged || onClick === empty) {
                            // Each trigger gets its own SuspendActionHandler, built from the view
                            // model, that trigger and the selection.
                            onClick = SuspendActionHandler(viewModel, trigger, selection, 14)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(label, onClick as Function0<*>, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }

            else -> {
                p1 as g0.x_2?
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val horizontal = 12f
                    val vertical = 8f
                    // The same 8f feeds the two vertical padding arguments and the g0.n_2.h
                    // arrangement, so changing vertical moves both.
                    val padding = g0.p0_2(horizontal, vertical, horizontal, vertical)
                    val arrangement = g0.n_2.h(vertical)
                    composer.W(1689842806)
                    // Only selection and viewModel are keys. automationsState is passed into
                    // AutomationListContent, but a change to it alone does not rebuild the
                    // content.
                    val keysChanged = composer.g(selection) or composer.i(viewModel)
                    var content = composer.M()
                    if (keysChanged || content === C0.l_2.a) {
                        content = AutomationListContent(selection, viewModel, automationsState, 10)
                        composer.g0(content)
                    }
                    composer.q(false)
                    G.o_2.a(modifier, null, padding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24966, 234)
                }
            }
        }
        return Unit
    }
}
