/*
 * Renders the returns feature in Compose. ReturnsScreen collects the ReturnViewModel state flow,
 * loads the list on entry, and lays out a header, status filter chips, notice banners and either
 * the card list or a loading, error or empty state. Tapping a card opens ReturnDetailSheet, whose
 * approve, reject, status and inspection actions go back to the view model with a callback that
 * shows a message and closes the sheet. A long press starts a multi-selection held in
 * state.selectedIds, which drives SelectionBar and the bulk dialog. StatusChip and StatusStepper
 * turn raw status keys into colors and Portuguese labels.
 */
package app.returns.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.returns.ReturnItem
import app.albetro.ui4.ErrorMessage as ErrorState
import app.albetro.ui4.WaveRefreshBox as RefreshContainer
import components.rememberMessageHost
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import theme.AppColors
import app.pelverix.ui.ProposalFormat.formatCurrencyBrl as formatCurrency

// Steps shown by the status stepper, in order: status key to label.
val statusOptions = listOf(
    "requested" to "Solicitada",
    "approved" to "Aprovada",
    "in_transit" to "Em trânsito",
    "received" to "Recebida",
    "inspected" to "Inspecionada",
    "refunded" to "Reembolsada",
    "completed" to "Concluída",
)

/**
 * Full-width, bold, rounded button that ReturnDetailSheet stacks for its actions. Each caller
 * picks the container color, and the 3dp vertical padding spaces the stacked buttons apart.
 */
@Composable
fun ActionButton(
    text: String,
    color: Color,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
    ) {
        Text(text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

// Batch selection bar
@Composable
fun SelectionBar(
    count: Int,
    onClear: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier sets the position. ReturnsScreen aligns this bar to the bottom of the
    // list box, so it overlays the last visible cards instead of pushing them up. Both buttons
    // only call back: ReturnsScreen does the actual clearing and opens the bulk dialog.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.Surface, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "$count selecionado(s)",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = AppColors.TextPrimary,
        )
        // The weighted spacer takes all free width, so the count stays on the left and both
        // buttons sit at the right end.
        Spacer(modifier = Modifier.weight(1f))
        TextButton(onClick = onClear) {
            Text("Limpar")
        }
        Spacer(modifier = Modifier.width(8.dp))
        Button(
            onClick = onAction,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Brand),
        ) {
            Text("Solicitar devolução")
        }
    }
}

// Empty state
@Composable
fun EmptyReturnsState(filter: ReturnFilter) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Nenhuma devolução",
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.TextPrimary,
        )
        Spacer(modifier = Modifier.size(6.dp))
        // filter.value is the same text the filter chip shows. A filtered empty list therefore
        // names the active status, while ALL gets a generic sentence.
        Text(
            text = if (filter == ReturnFilter.ALL) {
                "Não há devoluções cadastradas."
            } else {
                "Nenhuma devolução com status \"${filter.value}\"."
            },
            fontSize = 14.sp,
            color = AppColors.TextSecondary,
        )
    }
}

/**
 * Label and value row. The first argument is drawn on the left in secondary color. The second
 * parameter, color, carries the value text, which the weighted spacer pushes to the right edge.
 * ReturnDetailSheet uses it for the reason and the formatted refund.
 */
@Composable
fun HeaderText(text: String, color: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text, fontSize = 13.sp, color = AppColors.TextSecondary)
        Spacer(modifier = Modifier.weight(1f))
        Text(color, fontSize = 14.sp, fontWeight = FontWeight.Medium, color = AppColors.TextPrimary)
    }
}

