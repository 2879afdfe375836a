/*
 * Lays out the scrollable body of a line's detail: an order caption, three summary chips, one
 * section chosen from the gesture state, then any gesture error. The first two branches follow the
 * same precedence as PosVendaActionButtons, confirmation before canDecide. The third branch
 * depends on the refunded flag rather than isRefundable. Note edits and payment-method picks go
 * straight to the view model, and their current values are read back from GestoNoEvento.
 */
package app.albetro.posvenda

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.posvenda.LinhaDoPosVenda
import app.components.ChoiceChip
import app.components.SummaryChip
import app.format.formatMoneyPlain
import app.format.formatRelativeDate
import app.fulfillment.platformLabel
import theme.AppColors.ConfirmTextColor
import app.ui.ErrorTextColor
import app.ui.HintText
import kotlin.math.roundToLong

/** Le corps du détail d'une ligne : ce qui la concerne et, le cas échéant, la suite. */
@Composable
internal fun PosVendaLineDetail(
    linha: LinhaDoPosVenda,
    state: GestoNoEvento,
    canDecide: Boolean,
    actions: PosVendaInboxViewModel,
    refunded: Boolean,
) {
    // Height is capped at 520dp, and anything taller scrolls inside the column.
    Column(
        modifier = Modifier
            .heightIn(max = 520.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A blank platform label becomes null so it is dropped along with other nulls. For
        // example, reference "#12", customer "Ana" and a blank platform give "#12 · Ana".
        val order = listOf(
            orderReference(linha),
            linha.customerName,
            platformLabel(linha.platform).ifBlank { null },
        ).filterNotNull().joinToString(" · ")
        // If every part is null, the joined string is empty and no caption is drawn.
        if (order.isNotEmpty()) {
            HintText(order)
        }

        // Ce qui concerne la ligne : montant, statut, ouverture.
        SummaryChip(label = "Valor", value = linha.amount?.let { formatMoneyPlain((it * 100).roundToLong()) } ?: "—")
        // The status chip here and the no-decision hint both take their wording from
        // statusChip(linha.status).label.
        SummaryChip(label = "Estado", value = statusChip(linha.status).label)
        // A blank relative date is shown as "—" so the chip never appears empty.
        SummaryChip(label = "Aberto", value = formatRelativeDate(linha.createdAt).ifBlank { "—" })

        // For refundable lines, the confirmation text names the lowercased kind label. Other lines
        // get the generic wording.
        if (state.confirmandoAprovar) {
            // Confirmation demandée avant d'approuver.
            Text(
                text = if (isRefundable(linha)) {
                    "Aprovar manda o ERP executar o ${kindLabel(linha.kind).lowercase()} " +
                        "deste pedido. Confirma?"
                } else {
                    "Aprovar registra a decisão. Confirma?"
                },
                color = ConfirmTextColor,
                fontSize = 14.sp,
            )
        } else if (canDecide) {
            // Décision encore ouverte : champ de texte joint au geste.
            OutlinedTextField(
                value = state.nota,
                onValueChange = { actions.atualizarNota(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nota") },
            )
        } else if (refunded) {
            // Remboursement : choisir comment il a été fait.
            HintText("Como o reembolso foi feito")
            // The row scrolls sideways so every payment-method chip stays on one line.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Each entry is destructured as (code, title). A chip is selected when
                // state.metodo equals its code, and a click sends that code to escolherMetodo.
                PAYMENT_METHODS.forEach { (code, title) ->
                    ChoiceChip(
                        label = title,
                        onClick = { actions.escolherMetodo(code) },
                        selected = state.metodo == code,
                    )
                }
            }
        } else {
            // Rien à décider : on nomme l'état de l'incident.
            val issue = statusChip(linha.status).label.lowercase()
            // For example, a status label "Em disputa" becomes "Nada a decidir neste evento agora
            // — em disputa.".
            HintText("Nada a decidir neste evento agora — $issue.")
        }

        // The error is shown beneath whichever section was chosen above, whatever the branch.
        state.erro?.let {
            Text(
                text = it,
                color = ErrorTextColor,
                fontSize = 13.sp,
            )
        }
    }
}
