/*
 * Coroutine body that offers a suggested caption to an InstagramPostViewModel. invoke builds a
 * fresh instance through create and runs invokeSuspend directly, which returns Unit.
 * captionSuggested is set before the caption is checked, so an already filled caption still uses
 * up the single suggestion.
 */
package app.albetro.ui2

class SuggestedLegendUpdater(
    val viewModel: InstagramPostViewModel,
    val suggestedLegend: String,
    continuation: k7.d_2<Any?>?,
) : m7.i_2(2, continuation), t7.e_2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: k7.d_2<*>): k7.d_2<Unit> {
        return SuggestedLegendUpdater(viewModel, suggestedLegend, completion as k7.d_2<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val updater = create(scope as D7.D_2, continuation as k7.d_2<*>) as SuggestedLegendUpdater
        updater.invokeSuspend(Unit)
        return Unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        L5.C4_2.c(result)
        val vm = viewModel
        val s = suggestedLegend
        // Apply the suggestion only once, and only while the caption is still empty
        if (!vm.captionSuggested) {
            vm.captionSuggested = true
            val uiState = vm.uiState
            if ((uiState.value as InstagramUiState).caption.length == 0) {
                uiState.f(null, (uiState.value as InstagramUiState).copy(caption = s))
            }
        }
        return Unit
    }
}
