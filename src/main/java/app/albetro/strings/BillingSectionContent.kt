/*
 * Renders one fixed row of the plans list, chosen by kind, as a LazyItemScope extension, so it can
 * only be invoked inside a lazy list item.
 */
package app.albetro.strings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

// Itens fixos da lista de planos: título (0), cartão de contato (1) e
// gerenciamento (2).
internal class BillingSectionContent(private val kind: Int) {
    companion object {
        val PLANS_TITLE = BillingSectionContent(0)
        val PLANS_BODY = BillingSectionContent(1)
        val PLANS_FOOTER = BillingSectionContent(2)
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        // Kind 2 and any unlisted value both reach the else branch and show ManageSection.
        when (kind) {
            0 -> Text("PLANOS DISPONÍVEIS", color = AppColors.sectionLabel, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            1 -> ContactSalesCard()
            else -> ManageSection()
        }
    }
}