/**
 * Inspection form. It gathers a note and picked image URIs in local remembered state and passes
 * both to onSubmit only when Enviar is pressed. Because the state lives here, closing the sheet
 * discards the note and photos. message is the parent's state.aviso, so view-model messages appear
 * inside this sheet as well.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentSheet(
    message: String?,
    busy: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String, List<Uri>) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, so the text field and
    // buttons are not hidden behind a half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val note = remember { mutableStateOf("") }
    val photos = remember { mutableStateOf<List<Uri>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // GetMultipleContents delivers an empty list when the picker is cancelled, and the isNotEmpty
    // check turns that case into a no-op.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            // loading disables both the picker button and Enviar until the coroutine's finally
            // block resets it. The previous error is cleared for the new pick.
            loading.value = true
            error.value = null
            scope.launch {
                try {
                    // Keeps only URIs for which the content resolver reports a MIME type, and
                    // appends them to earlier picks without removing duplicates. For example, a
                    // pick of 3 images followed by a pick of 2 gives a count of 5, even if one
                    // image was chosen twice. If the resolver throws, photos keeps its old list
                    // and the exception message is shown.
                    photos.value = photos.value + uris.filter { context.contentResolver.getType(it) != null }
                } catch (e: Exception) {
                    error.value = e.message
                } finally {
                    loading.value = false
                }
            }
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.Background,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Inspeção", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.TextPrimary)
            Spacer(modifier = Modifier.height(10.dp))
            OutlinedTextField(
                value = note.value,
                onValueChange = { note.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Observações") },
                minLines = 2,
            )
            Spacer(modifier = Modifier.height(10.dp))
            TextButton(onClick = { launcher.launch("image/*") }, enabled = !loading.value) {
                Text("Adicionar fotos (${photos.value.size})")
            }
            if (loading.value) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            }
            error.value?.let { Text(it, fontSize = 12.sp, color = AppColors.Brand) }
            message?.let { Text(it, fontSize = 12.sp, color = AppColors.Brand) }
            Spacer(modifier = Modifier.height(10.dp))
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onDismiss) {
                    Text("Cancelar")
                }
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    onClick = { onSubmit(note.value, photos.value) },
                    enabled = !busy && !loading.value,
                ) {
                    Text("Enviar")
                }
            }
        }
    }
}

/**
 * Detail sheet for one return. It shows a header with the RMA number (or an id fallback), the
 * status chip and stepper, the reason, the refund, and a warning when isCurrent is false. While
 * busy, a spinner replaces all four actions. Approve and mark-received call back directly, while
 * reject and inspection first open their own dialog or sheet on top of this one. message is
 * rendered here and again inside those layers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReturnDetailSheet(
    item: ReturnItem,
    isCurrent: Boolean,
    message: String?,
    busy: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onReject: (String) -> Unit,
    onUpdate: (String) -> Unit,
    onSubmit: (String, List<Uri>) -> Unit,
) {
    // These flags are remembered outside the sheet content, and the dialog and attachment sheet
    // are composed beside the ModalBottomSheet. Both disappear along with this composable when the
    // parent clears its selection.
    val showRejectDialog = remember { mutableStateOf(false) }
    val showAttachmentSheet = remember { mutableStateOf(false) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppColors.Background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null rmaNumber falls back to "RMA #" followed by the numeric id.
                // ReturnItemCard uses the same fallback.
                Text(
                    item.rmaNumber ?: "RMA #${item.id}",
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.TextPrimary,
                )
                StatusChip(item.status)
            }
            Spacer(modifier = Modifier.height(12.dp))
            StatusStepper(item.status)
            Spacer(modifier = Modifier.height(12.dp))
            UpperCaseLabel("Detalhes")
            HeaderText("Motivo", item.returnReason ?: "—")
            // The refund row appears whenever the amount is non-null, including zero. The card, by
            // contrast, hides amounts that are not positive.
            item.refundAmount?.let { HeaderText("Valor reembolsado", formatCurrency(it)) }
            if (!isCurrent) {
                Text("Esta devolução pode estar desatualizada.", fontSize = 12.sp, color = AppColors.Warning)
            }
            message?.let { Text(it, fontSize = 13.sp, color = AppColors.Brand) }
            Spacer(modifier = Modifier.height(12.dp))
            if (busy) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                ActionButton("Aprovar", AppColors.Success, onConfirm)
                // Sends the fixed status key "received" through onUpdate. The parent turns that
                // into viewModel.updateStatus for the shown return.
                ActionButton("Marcar como recebida", AppColors.Primary) { onUpdate("received") }
                ActionButton("Registrar inspeção", AppColors.Highlight) { showAttachmentSheet.value = true }
                ActionButton("Rejeitar", AppColors.Brand) { showRejectDialog.value = true }
            }
        }
    }

    if (showRejectDialog.value) {
        // reason is remembered inside the if block, so each time the dialog reopens it starts with
        // an empty reason.
        val reason = remember { mutableStateOf("") }
        // Pressing Rejeitar does not close the dialog. It stays open, with the confirm button
        // disabled while busy, until Cancelar is pressed or the parent removes this whole sheet.
        AlertDialog(
            onDismissRequest = { showRejectDialog.value = false },
            confirmButton = {
                TextButton(onClick = { onReject(reason.value) }, enabled = !busy) {
                    Text("Rejeitar")
                }
            },
            dismissButton = {
                TextButton(onClick = { showRejectDialog.value = false }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Rejeitar devolução") },
            text = {
                Column {
                    OutlinedTextField(
                        value = reason.value,
                        onValueChange = { reason.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Motivo") },
                    )
                    message?.let { Text(it, fontSize = 12.sp, color = AppColors.Brand) }
                }
            },
        )
    }

    if (showAttachmentSheet.value) {
        // Dismissing the attachment sheet resets only its own flag, leaving the detail sheet open
        // underneath. Submission is forwarded unchanged to the parent's onSubmit.
        AttachmentSheet(
            message = message,
            busy = busy,
            onDismiss = { showAttachmentSheet.value = false },
            onSubmit = { note, photos -> onSubmit(note, photos) },
        )
    }
}

/**
 * One list row. combinedClickable lets the parent treat a long press as a selection toggle and a
 * tap as either open or toggle. In selectionMode a leading check or empty circle reflects
 * selected. The title row is followed by the reason with any positive refund, then createdAt
 * reformatted for pt-BR.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReturnItemCard(
    item: ReturnItem,
    selectionMode: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // clip comes before background and combinedClickable, so the surface color and the touch
    // ripple both follow the 14dp rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Surface, RectangleShape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selectionMode) {
            Icon(
                imageVector = if (selected) Icons.Filled.Check else Icons.Outlined.RadioButtonUnchecked,
                contentDescription = null,
                tint = if (selected) AppColors.Primary else AppColors.TextSecondary,
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    item.rmaNumber ?: "RMA #${item.id}",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                StatusChip(item.status)
            }
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null reason, a weighted Spacer takes the reason's place, so a refund
                // amount still lands at the right edge.
                item.returnReason?.let { reason ->
                    Text(
                        reason,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        color = AppColors.TextSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                } ?: Spacer(modifier = Modifier.weight(1f))

                // takeIf turns zero or negative amounts into null, so only a positive refund is
                // drawn. A null amount is hidden the same way.
                val refundAmount = item.refundAmount?.takeIf { it > 0.0 }
                if (refundAmount != null) {
                    Text(
                        formatCurrency(refundAmount),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = AppColors.Warning,
                    )
                }
            }

            // A null createdAt hides the date line completely. A blank one still draws an empty
            // Text, which keeps its 2dp top padding.
            val createdAt = item.createdAt
            if (createdAt != null) {
                // Try the known server formats; keep the raw text when none matches.
                val dateText = if (createdAt.isBlank()) {
                    ""
                } else {
                    var formatted: String = createdAt
                    // Patterns are tried from most to least specific. The XXX offset pattern also
                    // accepts a literal Z, so a UTC stamp with milliseconds and a trailing Z is
                    // already taken by the first pattern. The last pattern has no zone and is read
                    // as UTC because of the parser's time zone.
                    val patterns = listOf(
                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "yyyy-MM-dd'T'HH:mm:ss",
                    )
                    val ptBr = Locale("pt", "BR")
                    for (pattern in patterns) {
                        try {
                            // Locale.US keeps parsing independent of the device locale. A fresh
                            // parser is built for each pattern and each row.
                            val parser: DateFormat = SimpleDateFormat(pattern, Locale.US)
                            parser.timeZone = TimeZone.getTimeZone("UTC")
                            // DateFormat.parse(String) throws ParseException when the start of the
                            // text does not fit the pattern, and the catch then moves to the next
                            // pattern. parse may ignore trailing characters, which is why the
                            // longer patterns come first.
                            val date: Date = parser.parse(createdAt) ?: continue
                            // Output uses Portuguese month abbreviations, and the formatter uses
                            // the device's default time zone. Near midnight the shown day can
                            // therefore differ from the UTC day in the text.
                            formatted = SimpleDateFormat("dd MMM yyyy", ptBr).format(date)
                            break
                        } catch (e: Exception) {
                            // try the next pattern
                        }
                    }
                    // If no pattern matched, formatted still holds the raw createdAt text, and
                    // that is what gets displayed.
                    formatted
                }
                Text(
                    dateText,
                    modifier = Modifier.padding(top = 2.dp),
                    fontSize = 11.sp,
                    color = AppColors.TextSecondary,
                )
            }
        }
    }
}

/**
 * Horizontal stepper over statusOptions. Steps before the current index are green with a white
 * check, the current step is Primary with a bold label, and later steps are inactive. For example,
 * "in_transit" maps to index 2: Solicitada and Aprovada show as done, Em trânsito is current, and
 * the four steps after it stay inactive.
 */
