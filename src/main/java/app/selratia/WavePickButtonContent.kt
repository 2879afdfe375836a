/*
 * Supplies the label content for the two wave-completion buttons, with kind 0 for the full
 * completion and any other kind for the partial one. Both switch to the same in-progress label
 * while state.isCompleting is set.
 */
package app.selratia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

internal class WavePickButtonContent(
    val state: SelraTiaUiState,
    val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, t: Int) {
        when (kind) {
            0 -> {
                val p = composer
                val t2 = t
                // With t = 16 the body may be skipped if the composer is skipping; t = 17 or a
                // non-skipping composer always redraws the label.
                if ((t2 and 17) != 16 || !p.skipping) {
                    val label = if (state.isCompleting) "Concluindo…" else "Concluir onda"
                    Text(text = label, fontWeight = FontWeight.SemiBold)
                } else {
                    p.skipToGroupEnd()
                }
                return
            }
            else -> {
                val p = composer
                val t2 = t
                if ((t2 and 17) != 16 || !p.skipping) {
                    // The partial variant is smaller and tinted with the primary colour.
                    val label = if (state.isCompleting) "Concluindo…" else "Concluir onda parcial"
                    val size = 12.sp
                    Text(text = label, color = AppColors.Primary, fontSize = size)
                } else {
                    p.skipToGroupEnd()
                }
                return
            }
        }
    }

}
