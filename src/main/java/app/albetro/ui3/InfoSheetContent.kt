/*
 * Draws one of three layouts for an information sheet, chosen by mode. The untyped content field
 * means something different in each layout: a String body in mode 0, a no-argument callback in
 * mode 1, and an ArrayList of String items otherwise. Each branch casts content while composing,
 * so a content of the wrong kind for its mode fails with a ClassCastException when drawn.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.modifier.clicavel
import theme.AppColors

internal class InfoSheetContent(
    /** 0: título e texto; 1: faixa com botão de fechar (content é o callback); outros: lista de itens. */
    val mode: Int,
    val titleColor: Color,
    val content: Any,
    val title: String,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
        // Only this mode upper-cases the title; the other two show it as given.
        Text(title.uppercase(), color = titleColor,
            fontSize = 11.sp, fontWeight = FontWeight.f0)
        Text(content as String, color = AppColors.TextSecondary, fontSize = 13.sp)
            }
            1 ->
        Row(modifier = Modifier.padding(10.dp),
        verticalAlignment = Alignment.Top) {
        Text("✨", fontSize = 13.sp)
        Spacer(Modifier.width(8.dp))
        Text(title, color = titleColor,
            fontSize = 12.sp,
            modifier = Modifier.weight(1f))
        Icon(imageVector = Icons.Filled.Close, contentDescription = "Fechar",
            modifier = Modifier.size(18.dp).clicavel(content as () -> Unit),
            tint = AppColors.IconTint.copy(alpha = 0.6f))
    }
            else ->
        Column(modifier = Modifier.padding(14.dp)) {
        Text(title, color = titleColor,
            fontSize = 11.sp, fontWeight = FontWeight.e0)
        Spacer(Modifier.height(6.dp))
        // The cast checks only that content is an ArrayList. An empty list leaves just the title
        // and the spacer.
        @Suppress("UNCHECKED_CAST")
        for (item in content as
                ArrayList<String>) {
            // Each item gets a bullet prefix and 3dp of bottom padding, so consecutive lines stay
            // spaced.
            Text("• $item", color = AppColors.TextSecondary, fontSize = 12.sp,
                modifier = Modifier.padding(bottom = 3.dp))
        }
    }
}
}
}