@Composable
fun StatusStepper(status: String?) {
    // Statuses outside the stepper are placed on the nearest step
    val currentIndex: Int? = when (status) {
        // Null, and any key that is neither mapped here nor listed in statusOptions (such as
        // "rejected" or "lost_in_transit"), leaves currentIndex null. Every step then draws
        // inactive and none is current.
        null -> null
        "pending_approval" -> 0
        "restocked" -> 4
        else -> statusOptions.indexOfFirst { it.first == status }.takeIf { it >= 0 }
    }

    // Seven 60dp columns plus six 16dp connectors come to 516dp, so horizontalScroll lets the row
    // scroll on narrower screens.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        statusOptions.forEachIndexed { index, step ->
            val isPast = currentIndex != null && index < currentIndex
            val isCurrent = currentIndex != null && index == currentIndex

            val dotColor = when {
                isPast -> AppColors.Success
                isCurrent -> AppColors.Primary
                else -> AppColors.Inactive
            }
            val textColor = when {
                isPast -> AppColors.TextPrimary
                isCurrent -> AppColors.Primary
                else -> AppColors.TextSecondary
            }

            Column(
                modifier = Modifier.width(60.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Circle indicator
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(dotColor, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    if (isPast) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White,
                        )
                    }
                }

                // Label
                Text(
                    text = step.second,
                    modifier = Modifier.padding(top = 4.dp),
                    color = textColor,
                    fontSize = 9.sp,
                    fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Connector
            if (index < statusOptions.size - 1) {
                // The connector's color follows the step to its left, so the line leaving the
                // current step stays Outline. Its 13dp top padding plus half of its 2dp height
                // puts it at 14dp, the vertical center of the 28dp circle.
                val lineColor = if (isPast) AppColors.Success else AppColors.Outline
                Box(
                    modifier = Modifier
                        .padding(top = 13.dp)
                        .width(16.dp)
                        .height(2.dp)
                        .background(lineColor, RectangleShape),
                )
            }
        }
    }
}

