/*
 * Two cards for the scheduling screen. One sums up cross-dock matches and has a button that opens
 * them, and the other lists when each data source last updated. Neither card holds state, so on
 * every recomposition everything shown comes from the parameters. Actions go back through the view
 * model or the abrirExtrato callback.
 */
package app.albetro.scheduling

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
import componentes.AvisoComAcao
import componentes.BoomCard
import componentes.CabecalhoDeSecao
import componentes.LinhaDeTexto
import componentes.StatusDaFonte
import componentes.Tom
import componentes.formatarQuantidade
import componentes.nomeDoProvedor
import componentes.tempoRelativo
import painel.LinhaDeFonte
import tema.Cores

/**
 * Card de cross-dock: quantos produtos chegando já têm pedido esperando, mais uma linha por item.
 * O botão fica desabilitado enquanto [ocupado] for verdadeiro.
 */
@Composable
internal fun CalreRoCard(
    quantidade: Int,
    linhas: ArrayList<String>,
    vm: BrivavioViewModel,
    ocupado: Boolean,
) {
    BoomCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Cross-dock",
                Modifier.weight(1f),
                color = Cores.Texto,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The button label shows the same quantidade that the sentence below formats, so the
            // two numbers always agree.
            TextButton(onClick = { vm.abrirCalreRo() }, enabled = !ocupado) {
                Text("Ver $quantidade")
            }
        }
        // The count becomes a Long for formatarQuantidade. Only exactly 1 picks the singular
        // wording, so 0 reads as "0 produtos chegando já têm pedido esperando."
        val total = quantidade.toLong()
        LinhaDeTexto(
            formatarQuantidade(total) + " " +
                (if (total == 1L) "produto chegando já tem" else "produtos chegando já têm") +
                " pedido esperando."
        )
        // Each string in linhas becomes one text line, in list order. An empty list leaves only
        // the summary sentence.
        for (linha in linhas) {
            LinhaDeTexto(linha)
        }
    }
}

/**
 * Card com a última atualização de cada fonte de dados. Quando o extrato está atrasado além de
 * [limiteHoras], mostra um aviso com atalho para abri-lo e marca a linha do extrato em atenção.
 */
@Composable
internal fun FontesCard(
    extratoAtrasado: Boolean,
    fontes: Fontes,
    limiteHoras: Int,
    abrirExtrato: (String) -> Unit,
) {
    BoomCard {
        CabecalhoDeSecao("Fontes de dados", "quando cada origem atualizou pela última vez")
        // Both the warning and the ATENCAO tone on the bank row depend only on extratoAtrasado.
        // This card never compares the age with limiteHoras, which appears only inside the message
        // text.
        if (extratoAtrasado) {
            val mensagem = "O extrato bancário não recebe lançamento novo " +
                tempoRelativo(fontes.bankLastPostedAt) + " — acima do limite de " +
                limiteHoras + "h desta conta."
            // The callback gets the key "extrato", which is the same key given to the bank row's
            // StatusDaFonte below.
            AvisoComAcao(mensagem, "Abrir extrato", onClick = { abrirExtrato("extrato") })
            Spacer(Modifier.padding(4.dp))
        }
        LinhaDeFonte(
            "Extrato bancário",
            StatusDaFonte(
                "extrato",
                "último lançamento " + tempoRelativo(fontes.bankLastPostedAt),
                if (extratoAtrasado) Tom.ATENCAO else Tom.NEUTRO,
                "",
            ),
        )
        // The card adds one row per ledger and one per settlement provider, in list order. These
        // rows always use the NEUTRO tone, whatever their age.
        for (ledger in fontes.ledgers) {
            LinhaDeFonte(
                "Extrato " + nomeDoProvedor(ledger.provider),
                StatusDaFonte("ledger", "atualizado " + tempoRelativo(ledger.lastIngestAt), Tom.NEUTRO, ""),
            )
        }
        for (parcelas in fontes.settlements) {
            LinhaDeFonte(
                "Parcelas " + nomeDoProvedor(parcelas.provider),
                StatusDaFonte("parcelas", "busca " + tempoRelativo(parcelas.lastFetchAt), Tom.NEUTRO, ""),
            )
        }
    }
}
