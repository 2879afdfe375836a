/*
 * Composes two card bodies as ColumnScope extensions, so their rows go straight into the caller's
 * Column. One is a cross-dock summary with a button that asks DespachoViewModel to open that view,
 * plus the pending lines. The other is a data-sources list showing when the bank statement, each
 * ledger and each settlement source last updated. Both only read their inputs; whether the
 * statement is late, and the hour limit, come from the caller.
 */
package brivavio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.Fontes
import common.HintText
import common.LinhaStatus
import common.SectionHeader
import common.WarningBanner
import common.formatarInteiro
import common.formatarQuando
import common.rotuloProvedor
import components.FonteRow
import model.Tom
import theme.AppColors as BoomColors

@Composable
internal fun ColumnScope.CalreRoCardContent(
    count: Int,
    pendencias: List<String>,
    viewModel: DespachoViewModel,
    ocupado: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            "Cross-dock",
            modifier = Modifier.weight(1f),
            color = BoomColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The button stays visible but is disabled while ocupado is true.
        TextButton(
            onClick = { viewModel.abrirCalreRo() },
            enabled = !ocupado,
        ) {
            Text("Ver ($count)")
        }
    }
    // The count is widened to Long for formatarInteiro; only exactly 1 uses the singular wording,
    // so 0 reads plural.
    val total = count.toLong()
    HintText(
        "${formatarInteiro(total)} " +
            (if (total == 1L) "produto chegando já tem" else "produtos chegando já têm") +
            " pedido esperando."
    )
    // Each pending line becomes its own hint, in the order given.
    for (linha in pendencias) {
        HintText(linha)
    }
}

/**
 * Fontes de dados: quando cada origem atualizou pela última vez. A linha do extrato
 * vira aviso quando passa do limite de horas da conta.
 */
@Composable
internal fun ColumnScope.SourcesComposable(
    fontes: Fontes,
    extratoAtrasado: Boolean,
    chequeHoras: Int,
    onOpenExtratoSettings: (String) -> Unit,
) {
    SectionHeader("Fontes de dados", "quando cada origem atualizou pela última vez")
    // When the statement is late, a banner with its last posting time and the account's hour limit
    // comes first. Its action passes "extrato" to onOpenExtratoSettings, and the spacer separates
    // it from the rows.
    if (extratoAtrasado) {
        WarningBanner(
            text = "O extrato bancário não recebe lançamento novo ${formatarQuando(fontes.bankLastPostedAt)}" +
                " — acima do limite de ${chequeHoras}h desta conta.",
            actionLabel = "Abrir extrato",
            onAction = { onOpenExtratoSettings("extrato") },
        )
        Spacer(Modifier.padding(4.dp))
    }
    // The bank row switches to the ATENCAO tone under the same flag, while ledger and settlement
    // rows always use NEUTRO.
    FonteRow(
        "Extrato bancário",
        LinhaStatus(
            "extrato",
            "último lançamento ${formatarQuando(fontes.bankLastPostedAt)}",
            if (extratoAtrasado) Tom.ATENCAO else Tom.NEUTRO,
            "",
        ),
    )
    // One row per ledger and one per settlement entry; empty lists add no rows.
    for (ledger in fontes.ledgers) {
        FonteRow(
            "Extrato ${rotuloProvedor(ledger.provider)}",
            LinhaStatus("ledger", "atualizado ${formatarQuando(ledger.lastIngestAt)}", Tom.NEUTRO, ""),
        )
    }
    for (parcelas in fontes.settlements) {
        FonteRow(
            "Parcelas ${rotuloProvedor(parcelas.provider)}",
            LinhaStatus("parcelas", "busca ${formatarQuando(parcelas.lastFetchAt)}", Tom.NEUTRO, ""),
        )
    }
}
