/*
 * Builds the Compose screens for cycle counts: a list of counts, a form for creating one, and a
 * detail screen where each item's counted quantity is entered. CycleCountListScreen reads state
 * from CycleCountListViewModel and switches between list, form and detail by keeping two local
 * flags. It hands the chosen count's id to CycleCountDetailScreen, which loads it through
 * CycleCountDetailViewModel. Typed quantities flow from CountItemRow to updateCount. The
 * variance-approval composables render a VarianceApprovalState together with its flagged items and
 * SPC violations. The smaller helpers (banners, badges, option rows, form sections) are shared
 * across these screens.
 */
package app.albetro.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.common.ListKind
import app.albetro.common.StatusFilter
import app.albetro.cyclecount.CountTypeOption
import app.albetro.cyclecount.CycleCountDetailViewModel
import app.albetro.cyclecount.CycleCountListViewModel
import app.albetro.cyclecount.CycleCountWarehouse
import app.albetro.cyclecount.VarianceApprovalState
import app.albetro.feature.chat.CanalDaRota
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmscyclecounts.WmsCycleCountItem
import app.albetro.feature.wmscyclecounts.WmsVarianceApproval
import app.albetro.format.formatNumber
import app.albetro.format.quantityInputError
import theme.AppColors
import java.util.Locale
import kotlin.math.abs

/**
 * Full-width warning-tinted strip showing a dismissible message; the caller decides when to stop
 * showing it by reacting to onDismiss.
 */
@Composable
fun NoticeBanner(message: String, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.Warning.copy(alpha = 0.12f))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the message take the leftover width, so a long notice wraps instead of
        // pushing the OK button off screen.
        Text(text = message, modifier = Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 12.sp)
        TextButton(onClick = onDismiss) {
            Text(text = "OK")
        }
    }
}

/**
 * Rounded, warning-tinted box with small static text and no action, unlike NoticeBanner, which can
 * be dismissed.
 */
@Composable
fun WarningNote(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.Warning.copy(alpha = 0.12f))
            .padding(12.dp),
    ) {
        Text(text = text, color = AppColors.TextPrimary, fontSize = 12.sp)
    }
}

/**
 * Clickable summary card for one count: number and status on top, then subtitle, type, an optional
 * recurrence chip and the item total.
 */
@Composable
fun CycleCountCard(count: WmsCycleCount, subtitle: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Surface)
            .clickable { onClick() }
            .padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = count.countNumber,
                modifier = Modifier.weight(1f),
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // statusOuPendente is passed as it stands; StatusBadge maps the known status strings
            // to a label and colour.
            StatusBadge(status = count.statusOuPendente)
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = subtitle, color = AppColors.TextSecondary, fontSize = 12.sp)
            val countType = count.countType
            if (countType != null) {
                // Looks up the display label for the stored type value; if no CountTypeOption
                // matches, the raw value is shown instead, e.g. an unknown "abc" appears as " ·
                // abc".
                val option = CountTypeOption.all.firstOrNull { it.value == countType }
                Text(text = " · " + (option?.label ?: countType), color = AppColors.TextSecondary, fontSize = 12.sp)
            }
            val recurrence = count.recurrence
            // The chip is hidden both when recurrence is null and when it is the literal "none",
            // which is also the default that NewCountForm sends.
            if (recurrence != null && recurrence != "none") {
                Spacer(modifier = Modifier.width(6.dp))
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(AppColors.HighlightSoft)
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Autorenew,
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        tint = AppColors.Highlight,
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(text = recurrence, color = AppColors.Highlight, fontSize = 10.sp)
                }
            }
        }
        Spacer(modifier = Modifier.height(2.dp))
        // A null items list is shown as "0 itens" rather than being left out.
        Text(text = "${count.items?.size ?: 0} itens", color = AppColors.TextSecondary, fontSize = 11.sp)
    }
}

