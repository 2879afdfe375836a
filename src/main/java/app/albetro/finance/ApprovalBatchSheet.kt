/*
 * Renders the body of a batch approval sheet inside the caller's column: one row per item with a
 * checkbox, beneficiary, due label, optional reason tag, approval-level hint and amount, then a
 * total and a confirm button. The checkboxes read and replace the caller-owned selection set,
 * while each row's enabled flag, state and reason come from its paired LoteItemStatus. The total
 * and the ids sent on confirm are passed in rather than derived from the rows or the selection.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.ProntoParaAprovar
import approval.alcadaInfo
import format.formatCurrency
import status.Tone
import theme.AppColors

/** Conteúdo do sheet: o lote a aprovar, o total e o confirmar. */
@Composable
internal fun ColumnScope.ApprovalBatchSheet(
    items: List<Pair<ProntoParaAprovar, LoteItemStatus>>,
    selection: MutableState<Set<Long>>,
    dueDatePattern: String,
    approvableIds: ArrayList<Long>,
    onConfirm: (List<Long>) -> Unit,
    totalHidden: Boolean,
    totalCents: Long,
    confirmLabel: String,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp),
    ) {
        Text(
            text = "Revisar o lote",
            color = AppColors.TextPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(4.dp))
        // The divider is drawn only before rows after the first, so three items produce two
        // dividers and nothing above the first row.
        items.forEachIndexed { index, (aprovar, linha) ->
            if (index > 0) LoteDivider()

            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Checked state is recomputed from the shared selection on each recomposition, so
                // a change made elsewhere to the set is reflected here too.
                val ativo = aprovar.id in selection.value

                // The handler writes a new set built with plus or minus instead of mutating the
                // old one, so the state assignment is observed; adding an id already present or
                // removing one that is absent leaves the set unchanged.
                Checkbox(
                    checked = ativo,
                    onCheckedChange = { checked ->
                        selection.value = if (checked) selection.value + aprovar.id else selection.value - aprovar.id
                    },
                    enabled = linha.enabled,
                )
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    // Rows with a null beneficiary name show a fixed placeholder, and disabled
                    // rows are dimmed to the secondary color.
                    Text(
                        text = aprovar.beneficiaryName ?: "beneficiário não identificado",
                        color = if (linha.enabled) AppColors.TextPrimary else AppColors.TextSecondary,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    DueLine(
                        PaymentStatusRules.dueStatus(
                            aprovar.dueDate,
                            dueDatePattern,
                        ).label,
                    )

                    // The tag appears only when the row has a reason; blocked rows get a neutral
                    // tone and every other state gets the attention tone.
                    linha.reason?.let { motivo ->
                        TagChip(
                            Tag(
                                "motivo",
                                motivo,
                                if (linha.state == LoteItemState.BLOQUEADA) Tone.NEUTRO else Tone.ATENCAO,
                                motivo,
                            ),
                        )
                    }
                    // A alçada só aparece quando tem código.
                    val alcada = alcadaInfo(aprovar.alcada).takeIf { it.code.isNotEmpty() }

                    alcada?.let { s ->
                        HintLine(s.label)
                    }
                }
                // The bank value is preferred and the original amount is used only when it is
                // null; this cell uses formatCents while the total below uses formatCurrency.
                Text(
                    text = formatCents(aprovar.valorNoBancoCents ?: aprovar.amountCents),
                    color = if (linha.enabled) AppColors.TextPrimary else AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        Spacer(Modifier.height(6.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = "Total",
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                )

                // When totalHidden is true a dash replaces the amount, and totalCents comes from
                // the caller rather than being summed from the rows above.
                Text(
                    text = if (totalHidden) "—" else formatCurrency(totalCents),
                    color = AppColors.TextPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                HintLine("sai no vencimento de cada título")
            }

            // The button sends approvableIds, not the current checkbox selection, and stays
            // disabled while that list is empty.
            Button(
                onClick = { onConfirm(approvableIds) },
                enabled = approvableIds.isNotEmpty(),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.TextPrimary),
            ) {
                Text(text = confirmLabel)
            }
        }
    }
}
