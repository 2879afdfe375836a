/*
 * Builds the Compose UI for order fulfillment and order handling: a fulfillment bottom sheet, a
 * grid of stat cards, status chips and progress bars, swipe-to-reveal action rows, the order list
 * with its loading, error and empty states, the order detail sheet with its dialogs, a row of
 * platform-dependent action buttons, and the expandable order card. Screen data comes in as
 * OrdersUiState, and user actions go back out as OrdersViewModel calls or callbacks. The only
 * state kept here is remembered UI state: dialog and menu flags, edited text and the swipe offset.
 * Some functions take an explicit composer object and a changed bit mask instead of the
 * @Composable annotation, and callers here pass 0 with C0.p_2.of(currentComposer).
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.feature.fulfillment.FulfillmentStats
import app.albetro.feature.orders.OrderResolvedStatus
import app.pelverix.ui.BoxIcons
import icons.PickingIcons
import icons.ShippedIcons
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import app.fulfillment.ui.StatSpec
import theme.AppColors
import app.checklist.ui.ItemField
import app.checklist.ui.saveErpEdits
import app.albetro.feature.orders.OrderListItem
import app.albetro.posto.BoomSectionRenderer
import app.albetro.theme.AppColors as AlbetroAppColors
import androidx.compose.animation.core.animate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import app.albetro.checklist.OrderChecklist
import app.haptics.ShimmerDividedRows
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material.icons.filled.DateRange
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderItem
import app.albetro.feature.orders.OrderListShipping
import app.albetro.orders.SwipeAction
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage

/**
 * Shows the fulfillment content inside a modal bottom sheet that opens straight to full height,
 * because skipPartiallyExpanded is true, so there is no half-open stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FulfillmentScreen(
    state: OrdersUiState,
    viewModel: OrdersViewModel,
    onBack: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Any dismissal of the sheet goes straight to onBack, so the caller decides what closing
    // means; nothing is reset here.
    ModalBottomSheet(
        onDismissRequest = onBack,
        sheetState = sheetState,
        containerColor = AppColors.SheetBackground
    ) {
        FulfillmentContent(
            state = state,
            viewModel = viewModel
        )
    }
}

/**
 * Stacks one OrderSummary per order on a single rounded card, all tinted with accentColor, and
 * each row reports its own order through onOrderClick. An empty list gives a card with no rows and
 * no dividers.
 */
@Composable
fun OrderList(
    list: List<FulfillmentOrder>,
    accentColor: Long,
    onOrderClick: (FulfillmentOrder) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppColors.CardBackground,
                shape = RoundedCornerShape(14.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, order ->
            OrderSummary(
                order = order,
                tint = accentColor,
                onClick = { onOrderClick(order) }
            )

            // Dividers go only between rows. With 3 orders, lastIndex is 2, so dividers follow
            // indices 0 and 1 and the card ends without one. The 12dp start padding keeps them
            // indented from the card edge.
            if (index != list.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    color = AppColors.Divider
                )
            }
        }
    }
}

/**
 * Maps a deadline status key to one of four fixed fill levels, a colour from statusColor and a
 * Portuguese label, so the bar shows a step per status rather than a measured percentage.
 */
@Composable
fun StatusProgressBar(
    status: String?
) {
    // Any key other than the three listed gives an empty bar. For example, null or "late" hits
    // else, so progress is 0 and the label is a dash.
    val progress = when (status) {
        "ok" -> 0.25f
        "warning" -> 0.75f
        "overdue" -> 1f
        else -> 0f
    }

    val color = statusColor(status)
    val label = when (status) {
        "ok" -> "No prazo"
        "warning" -> "Crítico"
        "overdue" -> "Atrasado"
        else -> "—"
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The progress lambda returns the same constant on every read. The track uses the divider
        // colour, so a status with progress 0 shows only the track.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = color,
            trackColor = AppColors.Divider
        )

        // The two weighted spacers split the leftover width equally, which centres the status
        // label between the fixed 0% and 100% end labels.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("0%", color = AppColors.TextSecondary, fontSize = 11.sp)
            Spacer(Modifier.weight(1f))
            Text(label, color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.weight(1f))
            Text("100%", color = AppColors.TextSecondary, fontSize = 11.sp)
        }
    }
}

/**
 * Turns six counters from FulfillmentStats into StatSpecs, each with a title, colour and icon, and
 * lays them out as a grid of StatCards.
 */
