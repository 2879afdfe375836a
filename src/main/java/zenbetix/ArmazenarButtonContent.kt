package zenbetix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.brivovex.surfaceTextColor

// Conteúdo textual de cada botão por contexto.
class ArmazenarButtonContent(private val kind: Int, private val state: Execucao) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Any kind other than 0 falls to the confirm label.
        when (kind) {
            0 -> { // botão de voltar: o texto depende da fase da execução
                Text(
                    if (state.fase == FasePutaway.FEITO) "Voltar à lista" else "‹ Tarefas",
                    color = surfaceTextColor,
                )
            }
            else -> { // kind 1 — confirmar o guardado
                // ocupado swaps in the in-progress label while the conclusion request is pending.
                Text(
                    if (state.ocupado) "Concluindo…" else "Concluir",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
