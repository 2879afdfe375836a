/*
 * Renders one of two contents for the campaign panel, chosen by kind: 0 draws the click-to-sale
 * funnel, and any other value shows a notice naming the slow sources. The funnel path reads
 * state.funnel and emits a title, a subtitle and a series of LabeledValue rows, each given the
 * click count as its third argument. When funnel is null, it falls back on state.faseFunil: a
 * failed load shows a hint to connect the Meta account, and any other phase shows shimmer
 * placeholders. Only the identified-contacts row and the sales row can receive a color override.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.MoneyFormatter
import theme.AppColors

@Composable
fun MarketingFunnelContent(state: CampaignIntelState, kind: Int) {
    if (kind == 0) {
        val funnel = state.funnel
        if (funnel != null) {
            Text(
                "Do clique à venda",
                color = AppColors.ink,
                fontSize = 15.sp,
                fontWeight = FontWeight.f0
            )
            Text(
                "verdade única: as vendas do seu CRM, não o relatório da Meta",
                color = AppColors.inkMuted,
                fontSize = 11.sp
            )
            
            // With 20 identified out of 100 visitors the ratio is 0.2, so weak is true. With zero
            // visitors the v > 0 check skips the division and weak stays false.
            val m = funnel.metaIdentified
            val v = funnel.metaVisitors
            // Só denunciar a perda de rastreio quando a resposta é fraca de verdade (< 30%).
            val weak = v > 0 && (m.toDouble() / v.toDouble()) < 0.3
            
            val valClicks = funnel.clicks
            LabeledValue("cliques no anúncio", valClicks, valClicks)
            
            val valVisits = funnel.metaVisitors
            LabeledValue("chegaram ao site", valVisits, valClicks)
            
            val msgIdentified = if (weak) "viraram contato — a costura vaza aqui" else "viraram contato"
            val metaIdentified = funnel.metaIdentified
            val color = if (weak) AppColors.accent else null
            LabeledValue(msgIdentified, metaIdentified, valClicks, color)

            LabeledValue("conversas WhatsApp", funnel.conversas, valClicks)
            
            val dealsVal = funnel.deals
            // The negotiations row appears only when deals is non-null. The pipeline amount is
            // appended only if it is above zero, so a null or 0.0 value leaves the plain label.
            if (dealsVal != null) {
                val d = dealsVal.toInt()
                val p = funnel.pipelineValue ?: 0.0
                val pVal = if (p > 0) p else null
                val bt = if (pVal != null) " · ${MoneyFormatter.formatCurrency(pVal, compact = false)} em aberto" else ""
                LabeledValue("negociações$bt", d, valClicks)
            }

            val salesVal = funnel.vendas
            // Revenue is shown in the label only when it is positive, while the success color
            // depends on the sale count, so one can appear without the other.
            val msgVendas = if (funnel.vendasReceita > 0) "vendas · ${MoneyFormatter.formatCurrency(funnel.vendasReceita, compact = false)}" else "vendas"
            val vendColor = if (funnel.vendas > 0) AppColors.success else null
            LabeledValue(msgVendas, salesVal, valClicks, vendColor)
        } else {
            if (state.faseFunil == LoadStatus.FALHOU) {
                Text(
                    "Sem dados de funil — conecte a conta Meta em Integrações.",
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = AppColors.inkMuted,
                    fontSize = 12.sp
                )
            } else {
                // Five skeleton columns stand in for the funnel rows while the phase is anything
                // other than failed.
                repeat(5) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                        horizontalAlignment = Alignment.l0
                    ) {
                        ShimmerItem(height = 17, width = 130.dp)
                        ShimmerItem(height = 4, cornerRadius = 2f)
                    }
                }
            }
        }
    } else {
        // Avisa quais fontes demoraram e ficaram de fora desta leitura.
        val atrasadas = state.fontesAtrasadas.joinToString(", ") { it.rotulo }
        val aviso = "Estas fontes demoraram e ficaram de fora desta leitura: " + atrasadas + ". Toque em atualizar (↻), no topo, para ler de novo."
        Text(
            aviso,
            color = AppColors.inkMuted,
            fontSize = 12.sp
        )
    }
}
