/*
 * Draws one of two banners from a message. Kind 0 shows the diagnosis panel, whose primary button
 * reruns the preview. Any other kind shows a rounded notice row with a close button. Both only
 * read the message and call back into the view model.
 */
package app.product.attributes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import comum.FundoDoAviso
import comum.showDiagnosis
import tema.TextoDoAviso

/** Itens de erro (com "Tentar de novo") e de aviso (com fechar) da lista de atributos. */
class BannerLambda(
    private val message: String,
    private val viewModel: AtributosViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Only kind 0 is the error case; every other value, not just 1, falls to the notice
            // row.
            0 -> showDiagnosis(message, textoBtnPrimario = "Tentar de novo", aoPrimario = viewModel::previa)
            else -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(FundoDoAviso)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    message,
                    modifier = Modifier.weight(1f),
                    color = TextoDoAviso,
                    fontSize = 13.sp,
                )
                // Closing goes through the view model; this row keeps no state.
                TextButton(onClick = viewModel::fecharAviso) {
                    Text("Fechar")
                }
            }
            }
        }
    }
}
