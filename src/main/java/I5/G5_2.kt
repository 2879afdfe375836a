package I5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** The app's empty and error states for lists: b an empty state, c a load failure with a retry. */
object G5_2 {
    /** Empty state: an optional icon over the title and an optional description, centred. */
    @JvmStatic
    @Composable
    fun b(title: String, modifier: Modifier = Modifier, description: String? = null, icon: ImageVector? = null) {
        Column(
            modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != null) Icon(icon, null, Modifier.size(40.dp), tint = AppColors.textSecondary)
            Text(title, color = AppColors.textPrimary, fontSize = 15.sp, textAlign = TextAlign.Center)
            if (description != null) {
                Text(description, color = AppColors.textSecondary, fontSize = 13.sp, textAlign = TextAlign.Center)
            }
        }
    }

    /** Error state: the message and a retry button; bit 2 of defaults leaves the modifier at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(message: String, modifier: Any?, onRetry: Any?, composer: Composer, changed: Int, defaults: Int) {
        val base = if (defaults and 2 != 0) Modifier else y0.mod(modifier)
        val content: @Composable () -> Unit = {
            Column(
                base.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(message, color = AppColors.danger, fontSize = 14.sp, textAlign = TextAlign.Center)
                TextButton(onClick = y0.action(onRetry)) { Text("Tentar novamente") }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