/**
 * Notes field with reject and approve buttons. Both buttons call onDecide with the current notes,
 * passing false for reject and true for approve.
 */
@Composable
fun ApprovalDecisionForm(approvalId: Long, submitting: Boolean, onDecide: (Boolean, String) -> Unit) {
    // The notes draft is keyed on approvalId, so switching to a different approval starts from an
    // empty field instead of carrying over old text.
    var notes by remember(approvalId) { mutableStateOf("") }
    // While a decision is being submitted, the field and both buttons are disabled, which blocks a
    // second submission until the caller clears submitting.
    val enabled = !submitting
    OutlinedTextField(
        value = notes,
        onValueChange = { notes = it },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        placeholder = { Text(text = "Observação") },
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Reject sends whatever notes are present; the form does not require a note for either
        // decision.
        OutlinedButton(onClick = { onDecide(false, notes) }, enabled = enabled) {
            Text(text = "Rejeitar")
        }
        Spacer(modifier = Modifier.weight(1f))
        Button(
            onClick = { onDecide(true, notes) },
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent),
        ) {
            // The approve button swaps its label for a small spinner while submitting; the reject
            // button keeps its text.
            if (submitting) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                Text(text = "Aprovar")
            }
        }
    }
}

/**
 * Centred empty-list view. A non-null onCreate means creation is allowed: it changes the text and
 * adds a create button, and in that case the hint is not shown.
 */
@Composable
fun EmptyCountState(hint: String?, onCreate: (() -> Unit)?) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "Nenhuma contagem", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            // The description text depends only on whether onCreate is present, not on hint.
            Text(
                text = if (onCreate != null) {
                    "Inventário rotativo. Conte bins selecionados, sistema aplica variâncias."
                } else {
                    "As contagens cíclicas abertas aparecem aqui."
                },
                modifier = Modifier.padding(horizontal = 40.dp),
                color = AppColors.TextSecondary,
                fontSize = 14.sp,
            )
            // hint is shown only when no create button is offered, and only if it is non-null.
            if (onCreate == null) {
                if (hint != null) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = hint,
                        modifier = Modifier.padding(horizontal = 40.dp),
                        color = AppColors.TextSecondary,
                        fontSize = 13.sp,
                    )
                }
            } else {
                Spacer(modifier = Modifier.height(14.dp))
                Button(onClick = onCreate, colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent)) {
                    Text(text = "Nova contagem")
                }
            }
        }
    }
}

/**
 * Modal error with a single OK button; tapping outside and tapping OK both go through the same
 * onDismiss.
 */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "OK")
            }
        },
        title = { Text(text = "Erro") },
        text = { Text(text = message) },
    )
}

/**
 * One editable line per count item: product info, an input for the counted quantity, and either a
 * check mark or the signed difference from the expected quantity.
 */
