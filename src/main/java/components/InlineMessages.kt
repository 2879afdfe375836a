package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Uma falha dentro de uma lista, com o botão da ação que a refaz. */
@Composable
fun ErrorMessage(message: String, actionLabel: String, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = AppColors.ErrorText, fontSize = 13.sp)
        TextButton(onClick = onAction) { Text(actionLabel) }
    }
}

/** Uma nota informativa em texto apagado. */
@Composable
fun InfoNote(text: String) {
    Text(text, color = AppColors.textSecondary, fontSize = 12.sp)
}
