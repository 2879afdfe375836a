/*
 * Maps a numeric slot index to the label Text for a button on the pickup screen. Any index outside
 * 0 to 16, including negatives, falls through to "Voltar".
 */
package app.dispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import theme.AppColors

// Labels shown inside the screen's TextButton / OutlinedButton slots, selected by index.
@Composable
internal fun RowScope.PickupButtonComposable(index: Int) =
    when (index) {
        // Indexes 0, 4 and 12 give the same "Cancelar" label, so callers must pass the index for
        // their own slot.
        0 -> Text("Cancelar")
        1 -> Text("Tentar de novo", fontSize = 12.sp)
        2 -> Text("Tentar de novo", fontSize = 12.sp)
        3 -> Text("Confirmar")
        4 -> Text("Cancelar")
        5 -> Text("Refazer")
        // Index 6 shows "Limpar" in the error colour, while index 14 shows the same word in the
        // secondary colour.
        6 -> Text("Limpar", color = AppColors.error)
        7 -> Text("Capturar assinatura")
        8 -> Text("Remover foto", color = AppColors.error)
        9 -> Text("Câmera")
        10 -> Text("Galeria")
        11 -> Text("Salvar")
        12 -> Text("Cancelar")
        13 -> Text("OK", fontSize = 12.sp)
        14 -> Text("Limpar", color = AppColors.secondary)
        15 -> Text("Fechar")
        16 -> Text("Cancelar romaneio", color = AppColors.error)
        else -> Text("Voltar")
    }
