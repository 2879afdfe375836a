package app.access.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.orders.EntregaNoFormato
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderInvoice
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.orders.OrderListShipping
import app.albetro.feature.orders.OrderResolvedStatus
import app.albetro.feature.orders.PagamentoNoFormato
import app.albetro.feature.orders.PedidoNoFormato
import app.format.QuantityFormat
import app.orders.components.ActionableBlock
import app.orders.components.InfoRow
import app.orders.components.OrderSheetFooter
import app.orders.components.OrderTotalText
import app.orders.components.RefreshDetailButton
import app.orders.components.SectionTitle
import app.orders.components.StatusBadge
import app.orders.components.discountLabel
import app.orders.components.formatDate
import app.orders.components.formatMoney
import app.orders.components.invoiceDataFields
import app.orders.components.itemTitle
import app.orders.components.itemVariation
import app.orders.components.jsonObject
import app.orders.components.jsonString
import app.orders.components.orderHistory
import app.orders.components.orderNotes
import app.orders.components.resolveImageUrl
import app.orders.components.trackingCode
import app.theme.TreeColors
import app.ui.OrdersUiState
import app.ui.OrdersViewModel
import app.ui.RowAction
import app.ui.RowActions
import java.time.OffsetDateTime

/**
 * Negative hours mean the deadline has passed. For example, -3 gives "Atrasado há 3h" and 5 gives
 * "em 5h". Zero counts as not late.
 */
private fun formatRelativeHours(hours: Long): String =
    if (hours < 0L) "Atrasado há ${-hours}h" else "em ${hours}h"

