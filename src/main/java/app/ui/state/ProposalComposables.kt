/*
 * Fixed labels, hints, icons and empty placeholders for the proposal screens, each stored as a
 * value of type @Composable () -> Unit so it can be passed directly wherever a slot of that shape
 * is expected. None of them reads or holds state: each either emits a constant Text, an Icon, a
 * centered progress indicator, or nothing, so they render the same every time.
 */
package app.ui.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.ui4.ClipModifiers
import theme.AppColors

/**
 * Pequenos composables (labels, ícones, placeholders) sem estado.
 */
object ProposalComposables {
    val addItemLabel: @Composable () -> Unit = { Text("Adicionar item") }
    val searchByNameOrSkuHint: @Composable () -> Unit = { Text("Buscar por nome ou SKU…") }
    val descriptionLabel: @Composable () -> Unit = { Text("Descrição") }
    val skuLabel: @Composable () -> Unit = { Text("SKU") }
    val unitLabel: @Composable () -> Unit = { Text("Un.") }
    val quantityLabel: @Composable () -> Unit = { Text("Qtd") }
    val titleLabel: @Composable () -> Unit = { Text("Título") }
    val priceLabel: @Composable () -> Unit = { Text("Preço (R$)") }
    val discountPercentLabel: @Composable () -> Unit = { Text("Desc. (%)") }
    val searchCustomerHint: @Composable () -> Unit = { Text("Buscar cliente (opcional)") }
    /**
     * The escaped dollar renders the same "R$" as priceLabel, because a dollar sign followed by
     * ")" starts no string template.
     */
    val freightLabel: @Composable () -> Unit = { Text("Frete (R\$)") }
    val introductionLabel: @Composable () -> Unit = { Text("Introdução") }
    val notesLabel: @Composable () -> Unit = { Text("Observações") }
    val termsLabel: @Composable () -> Unit = { Text("Termos e condições") }
    val footerLabel: @Composable () -> Unit = { Text("Rodapé") }
    val internalNotesLabel: @Composable () -> Unit = { Text("Notas internas (não visível ao cliente)") }
    /**
     * Despite its name this draws an icon, not text; "Nova proposta" is the content description
     * read by accessibility services, and the tint comes from AppColors.iconTint.
     */
    val newProposalTitle: @Composable () -> Unit = { Icon(ClipModifiers.newProposalIcon(), "Nova proposta", tint = AppColors.iconTint) }
    val rejectProposalLabel: @Composable () -> Unit = { Text("Rejeitar proposta") }
    val reasonLabel: @Composable () -> Unit = { Text("Motivo (opcional)") }
    val proposalSentLabel: @Composable () -> Unit = { Text("Proposta enviada") }
    /**
     * Emits nothing, exactly like emptyContent, for slots that must be filled but should stay
     * blank.
     */
    val noop: @Composable () -> Unit = {}
    val searchProposalsHint: @Composable () -> Unit = { Text("Buscar propostas...") }
    /**
     * The null content description makes accessibility services treat the search icon as
     * decorative and skip it.
     */
    val trailingIconSlot: @Composable () -> Unit = { Icon(app.albetro.ui4.VarianceApprovalUi.createSearchIcon(), null) }
    val emptyContent: @Composable () -> Unit = {}
    /** Indicador de carregamento centralizado. */
    val contentColumnLayout: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    val proposalNotOpenedLabel: @Composable () -> Unit = { Text("Proposta não abriu") }
}
