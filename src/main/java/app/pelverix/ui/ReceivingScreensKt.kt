/*
 * Renders the goods-receipt screens with Jetpack Compose: a filterable list of receipts with a key
 * search and scan panel, and a detail view per receipt where items are checked off and the
 * conference is started and finished. ReceivingListScreen reads ReceivingListViewModel state. When
 * a receipt id is selected, it hands the whole screen to ReceivingDetailScreen, which gets its own
 * ReceivingViewModel for that id. The detail view flows through DetailCard into DetailContent,
 * which holds the status, gate hint and Conferir and Finalizar actions, and into one ItemRow per
 * item. Every user action there is forwarded to the view model instead of changing local state.
 * The remaining composables are small shared pieces such as badges, banners and labelled boxes.
 */
package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.receiving.ReceivingDetail
import app.albetro.feature.receiving.ReceivingDetailItem
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.receiving.ReceivingMatchKeyResult
import app.albetro.ui4.ErrorMessage as ErrorState
import app.albetro.ui4.PullRefreshBox
import app.albetro.ui.common.featureGateHint
import app.albetro.ui8.ReceivingConferenceUiState
import app.albetro.ui8.ReceivingListViewModel
import app.albetro.ui8.ReceivingStatusLabels
import app.albetro.ui8.ReceivingStatuses
import app.albetro.ui8.ReceivingViewModel
import app.inventory.PermissionArea
import app.format.MoneyFormatter
import theme.AppColors

import java.util.Locale