@Composable
fun FulfillmentStatsSection(stats: FulfillmentStats) {

    val items = listOf(
        StatSpec("Pendentes",  stats.pending,     AppColors.Warning, Icons.Default.DateRange),
        StatSpec("Atrasados",  stats.overdue,     AppColors.Danger, warningIcon),
        StatSpec("Hoje",       stats.todayShipped, AppColors.Success, BoxIcons.box()),
        StatSpec("Picking",    stats.picking,     AppColors.Info, PickingIcons.picking()),
        StatSpec("Packing",    stats.packing,     AppColors.Accent, BoxIcons.box()),
        StatSpec("Enviados",   stats.shipped,     AppColors.Primary, ShippedIcons.shipped()),
    )

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // chunked(3) splits the six specs into two rows of three. Each cell has weight 1, so the
        // three cards share the row width equally. A row with fewer specs would widen its cards,
        // because weights divide only among the children present.
        items.chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach { spec ->
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        StatCard(spec)
                    }
                }
            }
        }
    }
}

/**
 * Renders one counter as a rounded card: a small tinted icon beside a one-line title, with the
 * value below in the same colour, everything centred horizontally.
 */
@Composable
fun StatCard(
    spec: StatSpec
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppColors.CardBackground,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                imageVector       = spec.icon,
                contentDescription= null,
                tint              = spec.color,
                modifier          = Modifier.size(12.dp)
            )
            Text(
                text     = spec.title,
                color    = AppColors.TextSecondary,
                fontSize = 11.sp,
                maxLines = 1
            )
        }

        // The value is printed with toString, with no grouping or formatting applied.
        Text(
            text       = spec.value.toString(),
            color      = spec.color,
            fontSize   = 19.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Draws a pill with the status label in the fill colour, over the same colour at low opacity.
 */
@Composable
fun OrderStatusChip(statusKey: String?, status: OrderResolvedStatus?) {
    // A null or blank resolved label falls back to OrderFormatter.translateStatus on the raw key,
    // so statusKey still drives the text when status is null.
    val label = status?.label
        ?.takeIf { it.isNotBlank() }
        ?: OrderFormatter.translateStatus(statusKey)

    // A valid "#RRGGBB" color from the status wins; otherwise the semantic key picks the color
    val fill =
        status?.color
            ?.trim()
            ?.removePrefix("#")
            ?.takeIf { it.length == 6 }
            ?.toIntOrNull(16)
            ?.let { 0xFF000000L or it.toLong() }
            ?.let { Color(it) }
            ?: when ((status?.semantic ?: statusKey)?.lowercase()) {
                "pending", "payment_pending" -> AppColors.Warning
                "payment_approved", "paid", "approved" -> AppColors.Success
                "ready_to_ship", "shipped" -> AppColors.Info
                "in_transit" -> AppColors.Info
                "delivered" -> AppColors.Success
                "canceled", "cancelled" -> AppColors.Danger
                // The semantic branch is reached only when the status colour is missing or fails
                // parsing, for example "FFF" (length 3) or six non-hex characters, where
                // toIntOrNull gives null. A null key, meaning both semantic and statusKey are
                // null, gets the same secondary colour as an unknown key.
                null -> AppColors.TextSecondary
                else -> AppColors.TextSecondary
            }

    // The background keeps the hue of fill at 15% alpha. This lets the card behind show through
    // while the label text keeps the full-strength colour.
    val bg = fill.copy(alpha = 0.15f)

    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(bg)
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(
            text = label,
            color = fill,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Shows a dialog whose two fields, the tracking code and the observation, are held in remembered
 * states seeded with [title] and [message]; a later call with other values keeps the first ones.
 * Saving hands both values to [content]; dismissing calls [onDismiss].
 */
@Composable
fun showOrderDialog(title: String, message: String, onDismiss: () -> Unit, content: (String, String) -> Unit) {
    // Each keystroke writes into these states, which hold the only copy of the edited text until
    // Salvar reads them.
    val titleState = remember { mutableStateOf(title) }
    val messageState = remember { mutableStateOf(message) }
    // Tapping outside and Cancelar both call onDismiss. Salvar calls only content, so closing the
    // dialog after a save is left to that callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { content(titleState.value, messageState.value) }) { Text("Salvar") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Editar pedido") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // singleLine keeps the tracking code on one line, while the observation field
                // below is at least 80dp tall.
                OutlinedTextField(value = titleState.value, onValueChange = { titleState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("Rastreio") }, singleLine = true)
                OutlinedTextField(value = messageState.value, onValueChange = { messageState.value = it }, modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp), label = { Text("Observação") })
            }
        },
    )
}

/**
 * Collects the item's values for the visible fields and shows each as a small chip in a row. The
 * fixed order is email, phone, document, payment method, fulfillment type, estimated delivery,
 * shipping cost, discount and subtotal, whatever the iteration order of visibleFields. A visible
 * field with a null or blank text, or an amount not above zero, adds nothing.
 */
