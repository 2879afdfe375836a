/*
 * Renders one put-away task of the list in one of two layouts chosen by kind. Layout 0 stacks the
 * SKU, the quantity with the suggested bin or a prompt to choose one, and the suggestion's reason.
 * Layout 1 puts the SKU and a dot-separated detail line on the left and the quantity on the right.
 * Both format qty the same way: whole numbers without decimals, others to at most four places with
 * a comma.
 */
package zenbetix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.brivovex.bodyText
import componentes.Formatos
import theme.AppColors
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

// Conteúdo do cartão por item da lista.
class TarefaZenbetixCardContent(
    private val kind: Int,
    private val tarefa: TarefaDeZenbetix,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> { // SKU, quantidade a guardar, bin sugerido e motivo da sugestão
                Text(tarefa.sku, color = AppColors.rZinc900, fontFamily = FontFamily.Monospace, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                val qty = tarefa.qty
                // Whole finite values print through Long, so 12.0 shows 12; fractional ones round
                // half-up to four places and drop trailing zeros, so 0.125 shows 0,125 and 3.33333
                // shows 3,3333.
                val qtdTexto = if (qty == Math.floor(qty) && !qty.isInfinite()) {
                    qty.toLong().toString()
                } else {
                    BigDecimal(qty).setScale(4, RoundingMode.HALF_UP)
                        .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                        .toPlainString()
                }
                // Without a suggested code the line asks the operator to pick the bin, for example
                // "5 a guardar · sem bin sugerido — você escolhe".
                bodyText(
                    "${qtdTexto.replace('.', ',')} a guardar · " +
                      (tarefa.suggestedLocationCode?.let { "bin sugerido $it" }
                        ?: "sem bin sugerido — você escolhe"),
                )
                // A null or blank reason adds no line at all.
                tarefa.suggestedReason?.takeIf { it.isNotBlank() }?.let {
                    bodyText(it)
                }
            }
            else -> { // kind 1 — SKU e detalhes à esquerda, quantidade à direita
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the detail column the leftover width, so the quantity stays
                    // at the right edge.
                    Column(Modifier.weight(1f)) {
                        Text(tarefa.sku, color = AppColors.rZinc900, fontFamily = FontFamily.Monospace, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        // listOfNotNull drops the receipt, lot and expiry parts when they are
                        // absent, so a task with only suggested code A-01 shows just "→ A-01"; the
                        // first part is never null.
                        bodyText(
                            listOfNotNull(
                                tarefa.suggestedLocationCode?.let { "→ $it" } ?: "sem bin sugerido",
                                if (tarefa.goodsReceiptId != null) "Recebimento #${tarefa.goodsReceiptId}" else null,
                                tarefa.lotNumber?.let { "lote $it" },
                                Formatos.formatarData(tarefa.expiresAt)?.let { "validade $it" },
                            ).joinToString(" · "),
                        )
                    }
                    val qty = tarefa.qty
                    // Same quantity rule as layout 0, shown on its own in larger bold text.
                    val qtdTexto = if (qty == Math.floor(qty) && !qty.isInfinite()) {
                        qty.toLong().toString()
                    } else {
                        BigDecimal(qty).setScale(4, RoundingMode.HALF_UP)
                            .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                            .toPlainString()
                    }
                    Text(
                        qtdTexto.replace('.', ','),
                        color = AppColors.rZinc900, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
