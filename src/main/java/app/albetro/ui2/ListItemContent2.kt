/*
 * Emits one row node for a list item, holding one or two buttons. Which buttons appear depends on
 * item and on the UploadEvidenceAction held in selectedState. A select button is added only when
 * there is no outcome and the result is a ResultSection. The retry button is always added. Both
 * buttons are disabled while inProgress is true. The click action is remembered across
 * recompositions and rebuilt only when one of its captured inputs changes.
 */
package app.albetro.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import nodes.NodeUpdates
import app.albetro.ui.ReportRowRenderer
import app.albetro.theme.AppColors
import app.access.screen.ComposeSlotContent

class ListItemContent2(
    val item: Outcome?,
    val callbacks: ProfileViewModel,
    val label: String,
    val startTime: Long,
    val onSelect: () -> Unit,
    val onRetry: () -> Unit,
    val selectedState: C0.e0_2,
) : (LazyItemScope, C0.p_2, Int) -> Unit {
    override operator fun invoke(scope: LazyItemScope, composer: C0.p_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val companion: O0.q_2 = O0.n_2.Y
            val rowModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.e(companion, 1.0f),
                0.0f, 0.0f, 0.0f, 24.0f, 7,
            )
            val measurePolicy = g0.u0.b(g0.n_2.h(8.0f), O0.b_2.i0, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = O0.a_2.d(composer, rowModifier)
            val constructor = m1.j_2.b
            composer.a0()
            // A new node is created from constructor only when composer.O is true; otherwise j0 is
            // called instead. The Y calls below then write the measure policy, the locals and the
            // modifier in that fixed order.
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
            C0.d_2.Y(composer, localMap, m1.j_2.e)
            val setCompositeKeyHash = m1.j_2.g
            // The key hash is written for a new node, or when the stored value differs from
            // compositeKeyHash. An unchanged node skips the write.
            if (composer.O || composer.M() != compositeKeyHash) {
                NodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            val rowScope = g0.x0_2.a
            composer.W(969560596)
            val outcome = item
            val state = selectedState
            // The extra button is only shown when there is no outcome yet and the result is a section
            if (outcome == null && (state.getValue() as UploadEvidenceAction).result is ResultSection) {
                val enabled = !(state.getValue() as UploadEvidenceAction).inProgress
                val weighted = rowScope.b(companion, 1.0f, true)
                composer.W(969563702)
                val viewModel = callbacks
                // Every input that SelectClickAction captures is checked. If any has changed, or
                // the slot still holds the C0.l_2.a marker, a new action is built and stored with
                // g0. Otherwise the stored action is reused.
                val invalid = composer.i(viewModel) or composer.g(label) or composer.f(startTime) or composer.g(onSelect)
                var remembered = composer.M()
                if (invalid || remembered === C0.l_2.a) {
                    remembered = SelectClickAction(viewModel, label, startTime, onSelect)
                    composer.g0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = remembered as () -> Unit
                composer.q(false)
                val content = K0.f_2.b(81955394, ComposeSlotContent(state, 20), composer)
                y0.x2_2.b(clickAction, weighted, enabled, null, null, null, null, null, null, content, composer, 805306368, 504)
            }
            // Closes the group opened by W(969560596) whether or not the select button was
            // emitted, so the W and q calls stay paired.
            composer.q(false)
            val enabled = !(state.getValue() as UploadEvidenceAction).inProgress
            val colors = y0.H_2.a(AppColors.accent, AppColors.onAccent, composer, 12)
            // This is the inverse of the select-button condition. For example, a null outcome with
            // a ResultSection result gives the weighted modifier to the select button, and retry
            // keeps the plain companion. Any other case gives retry the weighted modifier.
            val retryModifier = if (outcome != null || (state.getValue() as UploadEvidenceAction).result !is ResultSection) {
                rowScope.b(companion, 1.0f, true)
            } else {
                companion
            }
            val retryContent = K0.f_2.b(911508349, ReportRowRenderer(6, outcome), composer)
            y0.x2_2.b(onRetry, retryModifier, enabled, null, colors, null, null, null, null, retryContent, composer, 805306368, 488)
            composer.q(true)
        }
    }
}
