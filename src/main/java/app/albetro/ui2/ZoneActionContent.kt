/*
 * Draws the content of several buttons and of the empty-zone list row, chosen by the integer fixed
 * at construction. The companion object holds one shared instance per kind, and calling one of
 * them from a composable scope emits that kind's icon and text.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.albetro.ui4.ClipModifiers
import app.pelverix.ui.CadenceScreens

// Conteúdo dos botões e do item vazio da lista de endereços, escolhido por kind.
internal class ZoneActionContent(private val kind: Int) {
    /**
     * Operator invoke lets an instance be called like a composable content lambda, for example
     * inside a button.
     */
    @Composable
    operator fun invoke() {
        // Kinds 0 and 4 draw an 18 dp icon, a 6 dp gap and a label. Kind 6 draws small
        // secondary-color text, and any other kind draws only a label.
        when (kind) {
            0 -> {
                Icon(imageVector = ClipModifiers.newZoneIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(6.dp))
                Text("Nova zona")
            }
            1 -> Text("Salvar")
            2 -> Text("Cancelar")
            3 -> Text("OK")
            4 -> {
                Icon(imageVector = CadenceScreens.getGridViewIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(6.dp))
                Text("Gerar grid")
            }
            5 -> Text("Tentar de novo")
            // Vertical padding and 12 sp secondary color set this row apart from the button
            // labels.
            6 -> Text("Nenhum endereço nessa zona.", modifier = Modifier.padding(vertical = 8.dp),
                color = AppColors.secondaryText, fontSize = 12.sp)
            7 -> Text("Gerar")
            else -> Text("Cancelar")
        }
    }

    /**
     * CANCEL_TEXT_BUTTON uses kind 8, which has no branch of its own, so it shows the else label,
     * the same text as CANCEL_BUTTON.
     */
    companion object {
        val OUTLINED_NEW_ZONE = ZoneActionContent(0)
        val SALVAR_BUTTON = ZoneActionContent(1)
        val CANCEL_BUTTON = ZoneActionContent(2)
        val OK_BUTTON = ZoneActionContent(3)
        val GRID_BUTTON = ZoneActionContent(4)
        val RETRY_BUTTON = ZoneActionContent(5)
        val EMPTY_ZONE_ITEM = ZoneActionContent(6)
        val GERAR_BUTTON = ZoneActionContent(7)
        val CANCEL_TEXT_BUTTON = ZoneActionContent(8)
    }
}
