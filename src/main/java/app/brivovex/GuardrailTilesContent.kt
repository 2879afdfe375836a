package app.brivovex

import app.albetro.feature.financeiro.GuardiaoResumo
import app.format.formatarCentavos
import app.tiles.TileScope
import theme.AppColors
import androidx.compose.runtime.Composable

/**
 * Tiles do guardião de taxas. Com cobrança a mais em aberto, mostra o total
 * e até três provedores; sem contrato nem auditoria conhecidos, mostra que o
 * contrato de taxa não está configurado; senão mostra "nenhum" com a
 * cobertura da auditoria. O conferido com desfecho só aparece quando houver.
 */
@Composable
fun TileScope.GuardrailTilesContent(
    resumo: GuardiaoResumo,
    onAction: (ContactKind) -> Unit,
    contractKnown: Boolean,
    auditKnown: Boolean,
) {
    // An open overcharge wins over the contract state. It shows even when contract and audit are
    // both unknown.
    if (resumo.flagged.count > 0) {
        // At most three provider names are shown. An empty list leaves `help` null instead of
        // "provedores: ".
        val repartido = resumo.flagged.byProvider.take(3)
            .map { it.provider.nomeDoProvedor() }
        MetricTile(
            label = "Cobrado a mais · em aberto",
            value = resumo.flagged.totalCents.formatarCentavos(),
            color = corCobradoAMais,
            content = { DetalheDoCobradoAMais(resumo) },
            help = repartido.ifEmpty { null }
                ?.joinToString(", ")
                ?.let { "provedores: $it" },
            onClick = { onAction(ContactKind.CobradoAMais) },
        )
    } else if (!contractKnown && !auditKnown) {
        // Sem o contrato não há como conferir a taxa: nada de "R$ 0 a mais".
        MetricTile(
            label = "Contrato de taxa",
            value = "não configurado",
            color = corSemContrato,
            help = "Sem o contrato cadastrado, o Boom não tem como conferir se a taxa " +
                "e a comissão cobradas estão certas — aqui não existe “R$ 0 cobrado a " +
                "mais”, existe cobrança sem conferência.",
            onClick = { onAction(ContactKind.Contrato) },
        )
    } else {
        // This branch is reached with nothing flagged and a known contract or audit. The help text
        // prefers the audited count, then `auditRan`, then the fallback.
        MetricTile(
            label = "Cobrado a mais · em aberto",
            value = "nenhum",
            color = AppColors.sucesso,
            help = if (resumo.coverage.auditedSettlementsCount > 0) {
                "${resumo.coverage.auditedSettlementsCount.formatInt()} repasses " +
                    "auditados contra o contrato nos últimos ${resumo.months} meses."
            } else if (resumo.coverage.auditRan) {
                "Auditoria de taxas ativa — nenhum repasse no período pra conferir."
            } else {
                "Contrato cadastrado — nenhuma conferência de taxa deixou rastro na janela."
            },
        )
    }
    // This tile is independent of the branches above and can appear next to any of them.
    if (resumo.resolved.count > 0) {
        MetricTile(
            label = "Conferido com desfecho · ${resumo.months} meses",
            value = resumo.resolved.totalCents.formatarCentavos(),
            content = { DetalheDoConferido(resumo) },
            help = "explicadas pela fonte ou corrigidas no ledger — não é dinheiro " +
                "reavido do provedor",
            onClick = { onAction(ContactKind.Desfechos) },
        )
    }
}