@Composable
fun ReceivingListScreen(viewModel: ReceivingListViewModel = viewModel()) {
    // collectAsState recomposes the screen on each new uiState emission, and everything below
    // reads only this snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, so reload runs once when this composable enters composition and not on every
    // recomposition. Because it sits before the early return below, it stays in composition while
    // a detail is open, so coming back does not trigger another reload.
    LaunchedEffect(Unit) { viewModel.reload() }
    // Local navigation state: a non-null id replaces the list with that receipt's detail screen.
    var selectedId by remember { mutableStateOf<Int?>(null) }
    var showScanner by remember { mutableStateOf(false) }
    // Copied to a local val so the null check can smart-cast it to Int, which a delegated var does
    // not allow.
    val openId = selectedId
    if (openId != null) {
        ReceivingDetailScreen(openId, onBack = { selectedId = null })
        // Returning here skips the whole list layout. onBack clears selectedId, and the list then
        // composes again from the same view model state.
        return
    }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Recebimento", color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (uiState.receipts.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.Border)
                    .padding(horizontal = 7.dp, vertical = 2.dp)) {
                    val size = uiState.receipts.size
                    val total = uiState.page.total
                    // Without a known total, 200 or more loaded receipts are shown as "N+"
                    val count = if (total != null) {
                        // Example: a total of 150 with 200 loaded shows "200". A null total with
                        // 250 loaded shows "250+", and with 50 loaded shows "50".
                        maxOf(total, size).toString()
                    } else if (size >= 200) {
                        "$size+"
                    } else {
                        size.toString()
                    }
                    Text(count, color = AppColors.TextSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // Toggles the key-entry panel. The label text is drawn inside an IconButton in place
            // of an icon.
            IconButton(onClick = { showScanner = !showScanner }) { Text("NF-e") }
            IconButton(onClick = { viewModel.reload() }) {
                Icon(Icons.Filled.Refresh, contentDescription = "Atualizar")
            }
        }
        if (showScanner) {
            // Typed keys are submitted as entered, and the panel stays open after a manual search.
            SearchField(onSearch = { key -> viewModel.submitAccessKey(key) })
            // A scanned key sets showScanner to false before it is submitted, so the scanner
            // leaves composition on the next frame.
            AccessKeyScanner(Modifier.padding(horizontal = 12.dp)) { key ->
                showScanner = false
                viewModel.submitAccessKey(key)
            }
            Text(
                "Aponte a câmera pro QR-code da DANFE (44 dígitos) ou digite acima.",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = AppColors.TextSecondary,
                fontSize = 11.sp
            )
        }
        // Match errors and match results each get their own banner, and on this screen they are
        // dismissed only through clearError.
        uiState.matchError?.let { message ->
            IconMessage(message) { viewModel.clearError() }
        }
        uiState.matchResult?.let { result ->
            MatchKeyResultCard(
                result,
                onOpen = { id ->
                    viewModel.clearError()
                    selectedId = id
                },
                onClear = { viewModel.clearError() }
            )
        }
        // selectFilter receives the tapped status name as a plain string.
        FilterChips(uiState.statusFilter, viewModel::selectFilter)
        // With receipts already on screen, an error becomes a dismissible banner above the list
        // instead of replacing it.
        if (uiState.error != null && uiState.receipts.isNotEmpty()) {
            IconMessage(uiState.error!!) { viewModel.clearError() }
        }
        when {
            // Branch order matters. An empty list shows the spinner while loading, even if an old
            // error is set. Only an empty, idle list with an error shows the full error state, and
            // an empty list with neither shows the placeholder.
            uiState.loading && uiState.receipts.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            uiState.error != null && uiState.receipts.isEmpty() -> {
                ErrorState(message = uiState.error, onRetry = { viewModel.reload() })
            }
            uiState.receipts.isEmpty() -> EmptyReceivingState()
            else -> {
                // Once receipts exist, later reloads keep the list visible and show progress
                // through the pull-refresh indicator.
                PullRefreshBox(uiState.loading, { viewModel.reload() }) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // item.id is converted with toInt because selectedId and the detail screen
                        // take an Int.
                        items(uiState.receipts) { item ->
                            ReceivingListRow(item) { selectedId = item.id.toInt() }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun EmptyReceivingState() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Nenhum recebimento", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                "Use o botão NF-e para buscar a chave do DANFE.",
                modifier = Modifier.padding(horizontal = 40.dp),
                color = AppColors.TextSecondary,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Shows one receipt's header and body. The view model key embeds the id, so each receipt id gets
 * its own ReceivingViewModel instance in the surrounding store instead of reusing the previous
 * one.
 */
@Composable
fun ReceivingDetailScreen(
    id: Int,
    onBack: () -> Unit,
    viewModel: ReceivingViewModel = viewModel(key = "receiving-detail-$id")
) {
    val uiState by viewModel.state.collectAsState()
    // Runs again whenever id changes. ensureLoaded is also the retry action below, so first load
    // and retry go through the same view model call.
    LaunchedEffect(id) { viewModel.ensureLoaded(id) }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Voltar")
            }
            Text(
                "Recebimento #$id",
                modifier = Modifier.weight(1f),
                color = AppColors.TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        val detail = uiState.detail
        // The spinner only covers the first load. Once detail is set, a later load leaves the
        // content visible.
        if (uiState.loading && detail == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (detail == null) {
            // Reached when loading has ended without a detail. A null errorMessage falls back to a
            // fixed message saying the server returned nothing.
            ErrorState(
                message = uiState.errorMessage ?: "O servidor não devolveu este recebimento.",
                onRetry = { viewModel.ensureLoaded(id) }
            )
        } else {
            DetailCard(detail, uiState, viewModel)
        }
    }
}

/**
 * Draws the conference controls for one receipt from the view model state, and draws nothing if
 * the state holds no detail or its gr is null. Below the progress line and gate hint, the when
 * block shows at most one closing element: the verified badge, the local cancellation note, the
 * canceledInErp note, or the Finalizar button, in that priority.
 */
@Composable
fun DetailContent(detail: ReceivingConferenceUiState, onViewModel: ReceivingViewModel) {
    val gr = detail.detail?.gr ?: return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val checkedItemIds = detail.checkedItemIds
        // The progress counter appears only when isCompleted and isOpen both hold and there is at
        // least one item.
        if (detail.itemCount() > 0 && detail.isCompleted() && detail.isOpen()) {
            Text(
                text = "Conferidos: ${checkedItemIds.size} de ${detail.itemCount()}",
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
        val status = detail.detail?.gr?.status
        // The hint is skipped when the status is neither pending nor partial and isCompleted is
        // false; a null status counts as neither. Otherwise featureGateHint decides the text from
        // the conference gate.
        val gateHint = if (status != "pending" && status != "partial" && !detail.isCompleted()) {
            null
        } else {
            featureGateHint(PermissionArea.CONFERENCIA, detail.conferenceGate)
        }
        gateHint?.let { hint ->
            Text(text = hint, color = AppColors.TextSecondary, fontSize = 13.sp)
        }
        // Conferir appears for pending or partial receipts while isOpen holds. It is disabled
        // while updating is true, so startConference cannot be tapped again during a request.
        if ((gr.status == "pending" || gr.status == "partial") && detail.isOpen()) {
            Button(
                onClick = { onViewModel.startConference() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !detail.updating,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent)
            ) {
                Text("Conferir")
            }
        }
        when {
            // The first matching branch wins. A verified or completed status therefore hides the
            // cancellation notes and the Finalizar button, whatever the other flags say.
            status == "verified" || status == "completed" -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(checkedIcon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.Success)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text("Recebimento conferido", color = AppColors.Success, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            gr.status == "cancelled" -> {
                Text(
                    "Recebimento cancelado — não há conferência a finalizar.",
                    color = AppColors.Danger,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Checked after the local cancelled status, so this note shows only while the local
            // status is not yet cancelled.
            detail.canceledInErp -> {
                Text(
                    "Este recebimento foi cancelado no ERP. Ele aparece como cancelado aqui quando as compras sincronizarem.",
                    color = AppColors.Danger,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            detail.isCompleted() && detail.isOpen() -> {
                // Finishing needs every item checked and no request in flight
                val canFinish = !detail.updating && detail.itemCount() > 0 && checkedItemIds.size >= detail.itemCount()
                Button(
                    onClick = { onViewModel.finishConference() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canFinish,
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Success)
                ) {
                    Text("Finalizar")
                }
            }
        }
        // View model errors show under the controls, whichever branch above was taken.
        detail.errorMessage?.let { errorText ->
            Text(text = errorText, color = AppColors.Danger, fontSize = 12.sp)
        }
    }
}

/**
 * Cache for faceIcon: filled on the first call and returned on every later call.
 */
private var face: ImageVector? = null

/**
 * Builds the filled face vector once and then reuses it. The path draws two small circles of
 * radius 1.25 centred at x 9 and x 15, an outer circle of radius 10 around (12, 12), and a closed
 * inner outline. materialIcon supplies the standard 24 by 24 icon size.
 */
fun faceIcon(): ImageVector {
    face?.let { return it }
    return materialIcon(name = "Filled.Face") {
        materialPath {
            moveTo(9.0f, 11.75f)
            curveToRelative(-0.69f, 0.0f, -1.25f, 0.56f, -1.25f, 1.25f)
            reflectiveCurveToRelative(0.56f, 1.25f, 1.25f, 1.25f)
            reflectiveCurveToRelative(1.25f, -0.56f, 1.25f, -1.25f)
            reflectiveCurveToRelative(-0.56f, -1.25f, -1.25f, -1.25f)
            close()
            moveTo(15.0f, 11.75f)
            curveToRelative(-0.69f, 0.0f, -1.25f, 0.56f, -1.25f, 1.25f)
            reflectiveCurveToRelative(0.56f, 1.25f, 1.25f, 1.25f)
            reflectiveCurveToRelative(1.25f, -0.56f, 1.25f, -1.25f)
            reflectiveCurveToRelative(-0.56f, -1.25f, -1.25f, -1.25f)
            close()
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            moveTo(12.0f, 20.0f)
            curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
            curveToRelative(0.0f, -0.29f, 0.02f, -0.58f, 0.05f, -0.86f)
            curveToRelative(2.36f, -1.05f, 4.23f, -2.98f, 5.21f, -5.37f)
            curveTo(11.07f, 8.33f, 14.05f, 10.0f, 17.42f, 10.0f)
            curveToRelative(0.78f, 0.0f, 1.53f, -0.09f, 2.25f, -0.26f)
            curveToRelative(0.21f, 0.71f, 0.33f, 1.47f, 0.33f, 2.26f)
            curveToRelative(0.0f, 4.41f, -3.59f, 8.0f, -8.0f, 8.0f)
            close()
        }
    }.also { face = it }
}

@Composable
fun MatchKeyResultCard(result: ReceivingMatchKeyResult, onOpen: (Int) -> Unit, onClear: () -> Unit) {
    // A non-null goodsReceiptId means the key matched a receipt; every other field only changes
    // the wording.
    val goodsReceiptId = result.goodsReceiptId?.toInt()
    val found = goodsReceiptId != null
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (found) AppColors.SuccessSoft else AppColors.WarningSoft)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            if (found) {
                Text("NF-e encontrada", color = AppColors.TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                // Falls back to #id when the receipt has no number.
                val n = result.receiptNumber ?: "#$goodsReceiptId"
                Text(text = "$n (${ReceivingStatusLabels.statusLabel(result.status)})", color = AppColors.TextSecondary, fontSize = 12.sp)
            } else {
                // Blank or whitespace-only server texts are treated as missing and replaced by the
                // defaults.
                val title = result.title?.trim()?.ifEmpty { null } ?: "Não encontrada"
                val hint = result.hint?.trim()?.ifEmpty { null } ?: "NF-e não vinculada a recebimento ainda."
                // Only canReceiveAdhoc == true adds this line; false and null both hide it.
                val pending = if (result.canReceiveAdhoc == true) "O recebimento avulso ainda não existe no celular: registre-o no painel web, em WMS → Receber → Recebimento manual." else null
                Text(text = title, color = AppColors.TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                Text(text = hint, color = AppColors.TextSecondary, fontSize = 12.sp)
                pending?.let { p ->
                    Text(text = p, modifier = Modifier.padding(top = 4.dp), color = AppColors.TextPrimary, fontSize = 12.sp)
                }
            }
        }
        // The repeated null check lets the compiler smart-cast goodsReceiptId to Int inside
        // onOpen.
        if (found && goodsReceiptId != null) {
            Button(
                onClick = { onOpen(goodsReceiptId) },
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent)
            ) {
                Text("Abrir")
            }
        } else {
            TextButton(onClick = onClear) { Text("Fechar") }
        }
    }
}

@Composable
fun SearchField(onSearch: (String) -> Unit) {
    var query by remember { mutableStateOf("") }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text("Chave de acesso") },
            singleLine = true
        )
        Spacer(modifier = Modifier.width(8.dp))
        Button(
            onClick = { onSearch(query) },
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent)
        ) {
            Text("Buscar")
        }
    }
}

@Composable
fun ItemRow(item: ReceivingDetailItem, checked: Boolean, highlighted: Boolean, onClick: () -> Unit) {
    // A missing ordered quantity becomes 0.0, which turns the mismatch check off. Differences up
    // to 0.01 are ignored: with 10 ordered, 9.995 received is not a mismatch, but 9.5 received is.
    val qtyOrdered = item.qtyOrdered ?: 0.0
    // Received quantity differs from the purchase order
    val mismatch = qtyOrdered > 0.0 && kotlin.math.abs(item.qtyReceived - qtyOrdered) > 0.01
    // Mismatched rows get the warning background. Taps are enabled only when highlighted is true,
    // so a row that is not highlighted ignores clicks.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .background(if (mismatch) AppColors.WarningSoft else Color.Transparent)
        .clickable(enabled = highlighted, onClick = { onClick() })
        .padding(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // The same icon marks checked and unchecked items; only the tint and content description
        // change.
        Icon(
            checkedIcon,
            contentDescription = if (checked) "Conferido" else "Conferir",
            modifier = Modifier.size(22.dp),
            tint = if (checked) AppColors.Success else AppColors.TextMuted
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(item.sku ?: "—", color = AppColors.TextPrimary, fontSize = 12.sp, fontFamily = FontFamily.Monospace)
            Text(
                item.description ?: "—",
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.End) {
            Text(
                "Receb: ${MoneyFormatter.formatZeroDefault("0", item.qtyReceived)}",
                color = AppColors.TextPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // The ordered line appears only when qtyOrdered exists, and turns to the warning color
            // on a mismatch.
            item.qtyOrdered?.let { q ->
                Text("PO: ${MoneyFormatter.formatZeroDefault("0", q)}", color = if (mismatch) AppColors.Warning else AppColors.TextSecondary, fontSize = 11.sp)
            }
        }
    }
}

@Composable
fun LabeledField(label: String, value: String, modifier: Modifier, hint: String? = null) {
    Column(modifier = modifier
        .clip(RoundedCornerShape(10.dp))
        .background(AppColors.Surface)
        .border(0.5.dp, AppColors.Border, RoundedCornerShape(10.dp))
        .padding(10.dp)) {
        Text(text = label, color = AppColors.TextSecondary, fontSize = 11.sp)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            color = AppColors.TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Optional extra line under the value.
        hint?.let { h -> Text(text = h, color = AppColors.TextSecondary, fontSize = 11.sp) }
    }
}

@Composable
fun FilterChips(selected: String, onSelect: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (status in ReceivingStatuses.statusNames) {
            val isSelected = status == selected
            // The all entry has its own label; every other name goes through the shared status
            // labels.
            val label = if (status == "all") "Todos" else ReceivingStatusLabels.statusLabel(status)
            Box(modifier = Modifier
                .clip(CircleShape)
                .background(if (isSelected) AppColors.AccentSoft else AppColors.ChipBackground)
                .clickable { onSelect(status) }
                .padding(horizontal = 12.dp, vertical = 6.dp)) {
                Text(
                    label,
                    color = if (isSelected) AppColors.Accent else AppColors.TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}

@Composable
fun IconMessage(text: String, action: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.DangerSoft)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, modifier = Modifier.weight(1f), color = AppColors.Danger, fontSize = 12.sp)
        Spacer(modifier = Modifier.width(8.dp))
        TextButton(onClick = action) { Text("OK") }
    }
}

@Composable
fun SmallCaption(text: String) {
    Text(text = text, color = AppColors.TextSecondary, fontSize = 12.sp)
}

@Composable
fun DetailCard(detail: ReceivingDetail, state: ReceivingConferenceUiState, viewModel: ReceivingViewModel) {
    val gr = detail.gr
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            LabeledContent("Recebimento") {
                // statusLabel receives a null status when gr is missing.
                LabelValueRow("Status", ReceivingStatusLabels.statusLabel(gr?.status))
            }
        }
        // DetailContent reads the detail from state, not from the detail parameter.
        item { DetailContent(state, viewModel) }
        items(detail.items) { item ->
            ItemRow(
                item = item,
                checked = item.id in state.checkedItemIds,
                highlighted = state.isOpen() && !state.updating,
                onClick = { viewModel.toggleItem(item.id) }
            )
        }
    }
}

@Composable
fun HelperText(text: String) {
    Text(text = text, modifier = Modifier.padding(vertical = 4.dp), color = AppColors.TextSecondary, fontSize = 12.sp)
}

@Composable
fun LabelValueRow(label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = AppColors.TextPrimary,
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace
        )
        StatusBadge(text = value, color = AppColors.TextSecondary)
    }
}

@Composable
fun LabeledContent(text: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.Surface)
            .border(0.5.dp, AppColors.Border, RoundedCornerShape(10.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(text = text, color = AppColors.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

@Composable
fun StatusBadge(text: String, color: Color) {
    Box(modifier = Modifier
        .clip(CircleShape)
        .background(color.copy(alpha = 0.12f))
        .padding(horizontal = 8.dp, vertical = 2.dp)) {
        Text(text = text, color = color, fontSize = 10.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun ReceivingListRow(item: ReceivingListItem, onClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(14.dp))
        .background(AppColors.Surface)
        .clickable(onClick = onClick)
        .padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.receiptNumber ?: "#${item.id}",
                color = AppColors.TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))
            StatusBadge(text = ReceivingStatusLabels.statusLabel(item.status), color = statusColor(item.status))
            // Match status gets a second badge unless it is unknown or clean. Underscores are
            // shown as spaces, so a_b reads as a b.
            if (item.matchStatus != "unknown" && item.matchStatus != "clean") {
                Spacer(modifier = Modifier.width(6.dp))
                StatusBadge(text = item.matchStatus.replace('_', ' '), color = AppColors.Warning)
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = item.supplierName ?: "Fornecedor —",
            color = AppColors.TextSecondary,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            item.accessKey?.let { ak ->
                Text(text = "…${ak.takeLast(8)}", color = AppColors.TextSecondary, fontSize = 11.sp)
                Spacer(modifier = Modifier.width(10.dp))
            }
            item.totalAmount?.let { total ->
                val formatted = String.format(Locale.US, "%.2f", total)
                Text(text = "R$ ${formatted.replace('.', ',')}", color = AppColors.TextSecondary, fontSize = 11.sp)
                Spacer(modifier = Modifier.width(10.dp))
            }
            // A linked appointment adds a dock tag to the row.
            if (item.appointmentId != null) {
                Text(text = "doca", color = AppColors.Info, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/**
 * Null and unrecognised statuses share the pending color.
 */
fun statusColor(status: String?): Color = when (status) {
    "pending" -> AppColors.TextSecondary
    "partial" -> AppColors.Warning
    "received" -> AppColors.Info
    "verified", "completed" -> AppColors.Success
    "cancelled" -> AppColors.Danger
    else -> AppColors.TextSecondary
}