/**
 * Screen entry point. All list data, the filter, the selection and the banner texts come from
 * stateFlow. Only the open detail item, the bulk dialog flag and the missing-id banner are kept in
 * local remembered state.
 */
@Composable
fun ReturnsScreen(
    viewModel: ReturnViewModel = viewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()

    // The Unit key runs the load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadReturns()
    }

    val messageHost = rememberMessageHost()
    val selectedReturn = remember { mutableStateOf<ReturnItem?>(null) }
    val showBulkDialog = remember { mutableStateOf(false) }
    val pendingReturnId = ReturnNavigation.pendingReturnId.collectAsState()
    val missingReturnId = remember { mutableStateOf<Int?>(null) }

    // Opens the return requested from elsewhere once the list is loaded
    LaunchedEffect(pendingReturnId.value, state.returns, state.isLoading) {
        // The effect is keyed on the pending id, the list and the loading flag, so it reruns when
        // loading finishes. It waits while loading, then searches state.returns rather than the
        // filtered list, so a return hidden by the active filter still opens. It calls
        // ReturnNavigation.consume() whether or not the id was found.
        val returnId = pendingReturnId.value ?: return@LaunchedEffect
        if (state.isLoading) return@LaunchedEffect
        val found = state.returns.firstOrNull { it.id == returnId }
        if (found != null) {
            selectedReturn.value = found
        } else {
            // An id that is absent from the loaded list is not opened. It is remembered instead,
            // and shown in the notice banner below the filter chips.
            missingReturnId.value = returnId
        }
        ReturnNavigation.consume()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background, RectangleShape),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Brand)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Devoluções",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.Foreground,
            )
            // The badge counts the filtered list, not all returns, and is omitted when that list
            // is empty.
            if (state.filteredReturns.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.BadgeBackground)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                ) {
                    Text(
                        state.filteredReturns.size.toString(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        color = AppColors.TextPrimary,
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = { viewModel.loadReturns() }) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = "Atualizar")
            }
        }

        // Status filter chips
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One chip is drawn per ReturnFilter constant in declaration order. Tapping a chip
            // calls setFilter, and the highlight comes from comparing each chip with
            // state.statusFilter.
            for (filter in ReturnFilter.values()) {
                val isSelected = filter == state.statusFilter
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (isSelected) AppColors.PrimaryContainer else AppColors.Success)
                        .clickable { viewModel.setFilter(filter) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                ) {
                    Text(
                        filter.value,
                        fontSize = 13.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                        color = if (isSelected) AppColors.Primary else AppColors.Foreground,
                    )
                }
            }
        }

        // The missing-id banner stays until its own Fechar is pressed. Its text reads the current
        // filter label on every recomposition, so it follows later filter changes.
        val missingId = missingReturnId.value
        if (missingId != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.Notice)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val filterLabel = state.statusFilter.value.lowercase()
                Text(
                    "A devolução #$missingId não está nesta lista — $filterLabel.",
                    modifier = Modifier.weight(1f),
                    fontSize = 13.sp,
                    color = AppColors.Foreground,
                )
                TextButton(onClick = { missingReturnId.value = null }) {
                    Text("Fechar")
                }
            }
        }

        // The state.aviso banner closes through viewModel.reset(). The same value is also passed
        // into the detail sheet as its message.
        val actionMessage = state.aviso
        if (actionMessage != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.Surface)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    actionMessage,
                    modifier = Modifier.weight(1f),
                    fontSize = 13.sp,
                    color = AppColors.Foreground,
                )
                TextButton(onClick = { viewModel.reset() }) {
                    Text("Fechar")
                }
            }
        }

        // The state.informe banner has its own Fechar. Unlike the aviso banner, it builds a
        // ReturnActionRunner around the view model and invokes it.
        val notice = state.informe
        if (notice != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.Notice)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    notice,
                    modifier = Modifier.weight(1f),
                    fontSize = 13.sp,
                    color = AppColors.Foreground,
                )
                TextButton(onClick = { ReturnActionRunner(viewModel, 2).invoke() }) {
                    Text("Fechar")
                }
            }
        }

        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Branch order matters. A spinner or error fills the area only when there are no
            // filtered items. If a reload fails while items are present, the third branch keeps
            // the list visible and state.error is not shown here.
            when {
                state.isLoading && state.filteredReturns.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }

                state.error != null && state.filteredReturns.isEmpty() -> {
                    ErrorState(state.error, onRetry = { viewModel.loadReturns() })
                }

                state.filteredReturns.isNotEmpty() -> {
                    // Pull to refresh calls the same loadReturns as the header button and the
                    // error retry. refreshing mirrors state.isLoading.
                    RefreshContainer(
                        refreshing = state.isLoading,
                        onRefresh = { viewModel.loadReturns() },
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            items(state.filteredReturns) { item ->
                                val selectionMode = state.selectedIds.isNotEmpty()
                                ReturnItemCard(
                                    item = item,
                                    selectionMode = selectionMode,
                                    selected = item.id in state.selectedIds,
                                    onClick = {
                                        if (selectionMode) {
                                            viewModel.toggleSelection(item.id)
                                        } else {
                                            selectedReturn.value = item
                                        }
                                    },
                                    onLongClick = { viewModel.toggleSelection(item.id) },
                                )
                            }
                        }
                    }
                }

                else -> {
                    EmptyReturnsState(state.statusFilter)
                }
            }

            // The bar is placed inside the same Box as the list and aligned to its bottom, so it
            // covers the lowest cards while any id is selected.
            if (state.selectedIds.isNotEmpty()) {
                SelectionBar(
                    count = state.selectedIds.size,
                    onClear = { ReturnActionRunner(viewModel, 5).invoke() },
                    onAction = { showBulkDialog.value = true },
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }

    // selectedReturn holds the item as it was when tapped. The code below decides whether to show
    // that copy or a newer one from the list.
    val selected = selectedReturn.value
    if (selected != null) {
        // Prefer the copy from the current list; otherwise show the kept one,
        // marked as not current when the list flagged it as outdated.
        val latest = state.filteredReturns.firstOrNull { it.id == selected.id }
        // Example: after an action reloads the list, latest is the new copy, so the sheet shows
        // the updated status. If the item has left the current filter, the stored copy is shown,
        // and it counts as current unless its id is in state.desatualizadas. All four actions act
        // on shownReturn.
        val (shownReturn, isCurrent) = if (latest != null) {
            latest to true
        } else {
            selected to !state.desatualizadas.contains(selected.id)
        }

        // A finished action shows its message through messageHost and clears selectedReturn. That
        // removes the detail sheet together with any reject dialog or attachment sheet layered
        // over it.
        val onActionDone: (String) -> Unit = { message ->
            messageHost.show(message)
            selectedReturn.value = null
        }

        // The sheet's message and the banner at 653 both read state.aviso. onDismiss
        // clears it so an old message neither lingers as a banner nor appears in the next sheet
        // opened.
        ReturnDetailSheet(
            item = shownReturn,
            isCurrent = isCurrent,
            message = state.aviso,
            busy = state.acaoEmCurso,
            onDismiss = {
                viewModel.reset()
                selectedReturn.value = null
            },
            onConfirm = { viewModel.approve(shownReturn, onActionDone) },
            onReject = { reason -> viewModel.reject(shownReturn, reason, onActionDone) },
            onUpdate = { status -> viewModel.updateStatus(shownReturn, status, onActionDone) },
            onSubmit = { note, photos -> viewModel.submitInspection(shownReturn, note, photos, onActionDone) },
        )
    }

    // The bulk dialog is separate from the detail sheet and acts on every id in state.selectedIds.
    if (showBulkDialog.value) {
        // bulkNote is remembered inside the if block, so each opening of the dialog starts with an
        // empty note. Confirm passes selectedIds as they stand and closes the dialog right after
        // calling applyBulkAction, without waiting for a result.
        val bulkNote = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showBulkDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.applyBulkAction(state.selectedIds, bulkNote.value)
                        showBulkDialog.value = false
                    },
                    enabled = !state.acaoEmCurso,
                ) {
                    Text("Confirmar")
                }
            },
            dismissButton = {
                TextButton(onClick = { showBulkDialog.value = false }) {
                    Text("Cancelar")
                }
            },
            title = { Text("${state.selectedIds.size} devolução(ões) selecionada(s)") },
            text = {
                OutlinedTextField(
                    value = bulkNote.value,
                    onValueChange = { bulkNote.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Observações") },
                )
            },
        )
    }
}