@Composable
fun CountItemRow(item: WmsCycleCountItem, enabled: Boolean, onCountChange: (String) -> Unit) {
    val counted = item.countedQuantity
    // delta is null until a count exists; e.g. counted 12 against expected 10 gives 2.0.
    val delta = counted?.let { it - item.expectedQuantity }
    // Counts within this tolerance of the expected quantity are treated as matching.
    val mismatch = counted != null && abs(counted - item.expectedQuantity) > 0.00005
    // matches and mismatch are never both true, and both are false while counted is null, so an
    // uncounted item gets no outline and no trailing marker.
    val matches = counted != null && !mismatch
    // Green outline for a match, warning outline for a mismatch, and none for an uncounted item.
    val outline: Color? = when {
        matches -> AppColors.Success
        mismatch -> AppColors.Warning
        else -> null
    }
    // The typed text is remembered per location and product. Later changes to countedQuantity from
    // the view model do not overwrite what the user is typing; only a different item key re-seeds
    // the field.
    var input by remember(item.locationId, item.productId) {
        // Seeding uses the stored count when one exists; an uncounted item starts blank so the "0"
        // placeholder shows instead.
        mutableStateOf(if (counted == null) "" else formatNumber("0", counted))
    }
    var container: Modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .background(AppColors.Surface)
    // The border is added only when an outline colour was chosen, so an uncounted row keeps the
    // plain rounded surface.
    if (outline != null) {
        container = container.border(1.dp, outline, RoundedCornerShape(12.dp))
    }
    Row(modifier = container.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            // Title fallback order is product name, then SKU, then "#" plus the product id.
            Text(
                text = item.productName ?: item.sku ?: "#${item.productId}",
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            val sku = item.sku ?: ""
            // A row with no location label is shown as warehouse-level ("galpão") instead of as a
            // bin.
            val place = item.locationLabel?.let { "bin $it" } ?: "galpão"
            Text(
                text = "$sku · $place · esperado ${formatNumber("0", item.expectedQuantity)}",
                color = AppColors.TextSecondary,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The error is worked out from the local input text, not from countedQuantity, so
            // invalid text is flagged right away even before the view model stores anything.
            val inputError = quantityInputError(input)
            if (inputError != null) {
                Text(text = inputError, color = AppColors.Danger, fontSize = 11.sp)
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // Each keystroke updates the local text and forwards the raw string unparsed to
        // onCountChange; isError reuses the same quantityInputError check shown under the product
        // info.
        OutlinedTextField(
            value = input,
            onValueChange = { value ->
                input = value
                onCountChange(value)
            },
            modifier = Modifier.width(88.dp),
            enabled = enabled,
            placeholder = { Text(text = "0") },
            isError = quantityInputError(input) != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The trailing slot shows a check for a match, a signed delta for a mismatch, and nothing
        // when uncounted.
        if (matches) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.Success,
            )
        } else if (mismatch && delta != null) {
            // "+" is added only for a positive delta, e.g. 2.0 gets the prefix; for a negative
            // delta the sign comes only from formatNumber's output.
            Text(
                text = (if (delta > 0.0) "+" else "") + formatNumber("0", delta),
                modifier = Modifier.width(52.dp),
                color = AppColors.Warning,
                fontSize = 13.sp,
                fontFamily = FontFamily.Monospace,
            )
        }
    }
}

/**
 * Lists each flagged item with its expected and counted quantities, its signed variance and its
 * percentage, then any SPC violations under a red heading.
 */
@Composable
fun VarianceApprovalDetails(approval: WmsVarianceApproval) {
    // An empty item list shows an explanatory line, but the SPC section below is still checked and
    // can still appear.
    if (approval.varianceItems.isEmpty()) {
        Text(text = "O pedido não lista itens sinalizados.", color = AppColors.TextSecondary, fontSize = 12.sp)
    }
    approval.varianceItems.forEach { item ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // Label fallback: SKU, then "#" plus productId, then a fixed "no SKU" text.
                Text(
                    text = item.sku ?: item.productId?.let { "#$it" } ?: "Item sem SKU",
                    color = AppColors.TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = "esperado " + formatNumber("0", item.expectedQuantity) + " · contado " + formatNumber("0", item.countedQuantity),
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                // Same sign rule as CountItemRow: only a positive variance gets an explicit "+".
                Text(
                    text = (if (item.variance > 0.0) "+" else "") + formatNumber("0", item.variance),
                    color = AppColors.Warning,
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Monospace,
                )
                Text(text = formatPercent(item.variancePct), color = AppColors.TextSecondary, fontSize = 11.sp)
            }
        }
    }
    // The SPC block is rendered only when there is at least one violation.
    if (approval.spcViolations.isNotEmpty()) {
        Text(
            text = "Fora do padrão histórico (SPC)",
            color = AppColors.Danger,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        // Joins the non-null parts with " · ", using message in preference to rule; e.g. sku "A1",
        // message null, rule "R" gives "A1 · R". If all are null the line is empty.
        approval.spcViolations.forEach { violation ->
            Text(
                text = listOfNotNull(violation.sku, violation.message ?: violation.rule).joinToString(" · "),
                color = AppColors.TextPrimary,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * Full-screen form for a new count. Its state is kept locally until "Criar" passes warehouse id,
 * type, both scope texts and recurrence to onCreate in that order.
 */
@Composable
fun NewCountForm(
    warehouses: List<CycleCountWarehouse>,
    onBack: () -> Unit,
    onCreate: (Long, String, String, String, String) -> Unit,
) {
    // The warehouse id starts out unselected; it stays null until a warehouse row is tapped, and
    // that gates creation.
    val warehouseId = remember { mutableStateOf<Long?>(null) }
    // These remember calls have no keys, so the defaults apply each time the form enters
    // composition; the list screen removes the form on cancel or create, so reopening it starts
    // fresh.
    val type = remember { mutableStateOf("zone") }
    val firstScope = remember { mutableStateOf("") }
    val secondScope = remember { mutableStateOf("") }
    val recurrence = remember { mutableStateOf("none") }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onBack) {
                Text(text = "Cancelar")
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(text = "Nova contagem", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.weight(1f))
            // The button is disabled while no warehouse is selected, and the let inside onClick
            // also skips the call when the id is null.
            TextButton(
                onClick = {
                    warehouseId.value?.let { id ->
                        onCreate(id, type.value, firstScope.value, secondScope.value, recurrence.value)
                    }
                },
                enabled = warehouseId.value != null,
            ) {
                Text(
                    text = "Criar",
                    color = if (warehouseId.value != null) AppColors.Accent else AppColors.TextSecondary,
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Single choice: tapping a row replaces the selected id, and the check mark follows
            // the equality with the current id.
            FormSection(title = "Galpão") {
                warehouses.forEach { warehouse ->
                    OptionRow(
                        label = warehouse.name,
                        selected = warehouse.id == warehouseId.value,
                        onClick = { warehouseId.value = warehouse.id },
                    )
                }
            }
            // Type options come from CountTypeOption.all, and the stored value, not the label, is
            // what gets sent.
            FormSection(title = "Tipo") {
                CountTypeOption.all.forEach { option ->
                    OptionRow(
                        label = option.label,
                        selected = option.value == type.value,
                        onClick = { type.value = option.value },
                    )
                }
                // Both scope fields are free text, passed on untrimmed and possibly empty; the
                // form does no validation of them.
                OutlinedTextField(
                    value = firstScope.value,
                    onValueChange = { firstScope.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = secondScope.value,
                    onValueChange = { secondScope.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
            }
            // Recurrence is typed as free text starting from "none"; whatever is entered is sent
            // as is.
            FormSection(title = "Repetição") {
                OutlinedTextField(
                    value = recurrence.value,
                    onValueChange = { recurrence.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
            }
        }
    }
}

/**
 * Renders one VarianceApprovalState inside a surface card. It offers retry for a failure, the
 * decision form only when canDecide is set, and always shows decisionError at the bottom when it
 * is non-null.
 */
@Composable
fun ApprovalStatusPanel(
    approval: VarianceApprovalState,
    canDecide: Boolean,
    canApplyBalance: Boolean,
    hideWaitingNote: Boolean,
    deciding: Boolean,
    decisionError: String?,
    onRetry: () -> Unit,
    onDecide: (Boolean, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.Surface)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Hidden draws nothing inside the card, but the padded surface column around it is still
        // laid out.
        when (approval) {
            VarianceApprovalState.Hidden -> Unit
            VarianceApprovalState.Loading -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Carregando a aprovação da divergência…",
                        color = AppColors.TextSecondary,
                        fontSize = 13.sp,
                    )
                }
            }
            is VarianceApprovalState.Failed -> {
                Text(text = approval.message, color = AppColors.Danger, fontSize = 13.sp)
                TextButton(onClick = onRetry) {
                    Text(text = "Tentar novamente")
                }
            }
            is VarianceApprovalState.Pending -> {
                VarianceHeader(
                    title = "Divergência acima do limite — aguardando decisão",
                    color = AppColors.Warning,
                    approval = approval.approval,
                )
                VarianceApprovalDetails(approval = approval.approval)
                // Deciders get the form, keyed by the approval's id; everyone else gets a waiting
                // note unless hideWaitingNote suppresses it.
                if (canDecide) {
                    ApprovalDecisionForm(approvalId = approval.approval.id, submitting = deciding, onDecide = onDecide)
                } else if (!hideWaitingNote) {
                    Text(
                        text = "Aguardando a autoridade de estoque decidir. O balanço só pode ser aplicado depois da aprovação.",
                        color = AppColors.TextSecondary,
                        fontSize = 13.sp,
                    )
                }
            }
            is VarianceApprovalState.Rejected -> {
                VarianceHeader(title = "Divergência rejeitada", color = AppColors.Danger, approval = approval.approval)
                Text(text = approval.reason, color = AppColors.TextPrimary, fontSize = 13.sp)
                VarianceApprovalDetails(approval = approval.approval)
            }
            is VarianceApprovalState.Approved -> {
                // canApplyBalance only changes the wording of the approved title; no apply action
                // is offered here.
                VarianceHeader(
                    title = if (canApplyBalance) {
                        "Aprovada — agora aplique o balanço."
                    } else {
                        "Aprovada — falta a autoridade de estoque aplicar o balanço."
                    },
                    color = AppColors.Success,
                    approval = approval.approval,
                )
                // Notes are trimmed, and blank notes are dropped so no empty "Observação:" line
                // appears.
                val notes = approval.approval.notes?.trim()?.takeIf { it.isNotBlank() }
                if (notes != null) {
                    Text(text = "Observação: $notes", color = AppColors.TextSecondary, fontSize = 12.sp)
                }
            }
        }
        // The decision error sits outside the when, so it still shows if a state change follows a
        // failed decision.
        if (decisionError != null) {
            Text(text = decisionError, color = AppColors.Danger, fontSize = 12.sp)
        }
    }
}

/**
 * Titled group: an uppercased caption above a rounded surface column that holds the supplied
 * content.
 */
@Composable
fun FormSection(title: String, content: @Composable () -> Unit) {
    Column {
        // Locale.ROOT keeps the uppercasing the same whatever the device language is.
        Text(
            text = title.uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
            color = AppColors.TextSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.Surface)
                .padding(12.dp),
        ) {
            content()
        }
    }
}

/**
 * Tappable row with a label, showing a check icon only when selected; the caller owns the
 * selection state.
 */
@Composable
fun OptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 15.sp)
        if (selected) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.Accent,
            )
        }
    }
}

/**
 * Small label above a larger monospaced value drawn in the given colour.
 */
@Composable
fun MetricColumn(label: String, value: String, color: Color) {
    Column {
        Text(text = label, color = AppColors.TextSecondary, fontSize = 12.sp)
        Text(text = value, color = color, fontSize = 20.sp, fontFamily = FontFamily.Monospace)
    }
}

/**
 * Coloured pill for a count status; the colour and the label are chosen by two separate whens over
 * the same string.
 */
@Composable
fun StatusBadge(status: String) {
    // "pending" has no colour branch of its own, so it gets the same grey as unknown statuses.
    val color = when (status) {
        "cancelled" -> AppColors.Danger
        "in_progress" -> AppColors.Info
        "completed" -> AppColors.Success
        else -> AppColors.TextSecondary
    }
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        // An unknown status is shown as its raw string in grey, e.g. "archived" appears
        // untranslated.
        Text(
            text = when (status) {
                "completed" -> "Concluída"
                "in_progress" -> "Andamento"
                "pending" -> "Pendente"
                "cancelled" -> "Cancelada"
                else -> status
            },
            color = color,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Coloured title over a one-line summary for an approval.
 */
@Composable
fun VarianceHeader(title: String, color: Color, approval: WmsVarianceApproval) {
    Column {
        Text(text = title, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        // A null or blank varianceSummary falls back to a peak-variance line built from
        // variancePct.
        val summary = approval.varianceSummary?.takeIf { !it.isBlank() }
            ?: ("Pico de divergência " + formatPercent(approval.variancePct))
        Text(text = summary, color = AppColors.TextSecondary, fontSize = 11.sp)
    }
}

/**
 * Shows one count's items for editing. The view model is keyed by countId so each count gets its
 * own instance; the screen goes back on its own once the state reports finished.
 */
@Composable
fun CycleCountDetailScreen(
    countId: Long,
    onBack: () -> Unit,
    viewModel: CycleCountDetailViewModel = viewModel(key = "cyclecount-$countId"),
) {
    // Every state emission recomposes the header, the rows and the error dialog.
    val state by viewModel.state.collectAsState()
    // Reloads only when countId changes, not on every recomposition.
    LaunchedEffect(countId) {
        viewModel.load(countId)
    }
    // Keyed on finished so onBack runs once per change; only an explicit true navigates away, and
    // false or null do nothing.
    LaunchedEffect(state.finished) {
        if (state.finished == true) onBack()
    }
    val noteDraft = remember { mutableStateOf("") }
    // One flag controls both the item inputs and the note field.
    val editable = state.isEditable
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Voltar")
            }
            Text(
                text = state.count?.countNumber ?: "—",
                modifier = Modifier.weight(1f),
                color = AppColors.TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // imePadding keeps the focused input above the on-screen keyboard.
        LazyColumn(
            modifier = Modifier.imePadding(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // A missing count or item list renders no rows; the note field below is still shown.
            items(state.count?.items.orEmpty()) { item ->
                CountItemRow(
                    item = item,
                    enabled = editable,
                    onCountChange = { value -> viewModel.updateCount(item, value) },
                )
            }
            // The note draft lives only in this composable's remembered state.
            item {
                OutlinedTextField(
                    value = noteDraft.value,
                    onValueChange = { noteDraft.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = editable,
                )
            }
        }
    }
    // The dialog stays up until clearError removes the error from state.
    val error = state.error
    if (error != null) {
        ErrorDialog(message = error, onDismiss = { viewModel.clearError() })
    }
}

/**
 * Entry screen for counts. It loads on first composition and uses local flags to replace the list
 * with either a count's detail or the new-count form.
 */
@Composable
fun CycleCountListScreen(viewModel: CycleCountListViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    // The Unit key runs this once per entry into composition; returning from detail or form
    // re-enters it and loads again.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    var showForm by remember { mutableStateOf(false) }
    var openCount by remember { mutableStateOf<WmsCycleCount?>(null) }
    // Copying to a local val lets the null check smart-cast, since openCount is a delegated var.
    val selected = openCount
    // An open count takes precedence over the form, and the early return skips the list and its
    // error dialog while the detail screen is shown.
    if (selected != null) {
        CycleCountDetailScreen(countId = selected.id, onBack = { openCount = null })
        return
    }
    // The form closes before create is called, so the list (with any notice or error from
    // creation) is what shows next.
    if (showForm) {
        NewCountForm(
            warehouses = state.warehouses,
            onBack = { showForm = false },
            onCreate = { warehouseId, type, firstScope, secondScope, recurrence ->
                showForm = false
                viewModel.create(warehouseId, type, firstScope, secondScope, recurrence)
            },
        )
        return
    }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "Contagens", color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
            // The count badge appears only when the current list is non-empty.
            if (state.counts.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.SurfaceVariant)
                        .padding(horizontal = 7.dp, vertical = 2.dp),
                ) {
                    Text(
                        text = state.counts.size.toString(),
                        color = AppColors.TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // Creation is offered only under the ABERTA filter, both here and in the empty state.
            if (state.filter == StatusFilter.ABERTA) {
                IconButton(onClick = { showForm = true }) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = "Nova contagem")
                }
            }
        }
        val notice = state.notice
        if (notice != null) {
            NoticeBanner(message = notice, onDismiss = { viewModel.dismissNotice() })
        }
        // The full-screen spinner is shown only for the first load; with counts already shown,
        // loading becomes the pull-to-refresh indicator instead.
        if (state.loading && state.counts.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (state.counts.isEmpty()) {
            // The empty state gets a create callback only under ABERTA, which also switches it to
            // showing its create button instead of the hint.
            EmptyCountState(
                hint = emptyStateHint(ListKind.CONTAGEM, state.filter),
                onCreate = if (state.filter == StatusFilter.ABERTA) {
                    { showForm = true }
                } else {
                    null
                },
            )
        } else {
            // refreshing mirrors state.loading, so the indicator stays until the view model clears
            // loading.
            RefreshableContent(refreshing = state.loading, onRefresh = { viewModel.refresh() }) {
                LazyColumn(
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Opening a count keeps the whole WmsCycleCount, but only its id is passed to
                    // the detail screen, which loads it again.
                    items(state.counts) { count ->
                        CycleCountCard(
                            count = count,
                            subtitle = viewModel.warehouseLabel(count),
                            onClick = { openCount = count },
                        )
                    }
                }
            }
        }
    }
    // Same dismiss flow as the detail screen: it clears the error through the view model.
    val error = state.error
    if (error != null) {
        ErrorDialog(message = error, onDismiss = { viewModel.clearError() })
    }
}

/**
 * Holds the built icon after the first call; it is null until shoppingBagIcon runs.
 */
private var shoppingBagCache: ImageVector? = null

// Built once and cached for later calls.
fun shoppingBagIcon(): ImageVector {
    // Later calls return the same ImageVector instance without rebuilding the path.
    shoppingBagCache?.let { return it }
    // materialIcon gives the standard Material icon size and viewport, and the path coordinates
    // below are in that space.
    return materialIcon(name = "Filled.ShoppingBag") {
        materialPath {
            moveTo(18.0f, 6.0f)
            horizontalLineToRelative(-2.0f)
            curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
            reflectiveCurveTo(8.0f, 3.79f, 8.0f, 6.0f)
            horizontalLineTo(6.0f)
            curveTo(4.9f, 6.0f, 4.0f, 6.9f, 4.0f, 8.0f)
            verticalLineToRelative(12.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(12.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            verticalLineTo(8.0f)
            curveTo(20.0f, 6.9f, 19.1f, 6.0f, 18.0f, 6.0f)
            close()
            moveTo(10.0f, 10.0f)
            curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
            verticalLineTo(8.0f)
            horizontalLineToRelative(2.0f)
            verticalLineTo(10.0f)
            close()
            moveTo(12.0f, 4.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            horizontalLineToRelative(-4.0f)
            curveTo(10.0f, 4.9f, 10.9f, 4.0f, 12.0f, 4.0f)
            close()
            moveTo(16.0f, 10.0f)
            curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
            verticalLineTo(8.0f)
            horizontalLineToRelative(2.0f)
            verticalLineTo(10.0f)
            close()
        }
    }.also { shoppingBagCache = it }
}

/**
 * Finds the type of the channel with the given id. It returns null when the list is null, when no
 * channel matches, or when the match has no type; with duplicate ids the first one wins.
 */
fun channelTypeFor(channelId: Long, channels: List<CanalDaRota>?): String? {
    if (channels == null) return null
    return channels.firstOrNull { it.channelId == channelId }?.channelType
}
