package app.albetro.callbacks

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Repassa o conteúdo de um slot: kind 0 e 2 dentro de FlowRow, kind 1 e 3 dentro de SwipeToDismissBox.
 * Só o kind 2 entrega o escopo do FlowRow ao conteúdo.
 */
class SlotComposable(
    val conteudo: ComposableLambda,
    val kind: Int
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(scope: Any) {
        when (kind) {
            // Only kind 2 passes scope on, cast to FlowRowScope. Every other kind calls the
            // content with no receiver and ignores scope.
            2 -> (conteudo as @Composable FlowRowScope.() -> Unit)(scope as FlowRowScope)
            else -> (conteudo as @Composable () -> Unit)()
        }
    }
}
