/*
 * Draws the inner content of a button or list item. The integer passo picks one branch, and that
 * branch casts the untyped nav to the one type it expects. Each caller must pair passo with a nav
 * of the matching type, or the cast fails during composition. The salvando flag turns the branch
 * into its busy state, which means a spinner, a changed colour or a delegated flag.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.AudienceSegment
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.products.ProductImportState
import app.albetro.theme.Ui4Components
import app.albetro.ui4.Section
import app.albetro.ui6.ProductSection
import app.checklist.ui.ChecklistRules
import app.payments.ItemContentLambda
import app.payments.PaymentsScreenLambda
import app.ponto.EstadoPonto
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

/**
 * Conteúdo de botões e itens de lista; [passo] escolhe qual conteúdo é
 * desenhado e [nav] é o dado que ele mostra.
 */
internal class ApproveContinuation(
    private val salvando: Boolean,
    private val nav: Any?,
    private val passo: Int,
) {

    /**
     * The EstadoPonto goes in as nav with passo fixed at 4, so this constructor always produces
     * the punch-clock button.
     */
    constructor(estado: EstadoPonto, salvando: Boolean) : this(salvando, estado, 4)

    /**
     * The shown body never reads scope.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (passo) {
            0 -> {
                if (salvando) {
                    CircularProgressIndicator(Modifier.size(14.dp), color = Ui4Components.surfaceTextColor, strokeWidth = 2.dp)
                    Spacer(Modifier.width(6.dp))
                }
                // This is the only cast that accepts null: a null Ambassador gives "Cadastrar",
                // and any Ambassador gives "Salvar".
                Text(if (nav as Ambassador? == null) "Cadastrar" else "Salvar", fontWeight = FontWeight.SemiBold)
            }
            1 -> {
                if (salvando) {
                    CircularProgressIndicator(Modifier.size(14.dp), color = Ui4Components.primaryTextColor, strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(14.dp))
                }
                // The spacer sits outside the if, so the spinner and the check icon keep the same
                // gap before the label.
                Spacer(Modifier.width(6.dp))
                Text(
                    if ((nav as AudienceSegment).audienceId != null) "Re-sincronizar" else "Sincronizar",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            2 -> {
                // Unlike passo 0 and 1, the spinner replaces the label entirely while saving.
                if (salvando) {
                    CircularProgressIndicator(Modifier.size(18.dp), color = V0.t_2.d, strokeWidth = 2.dp)
                } else {
                    // The label depends on whether ChecklistRules finds an approval step for this
                    // item.
                    val temGate = ChecklistRules.hasApprovalStep(nav as ChecklistDoPedidoItem)
                    Text(
                        if (temGate) "Enviar para aprovação" else "Concluir",
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            3 -> {
                // Passo 3 hands the work to ItemContentLambda with its own passo 0, inside a
                // Section.
                val conteudo = ItemContentLambda(salvando, nav as PaymentsScreenLambda, 0)
                Section { conteudo() }
            }
            4 -> {
                // The text follows nav's registrando, while the colour follows salvando, so the
                // two flags can disagree.
                val batendo = (nav as EstadoPonto).registrando
                val texto = if (batendo) "Registrando…" else "Bater ponto"
                val cor = if (salvando) app.brivovex.surfaceTextColor else Ui4Components.secondaryTextColor
                Text(texto, color = cor, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            }
            else -> {
                // Any passo outside 0–4, negatives included, lands here as ItemContentLambda passo
                // 3 inside a ProductSection.
                val conteudo = ItemContentLambda(salvando, nav as ProductImportState, 3)
                ProductSection { conteudo() }
            }
        }
    }
}
