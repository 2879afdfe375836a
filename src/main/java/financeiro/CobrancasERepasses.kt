package financeiro

// The parts of the charges and payouts screens (app/albetro/ui4/FinanceiroScreen.kt) that no file
// holds, written from their calls there over the models they are handed and brivovex's pieces
// (ComposeComponents, ReconciliationFormat): a charge's labels, the list's totals, the acquirer's
// account, the marketplace invoice, a provider's header with its buckets and the payer's document.

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.BaldeDeParcelas
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.ContaDoAdquirente
import app.albetro.feature.financeiro.FaturaDoMarketplace
import app.albetro.feature.financeiro.ParcelasDoProvedor
import app.brivovex.PecaDoEstado
import app.brivovex.ReconciliationFormat
import app.brivovex.StatusTone
import app.brivovex.bodyText
import app.brivovex.contentCard
import app.brivovex.metricTile
import app.brivovex.sectionTitle
import app.brivovex.toneText
import app.brivovex.valueLabel
import kotlin.math.absoluteValue

/** As etiquetas de uma cobrança: o status no seu tom, o meio, o vencimento e o pagamento. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.EtiquetasDaCobranca(estado: PecaDoEstado, cobranca: Cobranca) {
    toneText(estado.rotulo, estado.tom)
    cobranca.metodo?.let { bodyText(it) }
    ReconciliationFormat.toBrazilianDate(cobranca.vencimento)?.let { bodyText("vence $it") }
    ReconciliationFormat.toBrazilianDate(cobranca.pagaEm)?.let { bodyText("paga em $it") }
}

/** Os totais da lista, lado a lado, quebrando a linha quando não cabem. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LinhaDeTotais(conteudo: @Composable () -> Unit) {
    FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) { conteudo() }
}

/** Saldo e o que entrou, saiu e foi sacado da conta do provedor na janela. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DetalhesDoAdquirente(adquirente: ContaDoAdquirente) {
    sectionTitle("Conta · " + ReconciliationFormat.providerDisplayName(adquirente.provider), "o saldo e o que entrou e saiu da conta do provedor na janela")
    contentCard {
        // A null balance is not a zero balance: it shows a dash.
        metricTile("Saldo", ReconciliationFormat.formatCents(adquirente.balanceCents))
        metricTile("Entrou", ReconciliationFormat.formatCents(adquirente.window.inCents))
        metricTile("Saiu", ReconciliationFormat.formatCents(adquirente.window.outCents.absoluteValue))
        metricTile("Saques para o banco", ReconciliationFormat.formatCents(adquirente.window.payoutCents.absoluteValue))
    }
    for (movimento in adquirente.recentMovements) {
        bodyText(
            (movimento.transactionType?.let { ReconciliationFormat.entryTypeLabels[it] ?: it } ?: movimento.recordType ?: "Movimento") +
                " · " + (ReconciliationFormat.toBrazilianDate(movimento.movementDate) ?: "—") +
                " · " + ReconciliationFormat.formatCents(movimento.amountCents),
        )
    }
}

/** As tarifas que o marketplace cobrou em cada mês. */
@Composable
fun DetalhesDaFatura(marketplace: FaturaDoMarketplace) {
    sectionTitle("Fatura · " + ReconciliationFormat.providerDisplayName(marketplace.provider), "tarifas que o marketplace cobrou em cada mês")
    for (periodo in marketplace.periods) {
        // A null invoice means the month's invoice has not arrived yet.
        bodyText(periodo.periodKey + ": " + (if (periodo.invoiceCents == null) "fatura do mês ainda não chegou" else ReconciliationFormat.formatCents(periodo.invoiceCents)))
    }
}

/** O provedor e os seus baldes de parcelas por status; tocar num balde abre a sua lista. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CabecalhoDoProvedor(provedor: ParcelasDoProvedor, onAbrir: (BaldeDeParcelas) -> Unit) {
    sectionTitle("Repasses · " + ReconciliationFormat.providerDisplayName(provedor.provider), "as parcelas que o provedor liquida, por status")
    FlowRow(Modifier.fillMaxWidth().padding(bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (balde in provedor.byStatus) {
            val rotulo = balde.installmentStatus?.let { ReconciliationFormat.statusLabels[it] ?: it } ?: "sem status"
            valueLabel(null, rotulo + " (" + balde.count + ")", balde.netCents, if (balde.uncertainCount > 0) StatusTone.ATENCAO else StatusTone.NEUTRO, "Ver parcelas: $rotulo") { onAbrir(balde) }
        }
    }
}

/** CPF (11 dígitos) ou CNPJ (14) com a pontuação; outro documento fica como veio, e vazio é nulo. */
fun formatarDocumento(documento: String?): String? {
    val texto = documento?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val d = texto.filter { it.isDigit() }
    return when (d.length) {
        11 -> d.substring(0, 3) + "." + d.substring(3, 6) + "." + d.substring(6, 9) + "-" + d.substring(9)
        14 -> d.substring(0, 2) + "." + d.substring(2, 5) + "." + d.substring(5, 8) + "/" + d.substring(8, 12) + "-" + d.substring(12)
        else -> texto
    }
}
