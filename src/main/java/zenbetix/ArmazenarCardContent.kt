/*
 * Renders the body of the put-away execution card in one of two layouts chosen by kind. Layout 0
 * shows the SKU-to-bin line and the stored quantity. Layout 1 shows the confirmed bin label, plus
 * a warning when it differs from the task's suggested location. It only reads the Execucao state
 * and the task, changing neither.
 */
package zenbetix

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.brivovex.bodyText
import app.brivovex.warningColor
import theme.AppColors
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

// Conteúdo do cartão por contexto.
class ArmazenarCardContent(
    private val kind: Int,
    private val state: Execucao,
    private val tarefa: TarefaDeZenbetix,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> { // execução → feito
                Text(
                    "${tarefa.sku} → ${state.rotuloDoBin}",
                    color = AppColors.rZinc900,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                val quantidade = state.quantidade
                // inteiro sem casas; senão até 4 casas, sem zeros à direita
                val qtdTexto = if (quantidade == Math.floor(quantidade) && !quantidade.isInfinite()) {
                    quantidade.toLong().toString()
                } else {
                    // The double is taken exactly, rounded half-up to four places, then trailing
                    // zeros are dropped: 0.1 becomes 0.1000 and then 0.1, and 1.23456 becomes
                    // 1.2346. A value that rounds to zero, such as 0.00001, becomes 0.0000 and is
                    // replaced by an unscaled zero so it prints 0.
                    BigDecimal(quantidade).setScale(4, RoundingMode.HALF_UP)
                        .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                        .toPlainString()
                }
                // The decimal point is turned into a comma only for display, so 2.5 shows as "2,5
                // guardado".
                bodyText(
                    "${qtdTexto.replace('.', ',')} guardado. O estoque é creditado pelo " +
                      "servidor logo em seguida.",
                )
            }
            else -> { // kind 1 — execução → confirmado (aviso de bin divergente fica EMBAIXO, informativo…)
                bodyText("Bin confirmado")
                Text(
                    state.rotuloDoBin,
                    color = AppColors.rZinc900,
                    fontFamily = FontFamily.Monospace,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                val t = tarefa
                // The warning appears only when both ids are present and differ after binId is
                // widened to Long; a missing bin or a missing suggestion adds nothing.
                if (state.binId != null
                    && t.suggestedLocationId != null
                    && state.binId.toLong() != t.suggestedLocationId
                ) {
                    Text(
                        "Diferente do sugerido (${t.suggestedLocationCode}) — fica anotado na tarefa",
                        color = warningColor,
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }
}
