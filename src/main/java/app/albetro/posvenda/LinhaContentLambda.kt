/*
 * Composable content for one LinhaDoPosVenda, picked by kind: every kind except 1 shows just the
 * kind label, while kind 1 lays out details in a column spaced 8 dp apart. The details come from
 * the PosVendaLabels helpers (order reference, status label, due-date text), and each optional
 * line is skipped when its value is null or blank.
 */
package app.albetro.posvenda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.posvenda.LinhaDoPosVenda
import app.albetro.ui4.PosVendaScreens
import app.brivovex.ComposeComponents
import app.ui.Text

class LinhaContentLambda(private val venda: LinhaDoPosVenda, private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(kindLabel(venda.kind))
            1 -> Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Joins whichever of order reference and customer name exist, e.g. "Pedido 42
                    // · " plus the name; with both missing the string is empty and no line is
                    // drawn.
                    listOfNotNull(orderReference(venda), venda.customerName).joinToString(" · ").takeIf { it.isNotEmpty() }?.let {
                        ComposeComponents.bodyText(it)
                    }
                    venda.externalRef?.takeIf { it.isNotBlank() }?.let {
                        PosVendaScreens.HeaderText("Protocolo", it)
                    }
                    venda.reasonLabel?.takeIf { it.isNotBlank() }?.let {
                        PosVendaScreens.HeaderText("Motivo", it)
                    }
                    // The status line always appears; a null status shows an em dash.
                    PosVendaScreens.HeaderText("Estado", statusChip(venda.status).rotulo)
                    dueDateLabel(venda.dueDate)?.let {
                        PosVendaScreens.HeaderText("Prazo", it.texto)
                    }
                    if (venda.source == "claim") {
                        ComposeComponents.bodyText("Esta reclamação ainda não tem conversa no Lumo — os gestos dela (responder, reembolsar, abrir disputa) ficam na conversa com o comprador.")
                    }
                }
            else -> Text(kindLabel(venda.kind))
        }
    }
}
