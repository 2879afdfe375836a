/*
 * Renders the content of a detail sheet for one return as a scrollable Compose column. It shows
 * identification, reason, resolution, refund amount, line items and inspection photos, followed by
 * the available actions and a refund summary. Optional sections appear only when their field holds
 * a usable value. The caller owns all state: it passes the flags, the callbacks and three
 * MutableState dialog flags, which the buttons here only ever set to true. The inCurrentFilter
 * flag controls both the action list and the refund summary, so a return that left the current
 * filter shows a notice instead of any controls.
 */
package app.returns

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.returns.ReturnItem
import app.albetro.format.formatCurrencyFromDouble
import theme.AppColors
import coil.compose.AsyncImage
import media.resolveImageUrl

/**
 * The three dialog flags are only written here, never read or cleared. ADVANCE calls
 * onStatusAction directly. FINALIZE and APROVAR_REEMBOLSO report their kind through
 * onStatusSelected. MOVE_STEP, REFUND and the refund decision button open dialogs by setting a
 * flag.
 */
@Composable
fun ReturnDetailSheet(
    inCurrentFilter: Boolean,
    returnItem: ReturnItem,
    actionsText: String?,
    sending: Boolean,
    onStatusAction: () -> Unit,
    onStatusSelected: (ReturnActionKind) -> Unit,
    moveStepDialog: MutableState<Boolean>,
    refundDialog: MutableState<Boolean>,
    decideAmountDialog: MutableState<Boolean>,
) {
    val item = returnItem
    // Modifier order matters here. heightIn comes before verticalScroll, so the visible viewport
    // is capped at 640 dp and taller content scrolls inside it. The padding modifiers come after
    // the scroll, so the padding is part of the scrolled content and moves with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 640.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material3.Text(
                "Devolução",
                color = AppColors.TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer fills the rest of the title row, which keeps the title pinned to
            // the start.
            Spacer(Modifier.weight(1f))
        }
        Column {
            ReturnStatusHeader(item.status)
            Spacer(Modifier.size(12.dp))
            // Identificação — o que é o pedido / cliente
            SectionTitle("Identificação")
            InfoRow("RMA", item.rmaNumber ?: "—")
            // The order number is trimmed and prefixed, so " 123 " becomes "#123". A null, empty
            // or all-space value falls back to "—".
            val orderNum = item.orderNumber?.trim()?.takeIf { it.isNotEmpty() }?.let { "#$it" } ?: "—"
            InfoRow("Pedido", orderNum)
            // A blank customer name hides the whole row instead of showing an empty value.
            item.customerName?.takeIf { it.isNotBlank() }?.let { InfoRow("Cliente", it) }
            item.platform?.let { InfoRow("Plataforma", it) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                androidx.compose.material3.Text(
                    "Status",
                    color = AppColors.TextSecondary,
                    fontSize = 13.sp
                )
                Spacer(Modifier.weight(1f))
                StatusChip(item.status)
            }
            // Motivo + detalhe
            if (item.returnReason != null || !item.reasonDetails.isNullOrEmpty()) {
                Spacer(Modifier.size(10.dp))
                SectionTitle("Motivo")
                // Known reason codes map to fixed Portuguese labels. An empty code shows "—". Any
                // other code is shown as-is with its first character upper-cased, so "other"
                // becomes "Other".
                item.returnReason?.let { code ->
                    val motivoLegivel = when (code) {
                        "not_as_described" -> "Não confere"
                        "defective" -> "Defeito"
                        "damaged_shipping" -> "Dano no envio"
                        "wrong_item" -> "Item errado"
                        "changed_mind" -> "Desistência"
                        "" -> "—"
                        else -> code.replaceFirstChar { it.uppercase() }
                    }
                    androidx.compose.material3.Text(
                        motivoLegivel,
                        color = AppColors.TextPrimary,
                        fontSize = 14.sp
                    )
                }
                item.reasonDetails?.takeIf { it.isNotEmpty() }?.let {
                    androidx.compose.material3.Text(
                        it,
                        color = AppColors.TextSecondary,
                        fontSize = 12.sp
                    )
                }
            }
            // Resolução
            item.resolutionType?.let {
                Spacer(Modifier.size(10.dp))
                SectionTitle("Resolução")
                // The resolution type is shown raw apart from its first letter, so "refund"
                // becomes "Refund".
                androidx.compose.material3.Text(
                    it.replaceFirstChar { c -> c.uppercase() },
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp
                )
            }
            // A refund of 0.0, a negative refund or a null refund hides this row entirely.
            item.refundAmount?.takeIf { it > 0.0 }?.let { amt ->
                InfoRow("Reembolso", formatCurrencyFromDouble(amt))
            }
            // Itens
            item.items?.takeIf { it.isNotEmpty() }?.let { lineItems ->
                Spacer(Modifier.size(10.dp))
                SectionTitle("Itens (${lineItems.size})")
                lineItems.forEach { li ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 3.dp)
                    ) {
                        Column(Modifier.weight(1f)) {
                            androidx.compose.material3.Text(
                                li.name ?: li.sku ?: "Item",
                                color = AppColors.TextPrimary,
                                fontSize = 14.sp
                            )
                            // The SKU gets its own line only when the name was used as the
                            // headline. Otherwise the SKU is already the headline and would appear
                            // twice.
                            if (li.sku != null && li.name != null) {
                                androidx.compose.material3.Text(
                                    li.sku,
                                    color = AppColors.TextSecondary,
                                    fontSize = 11.sp
                                )
                            }
                        }
                        // A null quantity renders as "× ?". A quantity of 2 renders as "× 2".
                        androidx.compose.material3.Text(
                            "× ${li.quantity?.toString() ?: "?"}",
                            color = AppColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            // Fotos da inspeção
            item.inspectionPhotos?.takeIf { it.isNotEmpty() }?.let { fotos ->
                Spacer(Modifier.size(10.dp))
                SectionHeader("Fotos da inspeção (${fotos.size})")
                // The photo strip has its own scroll state and scrolls sideways inside the
                // vertically scrolling sheet. Each URL goes through resolveImageUrl and is shown
                // as an 80 dp thumbnail, cropped to fill its rounded square.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    fotos.forEach { url ->
                        AsyncImage(
                            model = resolveImageUrl(url),
                            contentDescription = null,
                            modifier = Modifier
                                .size(80.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(AppColors.Surface),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            // Ações disponíveis
            Spacer(Modifier.size(14.dp))
            SectionHeader("Ações")
            actionsText?.let {
                androidx.compose.material3.Text(
                    it,
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = AppColors.Accent,
                    fontSize = 13.sp
                )
            }
            // The spinner row only shows while a send is in progress. It is drawn above the action
            // buttons.
            if (sending) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp
                    )
                    androidx.compose.material3.Text(
                        "Enviando…",
                        color = AppColors.TextPrimary,
                        fontSize = 12.sp
                    )
                }
            }
            // This notice and the empty action list below are both driven by the same flag. A
            // return that no longer matches the current filter therefore shows the explanation and
            // no buttons.
            if (!inCurrentFilter) {
                androidx.compose.material3.Text(
                    "Esta devolução mudou de etapa e saiu do filtro atual. Veja em \"Todas\" a etapa de agora.",
                    color = AppColors.TextPrimary,
                    fontSize = 13.sp
                )
            }
            // Actions come from the item's status only while it is still in the current filter.
            // Otherwise the list is empty and the loop below draws nothing.
            val acoes =
                if (inCurrentFilter) actionsForStatus(item.status)
                else emptyList()
            acoes.forEach { act ->
                when (act) {
                    // ADVANCE needs no kind argument because the caller's onStatusAction decides
                    // the next step on its own.
                    ReturnActionKind.ADVANCE ->
                        ActionButton(act.label, AppColors.Primary, onStatusAction)

                    // MOVE_STEP does not change anything directly. It only raises the caller's
                    // flag so the caller can show a step picker dialog.
                    ReturnActionKind.MOVE_STEP ->
                        ActionButton(act.label, AppColors.Accent) { moveStepDialog.value = true }

                    ReturnActionKind.FINALIZE ->
                        ActionButton(act.label, AppColors.Secondary) {
                            onStatusSelected(ReturnActionKind.FINALIZE)
                        }

                    ReturnActionKind.REFUND ->
                        ActionButton(act.label, AppColors.Secondary) { refundDialog.value = true }

                    ReturnActionKind.APROVAR_REEMBOLSO ->
                        ActionButton(act.label, AppColors.Primary) {
                            onStatusSelected(ReturnActionKind.APROVAR_REEMBOLSO)
                        }
                }
            }
        }
        // Resumo do reembolso, derivado do estado da devolução
        val decision =
            if (inCurrentFilter) refundDecisionFor(item)
            else ReembolsoDecision.NADA
        when (decision) {
            // NADA draws nothing at all.
            ReembolsoDecision.NADA -> Unit
            ReembolsoDecision.DECIDIR ->
                ActionButton(
                    "Decidir quanto volta ao cliente",
                    AppColors.Primary
                ) { decideAmountDialog.value = true }

            // The requested amount is shown as a notice, with no button. It tells the user that
            // the final amount is decided once the goods arrive and are checked.
            ReembolsoDecision.AVISO_EXATO ->
                androidx.compose.material3.Text(
                    "O cliente pediu ${formatCurrencyFromDouble(item.refundAmount)}. Quanto volta se decide quando a mercadoria chegar e for conferida.",
                    color = AppColors.TextPrimary,
                    fontSize = 13.sp
                )

            ReembolsoDecision.DECIDIDO -> {
                // A null amount is treated as 0.0 only for the choice of wording. For example,
                // null or 0.0 gives "nothing returns in money", while 25.0 gives the formatted
                // amount.
                val valor = item.refundAmount ?: 0.0
                val texto = if (valor > 0.0)
                    "Decidido: volta ${formatCurrencyFromDouble(item.refundAmount)} ao cliente."
                else
                    "Decidido: nada volta em dinheiro."
                androidx.compose.material3.Text(
                    texto,
                    color = AppColors.TextPrimary,
                    fontSize = 13.sp
                )
            }
        }
    }
}
