/*
 * Renders one of two column bodies from a single object: a pipeline column menu or a return detail
 * sheet, picked by the private variant that each secondary constructor fixes. Both constructors
 * store their arguments into the same loosely typed fields, so a field's meaning depends on the
 * variant. invoke dispatches on variant, and each private composable casts those fields back to
 * the types its constructor stored. Callbacks run only on clicks, while menu expansion and dialog
 * visibility are signalled by writing into MutableState holders supplied by the caller.
 */
package app.albetro.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.returns.ReturnItem
import app.albetro.returnflow.actionsFor
import app.albetro.ui.returns.HeaderText
import app.returns.ui.ReturnAction
import app.albetro.ui.returns.StatusBadge
import app.albetro.ui.returns.StatusChip
import app.albetro.ui.returns.StatusStepper
import app.albetro.ui.returns.UpperCaseLabel
import theme.AppColors
import app.format.formatCount
import app.format.formatMoney
import coil.compose.AsyncImage

// Column content shared by two screens: the pipeline column menu (variant 0)
// and the return details bottom sheet (variant 1).
class ReturnSheetContent private constructor(
    private val variant: Int,
) {
    // 0 = DropdownContent, 1 = SheetContent

    private var primaryAction: () -> Unit = {}
    /**
     * Variant 0 reads this as "moving left is allowed"; variant 1 reads it as "a send is in
     * progress".
     */
    private var firstFlag: Boolean = false
    /**
     * Variant 0 reads this as "moving right is allowed"; variant 1 reads it as "the return still
     * matches the current filter", which decides whether action chips are built at all.
     */
    private var secondFlag: Boolean = false
    /**
     * Variant 0 stores the delete callback here and variant 1 stores the ReturnItem; both are read
     * back through unchecked casts.
     */
    private var primary: Any? = null
    /**
     * Variant 0 stores the kind-change callback here and variant 1 stores the nullable error
     * message.
     */
    private var secondary: Any? = null
    /**
     * Variant 0 stores the PipelineColumn here and variant 1 stores the second dialog's visibility
     * state.
     */
    private var extra: Any? = null
    /**
     * Both constructors assign this, so it is initialised before invoke can run. It holds the menu
     * expansion for variant 0 and the first dialog's visibility for variant 1.
     */
    private lateinit var state: MutableState<Boolean>
    /**
     * The star projection lets both an (Int) -> Unit and a (ReturnAction) -> Unit fit here; each
     * renderer casts it back to its own parameter type.
     */
    private lateinit var onAction: Function1<*, Unit>

    // Constructor for DropdownContent (variant=0)
    constructor(
        onEdit: () -> Unit,
        canMoveLeft: Boolean,
        onMove: (Int) -> Unit,
        canMoveRight: Boolean,
        onDelete: () -> Unit,
        menuExpanded: MutableState<Boolean>,
        column: PipelineColumn,
        onKindChange: (String) -> Unit,
    ) : this(0) {
        // DropdownContent's casts assume exactly this field mapping, and the compiler does not
        // check it, so any change here must be mirrored there.
        primaryAction = onEdit
        firstFlag = canMoveLeft
        onAction = onMove
        secondFlag = canMoveRight
        primary = onDelete
        state = menuExpanded
        extra = column
        secondary = onKindChange
    }

    // Constructor for SheetContent (variant=1)
    constructor(
        item: ReturnItem,
        errorMessage: String?,
        isSending: Boolean,
        inFilter: Boolean,
        onPrimaryAction: () -> Unit,
        onAction: (ReturnAction) -> Unit,
        firstDialogVisible: MutableState<Boolean>,
        secondDialogVisible: MutableState<Boolean>,
    ) : this(1) {
        // SheetContent's casts assume exactly this field mapping, and the compiler does not check
        // it, so any change here must be mirrored there.
        primary = item
        secondary = errorMessage
        firstFlag = isSending
        secondFlag = inFilter
        primaryAction = onPrimaryAction
        this.onAction = onAction
        state = firstDialogVisible
        extra = secondDialogVisible
    }

    /**
     * The caller invokes this like a function inside its column. Only variant decides which
     * renderer runs.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any variant other than 0 renders the sheet. The constructors only ever produce 0 or 1.
        when (variant) {
            0 -> DropdownContent()
            else -> SheetContent()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun DropdownContent() {
        // Every item first writes false here to close the menu and only then runs its callback.
        val menuExpanded = state
        DropdownMenuItem(
            text = { Text("Editar") },
            onClick = {
                menuExpanded.value = false
                primaryAction()
            },
        )
        HorizontalDivider()
        // The option whose id equals column.kind gets a check icon, and clicking it only closes
        // the menu. For example, with kind "won", tapping the won entry never calls onKindChange.
        listOf("open" to "Aberta", "won" to "🏆 Ganho", "lost" to "❌ Perdido").forEach { (id, label) ->
            val column = extra as PipelineColumn
            val onKindChange = secondary as (String) -> Unit
            DropdownMenuItem(
                text = { Text(label) },
                onClick = {
                    menuExpanded.value = false
                    if (column.kind != id) onKindChange(id)
                },
                trailingIcon = {
                    if (column.kind == id) Icon(Icons.Default.Check, contentDescription = null)
                },
            )
        }
        HorizontalDivider()
        // Moves are passed as signed offsets, -1 for left and 1 for right. Each move entry appears
        // only when its flag is true.
        val onMove = onAction as (Int) -> Unit
        if (firstFlag) {
            DropdownMenuItem(
                text = { Text("Mover para a esquerda") },
                onClick = {
                    menuExpanded.value = false
                    onMove(-1)
                },
            )
        }
        if (secondFlag) {
            DropdownMenuItem(
                text = { Text("Mover para a direita") },
                onClick = {
                    menuExpanded.value = false
                    onMove(1)
                },
            )
        }
        // Delete is always offered, regardless of the move flags.
        val onDelete = primary as () -> Unit
        DropdownMenuItem(
            text = { Text("Excluir") },
            onClick = {
                menuExpanded.value = false
                onDelete()
            },
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SheetContent() {
        // This cast holds only for variant 1, where primary was set to the ReturnItem.
        val ret = primary as ReturnItem
        // Height is capped at 640dp with its own vertical scroll, so long returns scroll inside
        // this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 640.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Devolução",
                    color = AppColors.TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.weight(1f))
            }
            Column {
                StatusStepper(ret.status)
                Spacer(Modifier.size(12.dp))
                UpperCaseLabel("Identificação")
                // A null RMA number shows a dash.
                HeaderText("RMA", ret.rmaNumber ?: "—")
                // The order number is trimmed and prefixed with "#", so " 123 " becomes "#123". A
                // null value, or one that is empty after trimming, shows a dash.
                HeaderText(
                    "Pedido",
                    ret.orderNumber?.trim()?.takeIf { it.isNotEmpty() }?.let { "#$it" } ?: "—",
                )
                // The customer row is left out entirely when the name is null or blank, whereas
                // RMA and order fall back to a dash.
                ret.customerName?.takeUnless { it.isBlank() }?.let {
                    HeaderText(
                        "Cliente",
                        it,
                    )
                }
                // Platform is shown whenever it is non-null, even if it is empty.
                ret.platform?.let { HeaderText("Plataforma", it) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "Status", color = AppColors.TextMuted, fontSize = 13.sp)
                    Spacer(Modifier.weight(1f))
                    StatusBadge(ret.status)
                }

                // The section appears if a reason code exists or the details are non-empty. An
                // empty reason code still enters the section and renders a dash.
                if (ret.returnReason != null || !ret.reasonDetails.isNullOrEmpty()) {
                    Spacer(Modifier.size(10.dp))
                    UpperCaseLabel("Motivo")
                    // Known codes map to fixed labels. Any other code is shown with its first
                    // character uppercased, so "other" becomes "Other".
                    ret.returnReason?.let { reason ->
                        val reasonLabel = when (reason) {
                            "changed_mind" -> "Desistência"
                            "wrong_item" -> "Item errado"
                            "" -> "—"
                            "damaged_shipping" -> "Dano no envio"
                            "defective" -> "Defeito"
                            "not_as_described" -> "Não confere"
                            else -> reason.replaceFirstChar { it.uppercase() }
                        }
                        Text(text = reasonLabel, color = AppColors.TextPrimary, fontSize = 14.sp)
                    }
                    ret.reasonDetails?.takeIf { it.isNotEmpty() }?.let {
                        Text(text = it, color = AppColors.TextMuted, fontSize = 12.sp)
                    }
                }

                // The resolution is shown as stored, with only its first character uppercased.
                ret.resolutionType?.let { resolution ->
                    Spacer(Modifier.size(10.dp))
                    UpperCaseLabel("Resolução")
                    Text(
                        text = resolution.replaceFirstChar { it.uppercase() },
                        color = AppColors.TextPrimary,
                        fontSize = 14.sp,
                    )
                }

                // The refund row appears only when the amount converts to a positive double; zero
                // or negative amounts are hidden.
                ret.refundAmount?.takeIf { it.toDouble() > 0.0 }?.let {
                    HeaderText("Reembolso", formatMoney(it.toDouble()))
                }

                // The count in the label comes from the list size. Null or empty lists skip the
                // section.
                ret.items?.takeIf { it.isNotEmpty() }?.let { items ->
                    Spacer(Modifier.size(10.dp))
                    UpperCaseLabel("Itens (${items.size})")
                    items.forEach { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 3.dp),
                        ) {
                            Column(Modifier.weight(1f)) {
                                // The title falls back from name to sku to a literal. The sku line
                                // below appears only when both name and sku exist, so the sku is
                                // never printed twice.
                                Text(
                                    text = item.name ?: item.sku ?: "Item",
                                    color = AppColors.TextPrimary,
                                    fontSize = 14.sp,
                                )
                                val sku = item.sku
                                if (sku != null && item.name != null) {
                                    Text(text = sku, color = AppColors.TextMuted, fontSize = 11.sp)
                                }
                            }
                            Text(
                                text = "× " + formatCount("?", item.quantity),
                                color = AppColors.TextMuted,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }

                // Each URL is loaded by Coil into an 80dp cropped thumbnail. The row scrolls
                // horizontally when the thumbnails exceed the width.
                ret.inspectionPhotos?.takeIf { it.isNotEmpty() }?.let { photos ->
                    Spacer(Modifier.size(10.dp))
                    UpperCaseLabel("Fotos da inspeção (${photos.size})")
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        photos.forEach { url ->
                            AsyncImage(
                                model = url,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(80.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(AppColors.CardBackground),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }

                Spacer(Modifier.size(14.dp))
                UpperCaseLabel("Ações")
                (secondary as String?)?.let { message ->
                    Text(
                        text = message,
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = AppColors.Danger,
                        fontSize = 13.sp,
                    )
                }
                // The sending indicator is shown alongside the chips, not instead of them.
                if (firstFlag) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                        Text(text = "Enviando…", color = AppColors.TextMuted, fontSize = 12.sp)
                    }
                }
                // When the return has left the current filter, this notice is shown and the
                // actions list below is empty, so no chips are offered.
                if (!secondFlag) {
                    Text(
                        text = "Esta devolução mudou de etapa e saiu do filtro atual. Veja em \"Todas\" a etapa de agora.",
                        color = AppColors.TextMuted,
                        fontSize = 13.sp,
                    )
                }

                // This cast matches the (ReturnAction) -> Unit stored by the sheet constructor.
                val onStatusAction = onAction as (ReturnAction) -> Unit
                // Chips come from actionsFor for the current status, but only while the return is
                // still in the filter.
                val actions = if (secondFlag) actionsFor(ret.status) else emptyList()
                actions.forEach { action ->
                    when (action.ordinal) {
                        // Dispatch relies on the ReturnAction ordinal. Ordinal 0 runs
                        // primaryAction; 1 and 3 only set the first or second dialog state to
                        // true; 2 and 4 hand the action to onAction. Any other ordinal throws, so
                        // reordering or adding enum entries changes or breaks which branch runs.
                        0 -> StatusChip(action.label, AppColors.Success, primaryAction)
                        1 -> StatusChip(action.label, AppColors.Danger, { state.value = true })
                        2 -> StatusChip(action.label, AppColors.Warning, { onStatusAction(action) })
                        3 -> StatusChip(
                            action.label,
                            AppColors.Warning,
                            { (extra as MutableState<Boolean>).value = true },
                        )
                        4 -> StatusChip(action.label, AppColors.Success, { onStatusAction(action) })
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