fun showItemDetails(item: OrderListItem, visibleFields: Set<ItemField>, `$composer`: C0.p_2, `$changed`: Int) {
    `$composer`.Y(1098032859)
    var `$dirty` = `$changed`
    // When the bits under mask 6 of $changed are 0, they are filled in from `$composer`.i(item): 4
    // if it returns true, 2 if it returns false.
    if (`$changed` and 6 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(item)) 4 else 2)
    }
    // visibleFields gets the same treatment under mask 48, giving 32 if `$composer`.i returns true
    // and 16 if it returns false.
    if (`$changed` and 48 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(visibleFields)) 32 else 16)
    }
    // The body is skipped only when $dirty and 19 equals 18 and D() returns true. Example:
    // $changed 0 with both checks false gives $dirty 18, so the skip rests on D() alone. Any
    // $changed with bit 1 set makes $dirty and 19 odd, so the body always runs.
    if (`$dirty` and 19 != 18 || !`$composer`.D()) {
        // parts receives each chip text through add, in the order of the checks below.
        val parts = J5.h4_2.b()
        if (visibleFields.contains(ItemField.Email)) {
            val customerEmail = item.customerEmail
            if (customerEmail != null) {
                // A value for which isBlank returns true is treated like null and gets no chip.
                val email = if (customerEmail.isBlank()) null else customerEmail
                if (email != null) {
                    parts.add(email)
                }
            }
        }
        // Phone, document, payment method and fulfillment type follow the same rule as email: only
        // present, non-blank values are added, and they are added unchanged.
        if (visibleFields.contains(ItemField.Phone)) {
            val customerPhone = item.customerPhone
            if (customerPhone != null) {
                val phone = if (customerPhone.isBlank()) null else customerPhone
                if (phone != null) {
                    parts.add(phone)
                }
            }
        }
        if (visibleFields.contains(ItemField.Document)) {
            val customerDocument = item.customerDocument
            if (customerDocument != null) {
                val document = if (customerDocument.isBlank()) null else customerDocument
                if (document != null) {
                    parts.add(document)
                }
            }
        }
        if (visibleFields.contains(ItemField.PaymentMethod)) {
            val paymentMethod = item.paymentMethod
            if (paymentMethod != null) {
                val method = if (paymentMethod.isBlank()) null else paymentMethod
                if (method != null) {
                    parts.add(method)
                }
            }
        }
        if (visibleFields.contains(ItemField.FulfillmentType)) {
            val fulfillmentType = item.fulfillmentType
            if (fulfillmentType != null) {
                val type = if (fulfillmentType.isBlank()) null else fulfillmentType
                if (type != null) {
                    parts.add(type)
                }
            }
        }
        if (visibleFields.contains(ItemField.EstimatedDelivery)) {
            val estimatedDelivery = item.estimatedDelivery
            if (estimatedDelivery != null) {
                val delivery = if (estimatedDelivery.isBlank()) null else estimatedDelivery
                if (delivery != null) {
                    // take(10) keeps only the first ten characters. A 20-character value becomes
                    // its first 10 characters, and a 6-character value passes whole.
                    parts.add(delivery.take(10))
                }
            }
        }
        if (visibleFields.contains(ItemField.ShippingCost)) {
            val shippingCost = item.shippingCost
            if (shippingCost != null) {
                var shippingCostPart: Number? = shippingCost
                // Only amounts above zero are shown. Zero, negative values and NaN (NaN > 0.0 is
                // false) all clear shippingCostPart, so no chip is added.
                if (!(shippingCost.toDouble() > 0.0)) shippingCostPart = null
                if (shippingCostPart != null) {
                    parts.add(OrderFormatter.formatCurrency(shippingCostPart.toDouble()))
                }
            }
        }
        if (visibleFields.contains(ItemField.Discount)) {
            val discount = item.discount
            if (discount != null) {
                var discountPart: Number? = discount
                if (!(discount.toDouble() > 0.0)) discountPart = null
                if (discountPart != null) {
                    // The discount chip starts with the Unicode minus sign U+2212 rather than a
                    // hyphen, placed before the formatted amount.
                    parts.add("\u2212" + OrderFormatter.formatCurrency(discountPart.toDouble()))
                }
            }
        }
        if (visibleFields.contains(ItemField.Subtotal)) {
            val subtotal = item.subtotal
            if (subtotal != null) {
                // The subtotal test is written the other way round from the two above but keeps
                // the same rule: only values above zero reach a chip.
                var subtotalPart: Number? = null
                if (subtotal.toDouble() > 0.0) subtotalPart = subtotal
                if (subtotalPart != null) {
                    parts.add(OrderFormatter.formatCurrency(subtotalPart.toDouble()))
                }
            }
        }
        // Both the emptiness check and the chip loop below read displayParts, not parts.
        val displayParts = J5.h4_2.a(parts)
        // Nothing is drawn when none of the visible fields has a value.
        if (displayParts.isEmpty()) {
            // Even on this early return, scope.d (when a scope exists) gets a lambda that calls
            // showItemDetails again with the same item and fields and `$changed or 1`.
            val emptyScope = `$composer`.v()
            if (emptyScope != null) {
                emptyScope.d = { c: C0.p_2, _: Int -> showItemDetails(item, visibleFields, c, `$changed` or 1) }
            }
            return
        }
        val baseModifier = O0.n_2.Y
        val rowModifier = androidx.compose.foundation.layout.a_2.o(J5.r3_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), J5.r3_2.b(`$composer`)), 0.0f, 3, 0.0f, 0.0f, 13)
        val measurePolicy = g0.t0_2.b(g0.n_2.h(6), O0.b_2.i0, `$composer`, 6)
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.n()
        val modifier = O0.a_2.d(`$composer`, rowModifier)
        val factory = m1.j_2.b
        `$composer`.a0()
        if (`$composer`.O) {
            `$composer`.m(factory)
        } else {
            `$composer`.j0()
        }
        C0.d_2.Y(`$composer`, measurePolicy, m1.j_2.f)
        C0.d_2.Y(`$composer`, localMap, m1.j_2.e)
        val setCompositeKeyHash = m1.j_2.g
        // The hash setter runs when `$composer`.O is true, or when `$composer`.M() differs from
        // the hash read into compositeKeyHash. On a later pass where both match, the call is
        // skipped.
        if (`$composer`.O || `$composer`.M() != compositeKeyHash) {
            Y2.b_2.w(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        C0.d_2.Y(`$composer`, modifier, m1.j_2.d)
        `$composer`.W(1026167429)
        // Each part becomes its own node. The steps from a0 through q(true) below repeat the row's
        // setup for each chip: a box clipped to a circle with chipBackground, holding the part as
        // text in chipText colour.
        val iterator = displayParts.listIterator(0)
        while (iterator.hasNext()) {
            val part = iterator.next() as String
            val chipModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(I5.D7_2.a(baseModifier, CircleShape), AlbetroAppColors.chipBackground, V0.K_2.a), 7, 2)
            val boxMeasurePolicy = g0.s_2.e(O0.b_2.Y, false)
            val chipKeyHash = `$composer`.P
            val chipLocalMap = `$composer`.n()
            val chipNodeModifier = O0.a_2.d(`$composer`, chipModifier)
            val chipFactory = m1.j_2.b
            `$composer`.a0()
            if (`$composer`.O) {
                `$composer`.m(chipFactory)
            } else {
                `$composer`.j0()
            }
            C0.d_2.Y(`$composer`, boxMeasurePolicy, m1.j_2.f)
            C0.d_2.Y(`$composer`, chipLocalMap, m1.j_2.e)
            val setChipKeyHash = m1.j_2.g
            if (`$composer`.O || `$composer`.M() != chipKeyHash) {
                Y2.b_2.w(chipKeyHash, `$composer`, chipKeyHash, setChipKeyHash)
            }
            C0.d_2.Y(`$composer`, chipNodeModifier, m1.j_2.d)
            val textSize = I5.e6_2.h(10)
            y0.d4_2.b(part, null, AlbetroAppColors.chipText, textSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, `$composer`, 3456, 3072, 122866)
            `$composer`.q(true)
        }
        `$composer`.q(false)
        `$composer`.q(true)
    } else {
        `$composer`.Q()
    }
    // On every path that reaches here, scope.d is set to a lambda that calls showItemDetails again
    // with the same item and fields, the composer it is given and `$changed or 1`.
    val scope = `$composer`.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> showItemDetails(item, visibleFields, c, `$changed` or 1) }
    }
}

