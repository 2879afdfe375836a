/*
 * Composable pieces of the finance menu: a lazy-list item that picks its card by a kind code, and
 * a column section of navigation shortcuts. Neither navigates by itself; both hand the choice to
 * onNavigate, and the shortcuts pass a route string when a row is tapped.
 */
package app.albetro.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.components.ItemDivider
import app.albetro.components.SectionTitle
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import app.albetro.ui4.*

@Composable
internal fun LazyItemScope.financeMenuItem(kind: Int, onNavigate: (String) -> Unit) {
    // Kind 0 renders the container card; any other value, negatives included, falls through to the
    // action button.
    when (kind) {
        0 -> ContainerCard(onNavigate)
        else -> ActionButton(onNavigate)
    }
}

@Composable
internal fun ColumnScope.financeMenuShortcuts(onNavigate: (String) -> Unit) {
    SectionTitle("Ir para", null)
    // Each pair is a visible label and the route given to onNavigate; list order is display order.
    listOf(
        "Pagamentos" to "/financeiro/pagamentos",
        "Repasses" to "/financeiro/repasses",
        "Cobranças" to "/financeiro/cobrancas",
        "Conciliação" to "/financeiro/brivovex",
    ).forEachIndexed { index, (label, route) ->
        // Separator between consecutive shortcuts
        if (index > 0) {
            ItemDivider()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onNavigate(route) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the label the remaining width, pushing the icon to the row's end.
            Text(label, modifier = Modifier.weight(1f), color = TextPrimary, fontSize = 15.sp)
            // Decorative icon, so accessibility services skip it and rely on the label.
            Icon(NavigateNextIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = TextSecondary)
        }
    }
}
