/*
 * Builds the composable content of a tile grid from a GuardiaoResumo. The first tile is chosen by
 * case. Open flagged charges show their total and count. When both comRepasses and comAuditoria
 * are false, a warning says no fee contract is configured. Otherwise a "nenhum" tile shows a
 * coverage hint. A second tile appears only when resolved items exist. Clicks forward a Rota to
 * acao.
 */
package app.albetro.finance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.albetro.feature.financeiro.GuardiaoResumo
import app.albetro.format.dinheiro
import theme.AppColors
import grade.GradeDeTilesScope
import status.StatusColors

internal fun guardiaoTilesContent(
    resumo: GuardiaoResumo,
    acao: (Rota) -> Unit,
    comRepasses: Boolean,
    comAuditoria: Boolean,
): @Composable GradeDeTilesScope.() -> Unit = {
    if (resumo.flagged.count > 0) {
        // The hint names at most three providers from byProvider, and an empty list yields no
        // hint. remember(acao) keeps the same click lambda across recompositions until acao
        // changes.
        Tile(
            rotulo = "Cobrado a mais · em aberto",
            valor = resumo.flagged.totalCents.dinheiro(),
            cor = StatusColors.danger,
            conteudo = { Text(resumo.flagged.count.inteiro()) },
            dica = resumo.flagged.byProvider.take(3)
                .map { it.provider.nomeProvedor() }
                .takeIf { it.isNotEmpty() }
                ?.joinToString(", ")
                ?.let { "provedores: $it" },
            onClick = remember(acao) { { acao(Rota.EXCECOES) } },
        )
    } else if (!comRepasses && !comAuditoria) {
        // Sem contrato de taxa nem auditoria não há o que conferir: o tile destaca a
        // falta do contrato em vez de mostrar zero cobrado a mais.
        Tile(
            rotulo = "Contrato de taxa",
            valor = "não configurado",
            cor = StatusColors.warning,
            dica = "Sem o contrato cadastrado, o Acme não tem como conferir se a taxa e a comissão cobradas estão certas — aqui não existe “R$ 0 cobrado a mais”, existe cobrança sem conferência.",
            onClick = remember(acao) { { acao(Rota.BASE_DE_CALCULO) } },
        )
    } else {
        // This tile has no onClick. Its hint prefers the audited settlement count, then whether
        // the audit ran, then a fallback sentence.
        Tile(
            rotulo = "Cobrado a mais · em aberto",
            valor = "nenhum",
            cor = AppColors.muted,
            dica = if (resumo.coverage.auditedSettlementsCount > 0) {
                "${resumo.coverage.auditedSettlementsCount.inteiro()} repasses auditados contra o contrato nos últimos ${resumo.months} meses."
            } else if (resumo.coverage.auditRan) {
                "Auditoria de taxas ativa — nenhum repasse no período pra conferir."
            } else {
                "Contrato cadastrado — nenhuma conferência de taxa deixou rastro na janela."
            },
        )
    }
    // Cobranças conferidas com desfecho: explicadas pela fonte ou corrigidas no ledger.
    if (resumo.resolved.count > 0) {
        // resumo is also a remember key because the route captures resumo.months, so a new summary
        // rebuilds the lambda.
        Tile(
            rotulo = "Conferido com desfecho · ${resumo.months} meses",
            valor = resumo.resolved.totalCents.dinheiro(),
            conteudo = { Text(resumo.resolved.count.inteiro()) },
            dica = "explicadas pela fonte ou corrigidas no ledger — não é dinheiro reavido do provedor",
            onClick = remember(acao, resumo) { { acao(Rota.Conferidas(resumo.months)) } },
        )
    }
}
