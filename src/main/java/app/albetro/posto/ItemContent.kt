/*
 * Draws one of three Compose message rows tied to a PostoViewModel, picked by kind: 0 is a tall
 * text button calling voltar, 1 is a rounded notice strip whose button calls fecharAviso, and any
 * other kind is a warning column with a stale-list note and a button running DecisionAction with
 * 14. Each click handler is remembered per viewModel.
 */
package app.albetro.posto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.palette.StatusPalette
import theme.AppColors

internal class ItemContent(
    private val mensagem: String,
    private val viewModel: PostoViewModel,
    private val kind: Int,
) {

    /**
     * Builds the kind 0 variant; the argument order is swapped relative to the primary
     * constructor.
     */
    constructor(viewModel: PostoViewModel, mensagem: String) : this(mensagem, viewModel, 0)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Keyed on viewModel, so the bound reference is rebuilt only when the view model
                // instance changes.
                val acao = remember(viewModel) { viewModel::voltar }
                TextButton(onClick = acao, modifier = Modifier.heightIn(min = 48.dp)) {
                    Text(text = mensagem)
                }
            }
            1 -> {
                // Clipping comes before the background, so the rectangle fill takes the 12dp
                // rounded corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.noticeBackground, RectangleShape)
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives the message the leftover width and pushes the button to the
                    // row's end.
                    Text(
                        text = mensagem,
                        modifier = Modifier.weight(1f, fill = true),
                        color = AppColors.noticeText,
                        fontSize = 13.sp,
                    )
                    val acao2 = remember(viewModel) { viewModel::fecharAviso }
                    TextButton(onClick = acao2) {}
                }
            }
            else -> {
                Column {
                    // The stale-list note is appended after a space to whatever message was
                    // passed.
                    val texto = "$mensagem A lista abaixo pode estar desatualizada."
                    Text(
                        text = texto,
                        color = StatusPalette.warning,
                        fontSize = 13.sp,
                    )
                    val acao3 = remember(viewModel) { DecisionAction(viewModel, 14) }
                    TextButton(onClick = acao3) {}
                }
            }
        }
    }
}
