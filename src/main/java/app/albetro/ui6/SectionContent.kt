/*
 * Renders one list section chosen by an integer kind: 0 lists each CsvProblem's detail under a
 * danger-coloured count header, 1 shows an automations count label, 2 shows a header only when
 * items is non-empty, and any other value wraps ScreenContent in a PostoButton.
 */
package app.albetro.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui4.PostoButton
import theme.AppColors

@Composable
fun LazyItemScope.SectionContent(
    kind: Int,
    items: List<*>,
) {
    when (kind) {
        0 -> {
            // The items list is unchecked, so with kind 0 every element must be a CsvProblem or
            // the cast throws.
            showItemList(
                "${items.size} PROBLEMAS NO ARQUIVO",
                AppColors.danger,
                items.map { (it as CsvProblem).detail },
            )
        }
        // Shows the count even when it is zero.
        1 -> {
            Text(
                text = "Automações · ${items.size}",
                modifier = Modifier.padding(start = 4.dp, top = 6.dp),
                color = AppColors.muted,
                fontSize = 12.sp,
                fontWeight = FontWeight.e0,
            )
        }
        2 -> {
            if (items.isNotEmpty()) {
                Text(
                    text = "FALTA SAIR",
                    color = AppColors.muted,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.e0,
                    letterSpacing = 0.6.sp,
                )
            }
        }
        else -> {
            PostoButton {
                ScreenContent(items)
            }
        }
    }
}
