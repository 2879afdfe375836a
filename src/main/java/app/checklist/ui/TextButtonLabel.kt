/*
 * Renders a button label for one of five kinds, each using the count argument differently. Kind 0
 * shows a camera icon beside a photo prompt. Kinds 1 and 2 put the count in parentheses, and kind
 * 3 changes its wording depending on whether the count is positive. Any other kind, including
 * negative ones, shows the count as a percentage threshold.
 */
package app.checklist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.DeactivateColor
import theme.AppColors.AcceptColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera

@Composable
fun RowScope.TextButtonLabel(
    kind: Int,
    attachments: Int
) {
    when (kind) {
        0 -> {
            val value = attachments
            // With no content description, accessibility services read only the text beside the
            // icon.
            Icon(
                imageVector = Icons.Filled.PhotoCamera,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(6.dp))
            // With 0 attachments it reads "Tirar fotos", and with any other count it reads "Tirar
            // mais fotos".
            Text(
                text = if (value == 0) "Tirar fotos" else "Tirar mais fotos",
                fontWeight = FontWeight.SemiBold
            )
        }
        1 -> {
            Text(
                text = "Enviar de novo ($attachments)",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        2 -> {
            Text(
                text = "Aceitar todos ($attachments)",
                color = AcceptColor,
                fontWeight = FontWeight.SemiBold
            )
        }
        3 -> {
            val count = attachments
            Text(
                text = if (count > 0) "Desativar e pausar $count" else "Desativar e manter no ar",
                color = DeactivateColor,
                fontWeight = FontWeight.SemiBold
            )
        }
        else -> {
            // For example, 80 renders "Contar as sugestões ≥ 80%", and the value is not checked
            // against any range.
            Text(
                text = "Contar as sugestões ≥ $attachments%",
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
