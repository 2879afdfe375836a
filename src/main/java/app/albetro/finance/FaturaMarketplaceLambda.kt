/*
 * Draws a marketplace's fee invoice inside a card column. A header names the provider, then each
 * period gets a block with its month label and invoice total. Below that come a hint when no
 * invoice has arrived, up to four fee rows and an order-fee summary. CobrancaDoMarketplaceLambda
 * only hands its lazy-list item to cobrancaDoMarketplace.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.FaturaDoMarketplace
import app.albetro.format.formatarMoeda
import app.albetro.promo.cobrancaDoMarketplace
import theme.AppColors.CorTexto
import theme.AppColors.CorTextoSuave

class FaturaMarketplaceLambda(val marketplace: FaturaDoMarketplace) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    CabecalhoDoCartao("Fatura \u00b7 " + nomeDoProvedor(marketplace.provider), "tarifas que o marketplace cobrou em cada m\u00eas, por grupo")
    marketplace.periods.forEachIndexed { indice, fatura ->
      if (indice > 0) {
        DivisorFino()
      }
      Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          // chave "ano-mês" vira "<nome do mês>/ano" quando o mês é válido
          var periodKey = fatura.periodKey
          val partes = periodKey.split("-")
          val mes = partes.getOrNull(1)?.toIntOrNull()
          // A key whose second dash-separated part is 3 becomes meses[2] plus "/" and the first
          // part, since meses is indexed from zero. A month of 13, a non-numeric month or a key
          // with no dash is shown unchanged.
          if (partes.size >= 2 && mes != null && mes in 1..12) {
            periodKey = meses[mes - 1] + "/" + partes[0]
          }
          Text(periodKey, Modifier.weight(1f), color = CorTexto, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
          Text(valorDaFatura(fatura.invoiceCents), color = CorTexto, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
        // A null invoice amount is still passed to valorDaFatura for the header row. This hint is
        // added underneath it.
        if (fatura.invoiceCents == null) {
          TextoDeAjuda("fatura do m\u00eas ainda n\u00e3o chegou")
        }
        // Only the first four fee groups, in list order, are shown; the rest are dropped.
        for (tarifa in fatura.byType.take(4)) {
          Row(Modifier.fillMaxWidth().padding(top = 2.dp)) {
            val chargeType = tarifa.chargeType
            val chargeLabel = tarifa.chargeLabel
            val rotulo = when {
              chargeType.startsWith("CV") -> "Comiss\u00e3o de venda"
              chargeType.startsWith("CXD") -> "Envios"
              chargeType.startsWith("PADS") -> "An\u00fancios (Product Ads)"
              chargeType.startsWith("B") -> "B\u00f4nus / estorno"
              else -> {
                val limpo = chargeLabel?.trim() ?: ""
                if (limpo.isNotEmpty()) limpo else chargeType
              }
            }
            Text(rotulo, Modifier.weight(1f), color = CorTextoSuave, fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Text(formatarMoeda(tarifa.amountCents), color = CorTextoSuave, fontSize = 13.sp)
          }
        }
        // The summary is hidden when the count is zero or negative.
        if (fatura.orderCount > 0) {
          // The singular is used only for exactly one order.
          val pedidos = if (fatura.orderCount == 1L) "pedido" else "pedidos"
          TextoDeAjuda("tarifas por pedido: " + formatarMoeda(fatura.orderFeeCents) + " em " + formatarQuantidade(fatura.orderCount) + " " + pedidos)
        }
      }
    }
  }
}

class CobrancaDoMarketplaceLambda(val marketplace: FaturaDoMarketplace) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    cobrancaDoMarketplace(marketplace)
  }
}
