/*
 * Composable function objects that each render one piece of slot content, chosen by caseIndex when
 * invoked. Index 0 draws a row with an arrow icon and a label, and every other index draws a
 * single Text. The companion builds one shared instance per index, so callers reuse these
 * constants instead of creating new lambdas.
 */
package app.ui.scrap

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ScrapFormLambdas(private val caseIndex: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Indices outside 0 to 7, including the 8 used by NEEDLE_EXAMPLE_LABEL, reach the else
        // branch.
        when (this.caseIndex) {
            0 -> {
                // Back button content: arrow icon followed by the "Voltar" label
                Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text("Voltar", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                }
            }

            1 -> Text("0")
            2 -> Text("Observação (opcional)")
            3 -> Text("Motivo do refugo")
            4 -> Text("Ex: costura desalinhada")
            5 -> Text("Observação (opcional)")
            6 -> Text("Categoria")
            7 -> Text("Motivo")
            else -> Text("Ex: troca de agulha")
        }
    }
    companion object {
        @JvmField
        val SCRAP_FORM_SCREEN: ScrapFormLambdas = ScrapFormLambdas(0)
        @JvmField
        val ZERO_LABEL: ScrapFormLambdas = ScrapFormLambdas(1)
        @JvmField
        val OBSERVATION_LABEL: ScrapFormLambdas = ScrapFormLambdas(2)
        @JvmField
        val SCRAP_REASON_LABEL: ScrapFormLambdas = ScrapFormLambdas(3)
        @JvmField
        val STITCH_EXAMPLE_LABEL: ScrapFormLambdas = ScrapFormLambdas(4)
        /**
         * Renders the same text as OBSERVATION_LABEL, but the two are separate instances.
         */
        @JvmField
        val OPTIONAL_OBSERVATION_LABEL: ScrapFormLambdas = ScrapFormLambdas(5)
        @JvmField
        val CATEGORY_LABEL: ScrapFormLambdas = ScrapFormLambdas(6)
        @JvmField
        val REASON_LABEL: ScrapFormLambdas = ScrapFormLambdas(7)
        @JvmField
        val NEEDLE_EXAMPLE_LABEL: ScrapFormLambdas = ScrapFormLambdas(8)
    }
}