/**
 * Draws title in medium-weight labelText colour inside a box with 10dp rounded corners and
 * chipBackground, with onClick passed into its modifier chain. Unlike the other composer-taking
 * functions here, changed comes first and composer second.
 */
fun showActionLabel(changed: Int, composer: C0.p_2, title: String, onClick: () -> Unit) {
    composer.Y(-2092480248)
    var `$dirty` = changed
    // title is tested with `$composer`.g, while onClick uses `$composer`.i. The resulting bits are
    // 4 or 2 and 32 or 16, as in showItemDetails.
    if (changed and 6 == 0) {
        `$dirty` = `$dirty` or (if (composer.g(title)) 4 else 2)
    }
    if (changed and 48 == 0) {
        `$dirty` = `$dirty` or (if (composer.i(onClick)) 32 else 16)
    }
    // The skip test is written directly here: Q() runs only when $dirty and 19 equals 18 and D()
    // returns true; every other case builds the label.
    if (`$dirty` and 19 == 18 && composer.D()) {
        composer.Q()
    } else {
        val labelModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(I5.D7_2.a(O0.n_2.Y, RoundedCornerShape(10.dp)), AlbetroAppColors.chipBackground, V0.K_2.a), false, null, onClick, 7), 12, 8)
        val measurePolicy = g0.s_2.e(O0.b_2.Y, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val modifier = O0.a_2.d(composer, labelModifier)
        val factory = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
        C0.d_2.Y(composer, localMap, m1.j_2.e)
        val setCompositeKeyHash = m1.j_2.g
        if (composer.O || composer.M() != compositeKeyHash) {
            Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        C0.d_2.Y(
            composer,
            modifier,
            m1.j_2.d
        )
        y0.d4_2.b(title, null, AlbetroAppColors.labelText, I5.e6_2.h(12), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, `$dirty` and 14 or 200064, 0, 131026)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        // The stored lambda passes `changed or 1`, so a re-entry never takes the skip branch: bit
        // 1 makes $dirty and 19 odd.
        scope.d = { c: C0.p_2, _: Int -> showActionLabel(changed or 1, c, title, onClick) }
    }
}

