/*
 * Renders one of two messages as a composable item, chosen by kind: 0 shows an error whose retry
 * button reruns the view model's previa, and any other value shows a warning strip whose close
 * button calls fecharAviso. Of the three invoke arguments, only the second, the Composer, is used.
 */
package app.attributes

import theme.AppColors.WarningText
import app.albetro.ui.ErrorWithRetry
import app.albetro.ui.WarningBackground
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class LazyErrorItem(private val message: String, private val viewModel: AttributesViewModel, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The second argument must be the active Composer, or the cast throws; the same composer
        // is handed on to ErrorWithRetry.
        val p22 = p2 as Composer
        return when (kind) {
            0 -> {
                // The retry action is a reference to previa, so pressing it repeats the preview
                // request rather than a plain reload.
                ErrorWithRetry(48, p22, message, "Tentar de novo", viewModel::previa)
                Unit
            }
            else -> {
                // Aviso em faixa arredondada, com botão para fechar.
                Row(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(WarningBackground).padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Text(text = message, modifier = Modifier.weight(1f, true), color = WarningText, fontSize = 13.sp)
                        IconButton(onClick = viewModel::fecharAviso, content = {
                            Text("Fechar")
                        })
                    })
                Unit
            }
        }
    }
}