@Composable
fun ColumnScope.OrderDetailSheetContent(
    detail: OrderDetailData?,
    sheetVisible: MutableState<Boolean>,
    ui: OrdersUiState,
    vm: OrdersViewModel,
    selected: OrderListItem,
    onAction: (RowAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 720.dp),
    ) {
        // With weight(1f, fill = false), the scroll area takes only the height it needs and
        // shrinks within the 720dp cap. The divider and footer below it then stay on screen
        // however long the content gets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Header card: order number, status, total and date
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(TreeColors.secondarySystemBackground)
                    .padding(14.dp),
            ) {
                // Blank order numbers fall through to the next source. The last fallback may still
                // be null, which is why the text uses orEmpty().
                val orderNumber = detail?.orderNumber?.takeIf { it.isNotBlank() }
                    ?: selected.orderNumber?.takeIf { it.isNotBlank() }
                    ?: selected.externalOrderId

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.weight(1f)) {
                        ActionableBlock(RowActions.forOrderNumber(orderNumber), onAction) {
                            Text(orderNumber.orEmpty(), color = TreeColors.label, fontWeight = FontWeight.SemiBold)
                        }
                    }
                    // The detail's status wins over the list item's status. The list's resolved
                    // status is dropped only when the detail reports a different status. A null
                    // detail status keeps it.
                    val orderStatus = detail?.orderStatus ?: selected.orderStatus
                    val resolvedStatus: OrderResolvedStatus? = selected.resolvedStatus
                    val detailStatus = detail?.orderStatus
                    // The resolved status only applies while the detail agrees with the list item
                    StatusBadge(
                        orderStatus,
                        if (detailStatus != null && detailStatus != selected.orderStatus) null else resolvedStatus,
                    )
                }

                OrderTotalText(
                    detail?.orderTotal ?: selected.orderTotal,
                    detail?.podeVerValores ?: selected.podeVerValores,
                )

                val orderDate = detail?.orderDate ?: selected.orderDate
                if (orderDate != null) {
                    Text(formatDate(orderDate), color = TreeColors.secondaryLabel, fontSize = 12.sp)
                }
            }

            val dispatchDeadline = detail?.dispatchDeadline?.takeIf { it.isNotBlank() }
            // The deadline banner needs the loaded detail. The list item alone never shows it.
            if (detail != null && dispatchDeadline != null) {
                val shipmentStatus = jsonString("status", jsonObject("_shipment", detail.orderData))
                // A missing shipment status is null, which is not in the set, so the banner still
                // shows when there is no shipment data.
                if (shipmentStatus !in setOf("shipped", "delivered", "cancelled")) {
                    // A deadline that is not a valid offset date-time becomes null instead of
                    // throwing. The banner still shows the date in the accent colour, but without
                    // a countdown.
                    val deadlineMillis = runCatching {
                        OffsetDateTime.parse(dispatchDeadline).toInstant().toEpochMilli()
                    }.getOrNull()
                    // Integer division truncates toward zero, so 90 minutes ahead gives 1 and 90
                    // minutes late gives -1. Anything under an hour either side gives 0, which
                    // shows "em 0h" in orange.
                    val countdownHours = deadlineMillis?.let { ms ->
                        (ms - System.currentTimeMillis()) / (60 * 60 * 1000)
                    }
                    val deadlineColor = when {
                        countdownHours == null -> TreeColors.accent
                        countdownHours < 0L -> TreeColors.systemRed
                        countdownHours < 24L -> TreeColors.systemOrange
                        else -> TreeColors.accent
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(deadlineColor.copy(alpha = 0.12f))
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            val formattedDate = formatDate(dispatchDeadline)
                            Text(
                                "Postar até $formattedDate",
                                color = deadlineColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            countdownHours?.let { h ->
                                Text(formatRelativeHours(h), color = deadlineColor, fontSize = 11.sp)
                            }
                        }
                    }
                }
            }

            // The refresh button is shown in every state, including while loading and after an
            // error.
            RefreshDetailButton({ vm.refreshDetail() })

            // The spinner shows only before any detail exists. A refresh while a detail is already
            // loaded keeps the old content on screen.
            val isItemPending = ui.isDetailLoading && detail == null
            val detailError = ui.detailError

            if (isItemPending) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            } else if (detail == null && detailError != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(TreeColors.secondarySystemBackground)
                        .padding(14.dp),
                ) {
                    Text(detailError, color = TreeColors.systemRed, fontSize = 13.sp)
                    // Retry loads the detail for the selected list item instead of calling
                    // refreshDetail.
                    TextButton(onClick = { vm.loadDetail(selected) }) {
                        Text("Tentar novamente")
                    }
                }
            } else if (detail != null) {
                // An empty item list is treated like null, so the products section is hidden.
                val sheetItems = detail.items?.takeIf { it.isNotEmpty() }
                val formato: PedidoNoFormato? = ui.detailFormat

                if (sheetItems != null) {
                    SectionTitle(title = "PRODUTOS (${sheetItems.size})")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground),
                    ) {
                        sheetItems.forEachIndexed { index, orderItem ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 14.dp, vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(44.dp)
                                        .clip(shape = RoundedCornerShape(8.dp))
                                        .background(TreeColors.systemGray5),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    val imageUrl = resolveImageUrl(orderItem.imageUrl, orderItem.sku, ui.skuImages)

                                    if (!imageUrl.isNullOrEmpty()) {
                                        AsyncImage(
                                            model = imageUrl,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(44.dp)
                                                .clip(RoundedCornerShape(8.dp)),
                                            contentScale = ContentScale.Crop,
                                        )
                                    } else {
                                        // Without a picture the quantity takes the thumbnail's place
                                        Text(
                                            QuantityFormat.format(orderItem.quantity ?: 1.0) + "×",
                                            color = TreeColors.secondaryLabel,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.width(10.dp))

                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        itemTitle(orderItem),
                                        color = TreeColors.label,
                                        fontSize = 13.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                    )

                                    // Parts that are null are skipped, and a quantity of 1 or less
                                    // is left out. For example, variation "Azul", SKU "A1" and
                                    // quantity 2 give "Azul · A1 · 2 un".
                                    val details = listOfNotNull(
                                        itemVariation(formato, index),
                                        orderItem.sku,
                                        orderItem.quantity?.takeIf { it > 1.0 }?.let { QuantityFormat.format(it) + " un" },
                                    ).joinToString(" · ")
                                    if (details.isNotEmpty()) {
                                        Text(
                                            details,
                                            color = TreeColors.secondaryLabel,
                                            fontSize = 11.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                }

                                // The line total is unit price × quantity, with a missing quantity
                                // counted as 1. For example, 12.5 × 2 shows 25.0. A null or
                                // non-positive unit price hides the amount.
                                orderItem.unitPrice?.takeIf { it > 0.0 }?.let { unitPrice ->
                                    Spacer(modifier = Modifier.width(6.dp))
                                    Text(
                                        formatMoney(unitPrice * (orderItem.quantity ?: 1.0)),
                                        color = TreeColors.label,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                }
                            }
                            if (index < sheetItems.lastIndex) {
                                HorizontalDivider(color = TreeColors.separator)
                            }
                        }
                    }
                }

                SectionTitle(title = "COMPRADOR")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(TreeColors.secondarySystemBackground)
                        .padding(vertical = 2.dp),
                ) {
                    InfoRow("Cliente", detail.customerName)
                    // Masked contacts offer no actions
                    val masked = detail.contatoMascarado == true
                    InfoRow(
                        "E-mail",
                        detail.customerEmail,
                        if (masked) emptyList() else RowActions.forEmail(detail.customerEmail),
                        onAction,
                    )
                    InfoRow(
                        "Telefone",
                        detail.customerPhone,
                        if (masked) emptyList() else RowActions.forPhone(detail.customerPhone),
                        onAction,
                    )
                    InfoRow("CPF/CNPJ", detail.customerDocument, RowActions.forCopy(detail.customerDocument), onAction)
                    InfoRow("Usuário", selected.buyerUsername)
                }

                val tracking = trackingCode(selected)
                val entrega: EntregaNoFormato? = formato?.entrega
                val recipientName = entrega?.recipientName?.takeIf { it.isNotBlank() }
                // Null address lines are dropped and the rest are joined one per line. If no lines
                // remain, the address is empty and does not count toward showing this section.
                val address = entrega?.linhas.orEmpty().filterNotNull().joinToString("\n")

                // The shipping section appears when at least one of these values is present.
                if (tracking != null ||
                    !selected.estimatedDelivery.isNullOrEmpty() ||
                    !selected.fulfillmentType.isNullOrEmpty() ||
                    recipientName != null ||
                    address.isNotBlank()
                ) {
                    SectionTitle(title = "ENVIO")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(vertical = 2.dp),
                    ) {
                        InfoRow("Recebedor", recipientName)
                        InfoRow("Endereço", address, RowActions.forAddress(address), onAction)
                        val shipping: OrderListShipping? = selected.shipping
                        InfoRow("Rastreio", tracking, RowActions.forTracking(tracking, shipping?.trackingUrl), onAction)
                        InfoRow("Previsão", selected.estimatedDelivery?.let { formatDate(it) })
                        InfoRow("Logística", selected.fulfillmentType)
                    }
                }

                val marketplace = ui.marketplace
                if (marketplace == "mercadolivre") {
                    // Invoice fields are parsed once per detail instance and parsed again only
                    // when the detail changes. This section exists only for the "mercadolivre"
                    // marketplace.
                    val invoiceFields = remember(detail) { invoiceDataFields(detail.orderData) }
                    if (invoiceFields.isNotEmpty()) {
                        SectionTitle(title = "DADOS PARA NF-e")
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(TreeColors.secondarySystemBackground)
                                .padding(vertical = 2.dp),
                        ) {
                            for ((label, value) in invoiceFields) {
                                // The "Contribuinte" and "Nome" rows get no actions. "Endereço"
                                // gets address actions, and every other label gets copy.
                                val actions = when (label) {
                                    "Endereço" -> RowActions.forAddress(value)
                                    "Contribuinte" -> emptyList()
                                    "Nome" -> emptyList()
                                    else -> RowActions.forCopy(value)
                                }
                                InfoRow(label, value, actions, onAction)
                            }
                        }
                    }
                }

                // An invoice with no number, or only a blank one, hides the whole section. Its
                // other fields are not shown on their own.
                val invoice: OrderInvoice? = detail.invoice?.takeIf { !it.number.isNullOrBlank() }
                if (invoice != null) {
                    val invoiceNumber = invoice.number.orEmpty().trim()
                    SectionTitle(title = "NOTA FISCAL")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(vertical = 2.dp),
                    ) {
                        // For example, number "123" with series "1" shows "nº 123 · série 1". A
                        // blank series adds nothing.
                        val seriesSuffix = invoice.series?.takeIf { it.isNotBlank() }?.let { " · série $it" } ?: ""
                        InfoRow(
                            "NF-e",
                            "nº $invoiceNumber$seriesSuffix",
                            RowActions.forInvoiceNumber(invoiceNumber, invoice.accessKey),
                            onAction,
                        )
                        InfoRow("Situação", invoice.situacao)
                        InfoRow("Emissão", invoice.issuedAt?.takeIf { it.isNotBlank() }?.let { formatDate(it) })
                        InfoRow("Valor", invoice.totalAmount?.takeIf { it > 0.0 }?.let { formatMoney(it) })
                        InfoRow(
                            "Chave",
                            invoice.accessKey?.trim()?.takeIf { it.isNotEmpty() },
                            RowActions.forAccessKey(invoice.accessKey),
                            onAction,
                        )

                        // The DANFE and XML rows appear only when safeUrl returns a non-null URL.
                        val danfeUrl = RowActions.safeUrl(invoice.pdfUrl)
                        if (danfeUrl != null) {
                            InfoRow("DANFE", "PDF", RowActions.forFile("DANFE", danfeUrl), onAction)
                        }

                        val xmlUrl = RowActions.safeUrl(invoice.xmlUrl)
                        if (xmlUrl != null) {
                            InfoRow("XML", "Arquivo da nota", RowActions.forFile("XML", xmlUrl), onAction)
                        }
                    }
                }

                SectionTitle(title = "FINANCEIRO")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(TreeColors.secondarySystemBackground)
                        .padding(vertical = 2.dp),
                ) {
                    val pagamento: PagamentoNoFormato? = formato?.pagamento

                    // Payment lines come before subtotal, shipping and discount, and condition
                    // lines come after them. A null label becomes an empty string.
                    for (ficha in pagamento?.linhas.orEmpty().filterNotNull()) {
                        InfoRow(ficha.rotulo ?: "", ficha.valor, hint = ficha.apoio)
                    }

                    // Zero or negative amounts are hidden, the same as null amounts.
                    InfoRow("Subtotal", detail.subtotal?.takeIf { it > 0.0 }?.let { formatMoney(it) })
                    InfoRow("Frete", detail.shippingCost?.takeIf { it > 0.0 }?.let { formatMoney(it) })
                    // The discount is shown with a leading minus. For example, 10.0 is shown as
                    // "-" followed by the formatted amount.
                    InfoRow(
                        discountLabel(pagamento?.cupons),
                        detail.discount?.takeIf { it > 0.0 }?.let { "-${formatMoney(it)}" },
                    )

                    for (ficha in pagamento?.condicao.orEmpty().filterNotNull()) {
                        InfoRow(ficha.rotulo ?: "", ficha.valor, hint = ficha.apoio)
                    }

                    // Only an explicit false hides the total; null shows it. The detail's flag
                    // takes precedence over the list item's flag.
                    val totalText = if ((detail.podeVerValores ?: selected.podeVerValores) == false) {
                        "oculto"
                    } else {
                        (detail.orderTotal ?: selected.orderTotal)?.let { formatMoney(it) }
                    }
                    InfoRow("Total", totalText)
                }

                val notes = remember(detail) { orderNotes(detail.orderData) }
                // The section shows when there are observations or parsed notes. Observations come
                // first, then the notes as bullets.
                if (!detail.observations.isNullOrBlank() || notes.isNotEmpty()) {
                    SectionTitle(title = "OBSERVAÇÕES")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(14.dp),
                    ) {
                        detail.observations?.takeIf { it.isNotBlank() }?.let { obs ->
                            Text(obs, color = TreeColors.label, fontSize = 13.sp)
                        }
                        for (note in notes) {
                            Text("• $note", color = TreeColors.label, fontSize = 13.sp)
                        }
                    }
                }

                // The history depends on the marketplace, but it is cached only by detail.
                val history = remember(detail) { orderHistory(marketplace, detail.orderData) }
                if (history.isNotEmpty()) {
                    SectionTitle(title = "HISTÓRICO")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(14.dp),
                    ) {
                        history.forEachIndexed { index, step ->
                            Row {
                                // Timeline marker with a connector to the next step
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Box(
                                        modifier = Modifier
                                            .size(10.dp)
                                            .clip(CircleShape)
                                            .background(if (step.done) Color(0xFF3B82F6) else TreeColors.systemGray3),
                                    )
                                    // The connector is drawn only between steps, so the last step
                                    // has none.
                                    if (index < history.lastIndex) {
                                        Box(
                                            modifier = Modifier
                                                .width(2.dp)
                                                .height(24.dp)
                                                .background(TreeColors.separator),
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.width(10.dp))

                                // The bottom padding lines each step's text up with the next
                                // marker. The last step gets none.
                                Column(
                                    modifier = Modifier.padding(
                                        bottom = if (index < history.lastIndex) 8.dp else 0.dp,
                                    ),
                                ) {
                                    Text(
                                        step.label,
                                        color = TreeColors.label,
                                        fontSize = 13.sp,
                                        fontWeight = if (step.done) FontWeight.SemiBold else FontWeight.Normal,
                                    )
                                    step.date?.let { date ->
                                        Text(formatDate(date), color = TreeColors.secondaryLabel, fontSize = 10.sp)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        HorizontalDivider(color = TreeColors.separator)
        // The footer sits outside the scroll area. Its close callback hides the sheet by clearing
        // sheetVisible.
        OrderSheetFooter(ui, vm, { sheetVisible.value = false })
    }
}