/**
 * Section caption. Kotlin's uppercase() is locale-invariant, so captions render the same on every
 * device language.
 */
@Composable
fun UpperCaseLabel(text: String) {
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(bottom = 4.dp),
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        color = AppColors.TextSecondary,
    )
}

/**
 * Maps a status key to a color and a Portuguese label. The chip background is the same color at
 * 12% alpha. For example, "lost_in_transit" gives Brand text reading Extraviada. A key that is not
 * listed keeps TextSecondary and shows the raw key as its label.
 */
@Composable
fun StatusChip(status: String?) {
    val color = when (status) {
        "restocked", "completed", "refunded" -> AppColors.Success
        "received" -> AppColors.Primary
        "rejected", "lost_in_transit" -> AppColors.Brand
        "inspected", "approved" -> AppColors.Highlight
        "pending_approval", "requested" -> AppColors.Warning
        "in_transit" -> AppColors.Info
        else -> AppColors.TextSecondary
    }

    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.12f), RectangleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        val label = when (status) {
            // Null and the empty string both fall to the dash. Any other key that is not listed is
            // displayed as it arrived from the server.
            null, "" -> "—"
            "restocked" -> "Reestocada"
            "completed" -> "Concluída"
            "received" -> "Recebida"
            "refunded" -> "Reembolsada"
            "rejected" -> "Rejeitada"
            "lost_in_transit" -> "Extraviada"
            "inspected" -> "Inspecionada"
            "pending_approval" -> "Aguardando aprovação"
            "requested" -> "Solicitada"
            "in_transit" -> "Em trânsito"
            "approved" -> "Aprovada"
            else -> status
        }
        Text(
            label,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            color = color,
        )
    }
}
