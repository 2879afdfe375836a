package app.albetro.finance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Uma linha secundária sob o título de uma linha de lista, em texto apagado. */
@Composable
fun ContactNameLabel(text: String) {
    Text(text, fontSize = 12.sp, color = AppColors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
