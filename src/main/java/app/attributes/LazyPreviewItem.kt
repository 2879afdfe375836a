/*
 * Supplies two composable list items over the shared attributes state, chosen by kind: 0 draws the
 * filter controls, and any other value draws the page-completed card. Both read state.value while
 * composing, so they reflect the latest state.
 */
package app.attributes

import app.albetro.promo.ResultCard
import app.albetro.support2.FilterContent
import app.albetro.ui.formatNumber
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class LazyPreviewItem(private val viewModel: AttributesViewModel, private val state: MutableState<AttributesState>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val p22 = p2 as Composer
        return when (kind) {
            0 -> {
                FilterContent(state.value, viewModel, p22, 0)
                Unit
            }
            else -> {
                // The count is clamped at zero, so a done above total never shows a negative
                // number; for example, total 5 and done 3 give 2 families left.
                val remaining = (state.value.total - state.value.done).coerceAtLeast(0)
                val message = if (remaining > 0) "Faltam ${formatNumber(remaining.toLong())} " + (if (remaining == 1) "família" else "famílias") + " com lacuna no filtro." else "As famílias desta prévia foram aplicadas. Pré-visualize de novo para conferir o filtro."
                val action = if (remaining > 0) "Pré-visualizar as próximas" else "Pré-visualizar de novo"
                ResultCard("Página concluída", null, message, null, action, viewModel::previa, p22, 6, 10)
                Unit
            }
        }
    }
}