/**
 * Apart from the change checks, the only work is one call to app.ui.G1_2.a. It receives onDismiss,
 * the value from app.ui.G1_2.f(true, …), the sheetBackground colour and a BoomSectionRenderer
 * built from 27 and order.
 */
fun showFulfillmentSheet(order: FulfillmentOrder, onDismiss: () -> Unit, `$composer`: C0.p_2, `$changed`: Int) {
    `$composer`.Y(-780799306)
    var `$dirty` = `$changed`
    if (`$changed` and 6 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.g(order)) 4 else 2)
    }
    if (`$changed` and 48 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(onDismiss)) 32 else 16)
    }
    if (`$dirty` and 19 != 18 || !`$composer`.D()) {
        // `$dirty` shr 3 and 14 moves onDismiss's bits down into the first slot: 32 becomes 4 and
        // 16 becomes 2. OR-ed with 196608, a dirty onDismiss gives 196612.
        app.ui.G1_2.a(onDismiss, null, app.ui.G1_2.f(true, null, `$composer`, 6, 2), 0.0f, null, AlbetroAppColors.sheetBackground, 0L, 0.0f, 0L, null, null, null, K0.f_2.b(493342867, BoomSectionRenderer(27, order), `$composer`), `$composer`, `$dirty` shr 3 and 14 or 196608, 384, 4058)
    } else {
        `$composer`.Q()
    }
    val scope = `$composer`.v()
    if (scope != null) {
        scope.d = { c: C0.p_2, _: Int -> showFulfillmentSheet(order, onDismiss, c, `$changed` or 1) }
    }
}

/**
 * Wraps content in a row that can be dragged left to uncover one 76dp action per SwipeAction,
 * right-aligned behind it. The offset lives in a remembered float: it is clamped while dragging
 * and animated to fully open or closed when the drag ends. The same actions are also exposed as
 * accessibility custom actions, so they can be triggered without swiping.
 */
