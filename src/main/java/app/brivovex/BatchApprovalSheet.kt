/*
 * Renders the batch review sheet: a heading, one row per approval and review line pair, then a
 * total and a confirm button. Checkboxes add or remove approval ids in the caller's selectedIds
 * state. Rows whose line is not selecionavel get a disabled checkbox and secondary-coloured text.
 * The total and the list given to onDismiss come from the totalCents and selected parameters, not
 * from selectedIds, so they reflect a checkbox change only after the caller recomputes them.
 */
package app.brivovex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.ProntoParaAprovar
import theme.AppColors
import app.albetro.ui4.ApprovalStateMapper
import app.format.formatBrlPlain
import androidx.compose.ui.text.font.FontWeight

/**
 * Conteúdo da folha de revisão do lote: uma linha por título com caixa de
 * seleção, o total e o botão de confirmação.
 */
@Composable
fun BatchApprovalSheet(
    approvals: List<Pair<ProntoParaAprovar, LinhaDaRevisao>>,
    selected: List<ProntoParaAprovar>,
    totalCents: Long,
    selectedIds: MutableState<Set<String>>,
    subtitle: String,
    hideTotal: Boolean,
    dueDatePattern: String,
    onDismiss: (List<ProntoParaAprovar>) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Revisar o lote",
            Modifier,
            AppColors.textPrimary,
            20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(4.dp))

        // A divider goes before every row except the first, so there is none above the first row
        // or below the last.
        approvals.forEachIndexed { idx, (approval, item) ->
            if (idx > 0) divider()
            Row(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Whether a row is checked comes only from whether its id is in selectedIds, not
                // from the item itself, so ids left there for rows that are no longer shown have
                // no visible effect.
                val isSelected = approval.id in selectedIds.value
                // Checking builds a new set with the id added, and unchecking builds one with it
                // removed. Replacing the set, rather than changing it in place, is what lets
                // Compose see the change in the MutableState.
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = {
                        selectedIds.value = if (it) selectedIds.value + approval.id else selectedIds.value - approval.id
                    },
                    enabled = item.selecionavel,
                )
                // The weight makes this column take the space left after the checkbox and the
                // amount, so a long name wraps within two lines instead of pushing the amount off
                // the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        approval.beneficiaryName ?: "beneficiário não identificado",
                        color = if (item.selecionavel) AppColors.textPrimary else AppColors.textSecondary,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    sectionTitle(descreverVencimento(approval.dueDate, dueDatePattern).texto)
                    item.motivo?.let { motivo ->
                        // Linha bloqueada mostra o motivo em tom neutro; as demais, em atenção.
                        val tom = if (item.situacao == SituacaoDaLinha.BLOQUEADA) TomDoStatus.NEUTRO else TomDoStatus.ATENCAO
                        statusItem(ItemDeStatus("motivo", motivo, tom, motivo))
                    }
                    // The limit notice is shown only when its rotulo has text. Its mensagem is the
                    // text that appears.
                    val notice = ApprovalStateMapper.limitNotice(approval.alcada).takeIf { it.rotulo.isNotEmpty() }
                    if (notice != null) {
                        bodyText(notice.mensagem)
                    }
                }
                // Shows the bank value when valorNoBancoCents is present and otherwise falls back
                // to amountCents.
                Text(
                    formatCents(approval.valorNoBancoCents ?: approval.amountCents),
                    color = if (item.selecionavel) AppColors.textPrimary else AppColors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Total", color = AppColors.textSecondary, fontSize = 12.sp)
                // When hideTotal is set, a dash takes the place of the amount.
                Text(
                    if (hideTotal) "\u2014" else formatBrlPlain(totalCents),
                    color = AppColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                bodyText("sai no vencimento de cada título")
            }

            // Enablement and the onDismiss argument both depend on the selected list alone. An
            // empty list disables the button, even if selectedIds is not empty.
            Button(
                onClick = { onDismiss(selected) },
                enabled = selected.isNotEmpty(),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.textPrimary),
            ) {
                Text(subtitle)
            }
        }
    }
}
