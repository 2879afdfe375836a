/*
 * Builds the alarm card's content as a composable lambda over ColumnScope. It draws a section
 * title whose subtitle is picked by matching the exact title text, with any other title falling to
 * the money-not-received text. It then draws one AlarmeItem per group from the verificaveis,
 * semAlcance and naoConferidos lists, in that order. Each list has its own tone and detail text,
 * and every tap reports a NavigateFinance through acao. A closing button chooses coverage or
 * conciliation. The second lambda only hands alarmes and acao to MoneyMissingSection for use as a
 * LazyColumn item.
 */
package app.brivovex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.ui4.AlarmeItem
import app.albetro.ui4.MoneyMissingSection

/** Conteúdo do cartão de alarmes: um item por grupo e o botão para a conciliação ou a cobertura. */
internal fun conteudoDoCartaoDeAlarmes(
    alarmes: Alarmes,
    acao: (NavigateFinanceAction) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    sectionTitle(
        titulo = alarmes.titulo,
        subtitulo =
            when (alarmes.titulo) {
                "A conferir" -> "alarme aberto que ainda não passou pela conferência de cobertura"
                "Repasses a conferir" -> "o canal declarou, e não achei o lançamento para confirmar"
                else -> "devia ter entrado na conta e não entrou"
            },
    )

    alarmes.verificaveis.forEach { grupo ->
        AlarmeItem(
            provedor = ReconciliationFormat.providerDisplayName(grupo.provider),
            motivo = ReconciliationFormat.reasonLabels[grupo.kind]?.label ?: grupo.kind,
            status = StatusTone.ERRO,
            grupo = grupo,
            detalhe = null,
            onClick = {
                acao(
                    NavigateFinance(
                        action = AcoesCamera.RECONCILIATION_ALARM_ITEM_OPENED,
                        resource = AcoesCamera.RECURSO_RECONCILIACAO_ALARME,
                        metadata =
                            mapOf(
                                "group_key" to grupo.groupKey,
                                "provider" to (grupo.provider ?: "unknown"),
                                "kind" to grupo.kind,
                                "alarm_count" to grupo.count.toString(),
                            ),
                    ) { troca ->
                        troca(Rota.FINANCEIRO_EXTRATO)
                    },
                )
            },
        )
    }

    alarmes.semAlcance.forEach { grupo ->
        AlarmeItem(
            provedor = grupo.provider?.let(ReconciliationFormat::providerDisplayName) ?: "Canal sem adquirente",
            motivo = (ReconciliationFormat.reasonDetails[grupo.kind]?.label
                ?: ReconciliationFormat.reasonLabels[grupo.kind]?.label
                ?: grupo.kind).lowercase(),
            status = StatusTone.ATENCAO,
            grupo = grupo,
            detalhe = "${ReconciliationFormat.providerDisplayName(grupo.provider)}: " +
                "${if (grupo.count == 1L) "1 repasse declarado" else "${ReconciliationFormat.formatThousands(grupo.count)} repasses declarados"} " +
                "que eu não consigo conferir — nenhum lançamento do extrato bateu com eles. " +
                "Pode ser conta que ainda não está conectada aqui, ou valor líquido diferente do declarado.",
            onClick = {
                acao(
                    NavigateFinance(
                        action = AcoesCamera.RECONCILIATION_FINDING_OPENED,
                        resource = AcoesCamera.RECURSO_RECONCILIACAO_FINDING,
                    ) { troca ->
                        troca(Rota.FINANCEIRO)
                    },
                )
            },
        )
    }

    // Grupos com alarme aberto que ainda não passaram pela conferência de cobertura.
    alarmes.naoConferidos.forEach { grupo ->
        AlarmeItem(
            provedor = ReconciliationFormat.providerDisplayName(grupo.provider),
            motivo = "a conferir",
            status = StatusTone.NEUTRO,
            grupo = grupo,
            detalhe =
                "${ReconciliationFormat.providerDisplayName(grupo.provider)}: " +
                    "${if (grupo.count == 1L) "1 repasse declarado" else "${ReconciliationFormat.formatThousands(grupo.count)} repasses declarados"} " +
                    "com alarme aberto que ainda não passou pela conferência — ninguém mediu se dava " +
                    "para achar o lançamento no extrato. Rodar a cobertura diz de qual lado está o problema.",
            onClick = {
                acao(
                    NavigateFinance(
                        action = AcoesCamera.RECONCILIATION_FINDING_OPENED,
                        resource = AcoesCamera.RECURSO_RECONCILIACAO_FINDING,
                    ) { troca ->
                        troca(Rota.FINANCEIRO)
                    },
                )
            },
        )
    }

    actionButton(
        texto = if (alarmes.verificaveis.isEmpty()) "Ver a cobertura" else "Abrir conciliação",
        onClick = {
            val pendenciaDeCobertura = alarmes.verificaveis.isEmpty()
            acao(
                NavigateFinance(
                    action =
                        if (pendenciaDeCobertura) {
                            // This branch is taken when verificaveis is empty, so the button reads
                            // "Ver a cobertura" and every listed row comes from semAlcance or
                            // naoConferidos. The click re-derives the same flag from alarmes that
                            // the label used, so the logged action always agrees with the visible
                            // text. For example, with no verificaveis and two semAlcance groups,
                            // this reports the coverage action.
                            AcoesCamera.RECONCILIATION_COVERAGE_OPENED
                        } else {
                            // This branch is taken when at least one verificaveis group exists,
                            // matching the "Abrir conciliação" label. Both branches still switch
                            // to Rota.FINANCEIRO, so the flag changes only what is reported in the
                            // action, resource and metadata, not where the user lands.
                            AcoesCamera.RECONCILIATION_CONCILIATION_OPENED
                        },
                    resource =
                        if (pendenciaDeCobertura) {
                            // The resource follows the same pendenciaDeCobertura flag as the
                            // action, so the two are always reported as a matching pair. In the
                            // coverage example above, this pairs the coverage action with
                            // RECURSO_RECONCILIACAO. The metadata carries alarmes.total as a
                            // string and the flag itself as "true".
                            AcoesCamera.RECURSO_RECONCILIACAO
                        } else {
                            // With verifiable groups present, the conciliation action is paired
                            // with RECURSO_CONCILIAR_ALARME. For example, with one verificaveis
                            // group and alarmes.total of 3, the metadata holds anomaly_total "3"
                            // and the flag as "false".
                            AcoesCamera.RECURSO_CONCILIAR_ALARME
                        },
                    metadata =
                        mapOf(
                            "anomaly_total" to alarmes.total.toString(),
                            "fully_checkable" to pendenciaDeCobertura.toString(),
                        ),
                ) { troca ->
                    troca(Rota.FINANCEIRO)
                },
            )
        },
    )
}

/** Item da lista com a seção de dinheiro que não entrou. */
internal fun itemDosAlarmes(
    alarmes: Alarmes,
    acao: (NavigateFinanceAction) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    MoneyMissingSection(alarmes, acao)
}
