/*
 * Builds the inner content of an action button as a composable lambda; variant picks one of five
 * labels or the default, and count is interpolated into the label, except in variant 0 where it
 * only switches the wording. Both values are fixed per instance, so a different label needs a new
 * instance.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera

/** Conteúdo dos botões de ação; [variant] escolhe o rótulo e [count] entra no texto. */
class ActionButtonContent(private val count: Int, private val variant: Int) {
    /**
     * As a RowScope extension, the lambda can go wherever a button expects its row content.
     */
    val content: @Composable RowScope.() -> Unit = {
        when (variant) {
            0 -> {
                Icon(Icons.Filled.PhotoCamera, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                // Zero count gives the first-photo wording; any other value, negative included,
                // gives the "more photos" wording.
                Text(if (count == 0) "Tirar fotos" else "Tirar mais fotos", fontWeight = FontWeight.SemiBold)
            }
            1 -> Text("Enviar de novo ($count)", fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            2 -> Text("Aceitar todos ($count)", color = theme.AppColors.AcceptColor, fontWeight = FontWeight.SemiBold)
            // Count is the format argument of the referenced string resource.
            3 -> Text(stringResource(2131755047, count), fontWeight = FontWeight.SemiBold)
            // A positive count states how many will be paused; zero or negative shows the
            // keep-live wording.
            4 -> Text(
                if (count > 0) "Desativar e pausar $count" else "Desativar e manter no ar",
                color = androidx.compose.ui.graphics.Color(J4.a_2.c.toULong()),
                fontWeight = FontWeight.SemiBold,
            )
            else -> Text("Contar as sugest\u00f5es \u2265 $count%", fontWeight = FontWeight.SemiBold)
        }
    }
}