@Composable
fun showStatusChips(items: List<SwipeAction>, content: @Composable () -> Unit) {
    val haptics = rememberViewHelper()
    val scope = rememberCoroutineScope()
    val chipSize = 76f
    // Total width, in pixels, of the actions revealed behind the content.
    val chipWidth = with(LocalDensity.current) { (items.size * chipSize).dp.toPx() }
    // offset is 0 when closed and -chipWidth when fully open. For example, 3 actions at density 2
    // give chipWidth 456 px, so offset ranges over -456..0.
    val offset = remember { mutableFloatStateOf(0f) }
    // The actions are composed only while the content is moved left at all, so a row at rest has
    // nothing behind it to tap.
    val negative = offset.floatValue < 0f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // Each accessibility action runs onClick and returns true, reporting that it was
                // handled. Unlike a tap on a revealed action, this path does not animate the row
                // closed.
                customActions = items.map { chip ->
                    CustomAccessibilityAction(chip.label) {
                        chip.onClick()
                        true
                    }
                }
            }
    ) {
        if (negative) {
            Row(
                modifier = Modifier.matchParentSize().clip(RoundedCornerShape(14.dp)),
                horizontalArrangement = Arrangement.End
            ) {
                for (chip in items) {
                    val chipModifier = Modifier
                        .width(chipSize.dp)
                        .fillMaxHeight()
                        .background(chip.color, RectangleShape)
                        .clickable {
                            // The closing animation is launched first, and onClick then runs right
                            // away, without waiting for the animation to finish.
                            scope.launch {
                                animate(offset.floatValue, 0f) { value, _ -> offset.floatValue = value }
                            }
                            chip.onClick()
                        }
                    Column(
                        modifier = chipModifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(chip.icon, null, Modifier.size(20.dp), Color.White)
                        Spacer(Modifier.height(2.dp))
                        Text(
                            chip.label,
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1
                        )
                    }
                }
            }
        }
        // Dragging left slides the content over the actions, never past their total width.
        val dragState = rememberDraggableState { delta ->
            val next = (offset.floatValue + delta).coerceIn(-chipWidth, 0f)
            // The tick fires once, on the step that reaches the fully open position. Later drags
            // that stay pinned there do not repeat it, because offset already equals -chipWidth
            // and the second test fails.
            if (next == -chipWidth && offset.floatValue != -chipWidth) {
                haptics.hapticTick()
            }
            offset.floatValue = next
        }
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.floatValue.roundToInt(), 0) }
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        val target = if (offset.floatValue < -chipWidth / 2) -chipWidth else 0f
                        scope.launch {
                            // On release the row snaps to the nearer end. With chipWidth 456, an
                            // offset of -300 is past -228 and animates to -456, while -200
                            // animates back to 0.
                            animate(offset.floatValue, target) { value, _ -> offset.floatValue = value }
                        }
                    }
                )
        ) {
            content()
            if (negative) {
                // While the row is open, a transparent overlay with no ripple covers the content.
                // A tap anywhere on it closes the row instead of reaching the content's own click
                // handling.
                val store = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier.matchParentSize().clickable(
                        interactionSource = store,
                        indication = null
                    ) {
                        scope.launch {
                            animate(offset.floatValue, 0f) { value, _ -> offset.floatValue = value }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Picks one of four views from state, in priority order: shimmer placeholders while a first load
 * has nothing to show, the error with a retry, an empty-state message, or the list inside a
 * refresh wrapper.
 */
@Composable
fun showOrderList(state: OrdersUiState, viewModel: OrdersViewModel, listState: LazyListState) {
    val loading = state.isLoading
    val orders: List<*> = state.orders
    // The shimmer shows only when loading with an empty list. With orders already present, a
    // loading state falls through to the later branches, so existing rows stay visible.
    if (loading && orders.isEmpty()) {
        ShimmerDividedRows(8, modifier = Modifier.padding(top = 8.dp))
    } else {
        val error = state.error
        // An error outranks loaded rows: a non-null error replaces the whole list even when orders
        // exist, and its retry calls loadMore rather than refresh.
        if (error != null) {
            val retry = { viewModel.loadMore() }
            ErrorMessage(error, onRetry = retry)
        } else if (orders.isEmpty()) {
            EmptyState(
                "Nenhum pedido",
                subtitle = "Ajuste os filtros de status ou período",
                icon = shoppingBagIcon()
            )
        } else {
            // orders is non-empty in this branch, so showWave reduces to state.isLoading.
            val showWave = state.isLoading && !orders.isEmpty()
            val refresh = { viewModel.refresh() }
            WaveRefreshBox(showWave, refresh) {
                OrderListContent(state, viewModel, listState)
            }
        }
    }
}

/**
 * Shows the selected order in a bottom sheet and, when state asks for them, layers the checklist,
 * an invoicing warning and the edit dialog on top. Closing the sheet calls closeOrder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showOrderDetail(state: OrdersUiState, viewModel: OrdersViewModel) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // With no selected order, nothing below is composed, so the checklist and the invoicing dialog
    // stay hidden even if their flags are set.
    val item: OrderListItem = state.selectedOrder ?: return
    // expanded is shared with the sheet contents and with saveErpEdits. While it is true, the edit
    // dialog below is shown, and the dialog's dismiss sets it back to false.
    val expanded = remember { mutableStateOf(false) }
    val launcher = rememberLauncher(viewModel)
    val dismiss = { viewModel.closeOrder() }
    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        containerColor = AppColors.surface
    ) {
        BottomSheetContents(state, viewModel, state.detail, item, launcher, expanded)
    }
    // The checklist needs both the open flag and a non-null platform, which is passed on as
    // trackingRef. With a null platform it stays hidden even when checklistOpen is true.
    if (state.checklistOpen) {
        val trackingRef = state.platform
        if (trackingRef != null) {
            val externalOrderId = item.externalOrderId
            val onOpen = { viewModel.confirmChecklist() }
            val onClose = { viewModel.closeChecklist() }
            OrderChecklist(externalOrderId, trackingRef, state.checklistWithCamera, onOpen, onClose)
        }
    }
    // A non-null invoicingRequiresChecklist doubles as the warning text. Tapping outside and
    // Cancelar both call dismissInvoicingWarning, and only Confirmar calls confirmInvoicing.
    val invoicing = state.invoicingRequiresChecklist
    if (invoicing != null) {
        val confirm = { viewModel.dismissInvoicingWarning() }
        AlertDialog(
            onDismissRequest = confirm,
            confirmButton = {
                TextButton(onClick = { viewModel.confirmInvoicing() }) { Text("Confirmar") }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dismissInvoicingWarning() }) { Text("Cancelar") }
            },
            title = { Text("Faturamento não enviado") },
            text = { Text(invoicing) }
        )
    }
    if (expanded.value) {
        val data: OrderDetailData? = state.detail
        var observations: String
        var detailLine: String
        run {
            if (data != null) {
                val shipping: OrderListShipping? = data.shipping
                val trackingCode = shipping?.trackingCode
                val trimmed = trackingCode?.trim()
                // The tracking code is chosen in order. A non-blank trimmed code from the loaded
                // detail's shipping wins; otherwise OrderFormatter.resolveTrackingCode runs on the
                // selected order, and an empty string is used if that gives null. For example, a
                // detail code of "  " trims to empty and falls through.
                if (trimmed != null && trimmed.length > 0) {
                    detailLine = trimmed
                    return@run
                }
            }
            val item1 = state.selectedOrder
            detailLine = (if (item1 != null) OrderFormatter.resolveTrackingCode(item1) else null) ?: ""
        }
        // Observations come only from the loaded detail. Because showOrderDialog remembers its
        // first values, a detail that arrives after the dialog opens does not refill the fields.
        observations = data?.observations ?: ""
        val onStatus = { expanded.value = false }
        val onSave = saveErpEdits(viewModel, detailLine, observations, expanded)
        showOrderDialog(detailLine, observations, onStatus, onSave)
    }
}

/**
 * Builds a horizontally scrolling row of action chips. Which chips appear depends on the platform
 * value ("omie" or "mercadolivre"), the order status and the URLs found in the order data. Actions
 * that need confirmation go through one shared dialog held in confirmAction.
 */
@Composable
fun OrderActionButtons(
    state: OrdersUiState,
    viewModel: OrdersViewModel,
    onEdit: () -> Unit,
) {
    val context = LocalContext.current
    val orderData = state.detail?.orderData
    val platform = state.platform
    val isMl = platform == "mercadolivre"
    val isOmie = platform == "omie"
    // The detail's status wins over the list item's status. After lowercasing, both spellings of
    // canceled count.
    val status = (state.detail?.orderStatus
        ?: state.selectedOrder?.orderStatus)?.lowercase()
    val canceled = status == "cancelled" || status == "canceled"

    // The tracking URL is looked up first as tracking_url under _shipment, then as trackingUrl
    // under shipping, and the first non-null value wins.
    val trackingUrl = OrderFormatter.getStringOrNull(
        "tracking_url", OrderFormatter.getNestedMap("_shipment", orderData),
    ) ?: OrderFormatter.getStringOrNull(
        "trackingUrl", OrderFormatter.getNestedMap("shipping", orderData),
    )
    val labelUrl = OrderFormatter.getStringOrNull("_labelUrl", orderData)
    val shipmentStatus = OrderFormatter.getStringOrNull(
        "status", OrderFormatter.getNestedMap("_shipment", orderData),
    )

    // confirmAction pairs the question to show with the action to run. One dialog serves every
    // confirmation, and setting it again replaces any pending one.
    var confirmAction by remember { mutableStateOf<Pair<String, () -> Unit>?>(null) }
    var mlMoreOpen by remember { mutableStateOf(false) }
    var openactionSheet by remember { mutableStateOf(false) }

    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Faturar: Omie, not canceled
        if (isOmie && !canceled) {
            // remember(viewModel) keeps the same lambda across recompositions. The lambda only
            // arms the confirmation; sendBilling runs after Confirmar.
            showActionLabel(
                0, C0.p_2.of(currentComposer), "Faturar",
                remember(viewModel) { { confirmAction = "Faturar pedido?" to { viewModel.sendBilling() } } },
            )
        }
        // Editar
        if (isOmie) {
            showActionLabel(0, C0.p_2.of(currentComposer), "Editar", onEdit)
        }
        // Tracking
        if (trackingUrl != null) {
            showActionLabel(
                0, C0.p_2.of(currentComposer), "Rastreio",
                remember(context, trackingUrl) { { openUrl(context, trackingUrl) } },
            )
        }
        // Label (hidden when shipment status==pending)
        if (isMl && !labelUrl.isNullOrBlank() && shipmentStatus != "pending") {
            // The isNullOrBlank check smart-casts labelUrl to non-null here, which is why it can
            // be passed to openUrl.
            showActionLabel(
                0, C0.p_2.of(currentComposer), "Etiqueta",
                remember(context, labelUrl) { { openUrl(context, labelUrl) } },
            )
        }
        // Abrir ML
        if (isMl) {
            showActionLabel(
                0, C0.p_2.of(currentComposer), "Abrir ML",
                remember(context, state) {
                    { openUrl(context, "https://www.mercadolivre.com.br") }
                },
            )
        }
        // Ações ML menu
        if (isMl && !canceled) {
            // The Box anchors the dropdown to the chip, so the menu opens next to it.
            Box(Modifier) {
                showActionLabel(0, C0.p_2.of(currentComposer), "Ações ML ▾", { mlMoreOpen = true })
                DropdownMenu(
                    expanded = mlMoreOpen,
                    onDismissRequest = { mlMoreOpen = false },
                ) {
                    // Each menu item closes the menu first. Cancelar then arms the confirmation,
                    // while Mais ações opens ActionsSheet without asking.
                    DropdownMenuItem(
                        text = { Text("Cancelar") },
                        onClick = {
                            mlMoreOpen = false
                            confirmAction = "Cancelar pedido?" to { viewModel.cancelOrder() }
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Mais ações") },
                        onClick = {
                            mlMoreOpen = false
                            openactionSheet = true
                        },
                    )
                }
            }
        }
    }
    // ActionsSheet gets two callbacks: the first only hides the sheet, and the second hides it and
    // then calls executeSheetAction.
    if (openactionSheet) {
        ActionsSheet(
            { openactionSheet = false },
            {
                openactionSheet = false
                viewModel.executeSheetAction()
            },
        )
    }
    // Both buttons and an outside tap clear confirmAction. Confirmar clears it before running the
    // action, so the dialog closes even if the action changes other state.
    confirmAction?.let { (message, onConfirm) ->
        AlertDialog(
            onDismissRequest = { confirmAction = null },
            confirmButton = {
                TextButton(onClick = {
                    confirmAction = null
                    onConfirm()
                }) { Text("Confirmar") }
            },
            dismissButton = {
                TextButton(onClick = { confirmAction = null }) { Text("Cancelar") }
            },
            title = { Text("Confirmar ação") },
            text = { Text(message) },
        )
    }
}

/**
 * Opens url with an ACTION_VIEW intent from context. runCatching swallows any exception from
 * startActivity, such as ActivityNotFoundException when no app handles the URI, so a failed open
 * gives no feedback.
 */
fun openUrl(context: Context, url: String) {
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/**
 * Draws one order as a card. A chevron toggles expansion, the rest of the header handles tap and
 * long press, and the optional lines are gated by fields. When expanded, the item list below is
 * built from the loading flag, items and error passed in.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun OrderItemCard(
    item: OrderListItem,
    imageUrl: String?,
    fields: Set<ItemField>,
    expanded: Boolean,
    itemsLoading: Boolean,
    items: List<OrderItem>?,
    itemsError: String?,
    onRetryItems: () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onToggleExpand: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Surface),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The chevron is a separate button outside the combinedClickable row, so tapping it
            // toggles expansion without triggering onClick.
            IconButton(onClick = onToggleExpand, modifier = Modifier.size(28.dp)) {
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
            Row(
                Modifier
                    .weight(1f)
                    .combinedClickable(onLongClick = onLongClick, onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no image URL, neither the image nor its spacer is composed, and the text
                // starts at the row's edge.
                if (imageUrl != null) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(10.dp))
                }
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The title is # followed by orderNumber, or by externalOrderId only when
                        // orderNumber is null; a blank orderNumber is shown as is.
                        Text(
                            text = "#${item.orderNumber ?: item.externalOrderId}",
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        if (ItemField.Status in fields) {
                            OrderStatusChip(item.orderStatus, item.resolvedStatus)
                        }
                    }

                    if (ItemField.Customer in fields) {
                        // Blank names count as absent. A blank customerName falls back to
                        // buyerUsername.
                        val customer = (item.customerName?.takeIf { it.isNotBlank() } ?: item.buyerUsername)?.takeIf { it.isNotBlank() }
                        if (customer != null) {
                            Text(
                                text = customer,
                                color = AppColors.TextSecondary,
                                fontSize = 13.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // showAmount is always called, whatever fields holds, and receives
                        // podeVerValores along with the total.
                        showAmount(item.orderTotal, item.podeVerValores, 13)

                        if (ItemField.Items in fields) {
                            // The count is plural only above one: 1 gives "1 item" and 3 gives "3
                            // items".
                            item.itemsCount?.let {
                                Spacer(modifier = Modifier.width(8.dp))
                                val count = it
                                Text(
                                    text = "$count item" + if (count > 1) "s" else "",
                                    color = AppColors.TextSecondary,
                                    fontSize = 12.sp,
                                )
                            }
                        }

                        if (ItemField.Date in fields) {
                            // orderDate is preferred, and createdAt is used only when orderDate is
                            // null. A blank orderDate therefore hides the date rather than falling
                            // back.
                            val date = item.orderDate ?: item.createdAt
                            if (!date.isNullOrBlank()) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = formatDate(date),
                                    color = AppColors.TextSecondary,
                                    fontSize = 11.sp,
                                    maxLines = 1,
                                )
                            }
                        }

                        // Tracking inline
                        if (ItemField.Tracking in fields) {
                            val tracking = OrderFormatter.resolveTrackingCode(item)
                            if (tracking != null) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = tracking,
                                    color = AppColors.TextSecondary,
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }

                    // The detail chips sit under the header lines in the same column, called with
                    // changed 0 and the current composer.
                    showItemDetails(item, fields, C0.p_2.of(currentComposer), 0)
                }
            }
        }

        // Expanded item list
        if (expanded) {
            ItemsContent(itemsLoading, items, itemsError, onRetryItems)
        }
    }
}
