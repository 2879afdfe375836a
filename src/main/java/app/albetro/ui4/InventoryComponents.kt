/*
 * Builds the inventory screen in Jetpack Compose: a product list narrowed by search text and a
 * low-stock toggle, summary stat cards, a bottom sheet with a product's stock movements, and a
 * dialog for adjusting stock. InventoryScreen reads InventoryUiState from MovementsViewModel and
 * sends user actions back through calls such as load, onQueryChange, toggleOutOfStockOnly and
 * createStockAdjust. Tapping a product opens ProductSheet. Long-pressing it, or pressing the
 * sheet's adjust button, queues it for AdjustStockDialog, and both paths to the dialog require the
 * session status to be ABERTA. The smaller composables, such as InfoRow, ErrorBanner, StatCard and
 * StatusBadge, keep no remembered state and only draw what they are given.
 */
package app.albetro.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cms.ContentBlock
import app.albetro.promo.EditableText as BlockText
import app.albetro.promo.ErrorState
import app.albetro.promo.blockText as blockString
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.inventory.WarehouseSummary
import app.albetro.feature.products.BoomProduct
import app.albetro.format.formatNumber
import money.formatCents as formatPrice
import app.albetro.icons.InventoryIcon
import reader.ReaderState as InventorySessionStatus
import app.inventory.InventoryUiState
import app.inventory.MovementsViewModel
import app.inventory.AdjustmentChoice as StockAdjustInput
import app.albetro.inventory.StockAdjustMode
import app.inventory.StockLevel
import app.albetro.finance.DateTimeUtils.formatRelativeDate as formatMovementDate
import theme.AppColors as BoomColors
import coil.compose.AsyncImage
import java.util.Locale

@Composable
fun AdjustStockDialog(
    product: BoomProduct,
    warehouses: List<WarehouseSummary>,
    warehousesError: String?,
    warehousesLoading: Boolean,
    onRetryWarehouses: () -> Unit,
    busy: Boolean,
    error: String?,
    onDismiss: () -> Unit,
    onConfirm: (StockAdjustInput) -> Unit,
) {
    // Mode and the three text fields are remembered without keys. They keep their values across
    // recompositions but start empty again each time InventoryScreen brings the dialog back after
    // it was closed, because closing removes it from composition.
    var mode by remember { mutableStateOf(StockAdjustMode.ADJUST) }
    // Quantity is kept as raw text. KeyboardType.Decimal only changes the on-screen keyboard, so
    // this dialog itself never checks the typed text before it reaches buildStockAdjustInput.
    var quantity by remember { mutableStateOf("") }
    var reason by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }
    // Prefer the default warehouse, otherwise the first one
    val defaultWarehouseId = remember(warehouses) {
        (warehouses.firstOrNull { it.isDefault == true } ?: warehouses.firstOrNull())?.id
    }
    // Keyed on defaultWarehouseId, so any warehouse the user picked is replaced whenever the
    // computed default changes, for example when the warehouse list arrives after the dialog
    // opened. The default is the first warehouse whose isDefault is exactly true (a null flag
    // counts as not default), otherwise the first one, and it stays null for an empty list.
    var warehouseId by remember(defaultWarehouseId) { mutableStateOf(defaultWarehouseId) }
    // Rebuilt on every recomposition from the current field values, so the confirm button always
    // sends exactly what is on screen at the moment of the click.
    val input = buildStockAdjustInput(product.id, warehouseId, mode, quantity, reason, note)
    // Confirm and Cancel are disabled while busy, but onDismissRequest (back press or tap outside)
    // still calls onDismiss. InventoryScreen's onDismiss is what ignores that request while an
    // adjustment is running.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(input) }, enabled = !busy) {
                Text(if (busy) "Ajustando..." else "Ajustar")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy) {
                Text("Cancelar")
            }
        },
        title = { Text("Ajustar estoque") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The product name is limited to two lines with an ellipsis, so long names cannot
                // push the form fields out of the dialog.
                Text(
                    product.displayName,
                    color = BoomColors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // A warehouse load failure is shown above the picker with its own retry button,
                // which stays disabled while warehousesLoading is true.
                if (warehousesError != null) {
                    ErrorBanner(warehousesError, warehousesLoading, onRetryWarehouses)
                }
                // The picker is bound to warehouseId, so the user's choice lasts only until the
                // default warehouse changes, which resets it as described above.
                WarehouseSelectField(
                    warehouses = warehouses,
                    selectedWarehouseId = warehouseId,
                    enabled = !busy,
                    onSelected = { warehouseId = it },
                )
                StockAdjustModeSelector(
                    selected = mode,
                    enabled = !busy,
                    onSelected = { mode = it },
                )
                FormField(
                    value = quantity,
                    onValueChange = { quantity = it },
                    label = "Quantidade",
                    enabled = !busy,
                    keyboardType = KeyboardType.Decimal,
                    singleLine = true,
                )
                FormField(
                    value = reason,
                    onValueChange = { reason = it },
                    label = "Motivo",
                    enabled = !busy,
                    keyboardType = KeyboardType.Text,
                    singleLine = true,
                )
                FormField(
                    value = note,
                    onValueChange = { note = it },
                    label = "Observação",
                    enabled = !busy,
                    keyboardType = KeyboardType.Text,
                    singleLine = false,
                )
                // A failed adjustment leaves the dialog open, because InventoryScreen only clears
                // its target on success, so this text is where that error appears, below the
                // fields.
                if (error != null) {
                    Text(error, color = BoomColors.error, fontSize = 12.sp)
                }
            }
        },
    )
}

/**
 * Draws a content block's heading above a row of three grey skeleton cards. The cards are fixed
 * shapes and load no articles.
 */
@Composable
fun RelatedArticlesPlaceholder(block: ContentBlock) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // The title is read from block.props under the key "title" through blockString, with "Leia
        // também" passed as well. A blank result drops both the heading and its 16dp spacer, so
        // the cards move up.
        val title = blockString("title", "Leia também", block.props)
        if (title.isNotBlank()) {
            BlockText(
                block = block,
                key = "title",
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = BoomColors.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The three columns share the row equally after the two 10dp gaps. For example, a
            // 330dp row leaves 310dp, which gives each column about 103dp.
            repeat(3) {
                Column(modifier = Modifier.weight(1f)) {
                    // The image placeholder is sized by aspect ratio, so its height follows the
                    // column width: 100dp wide gives 75dp tall.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(4f / 3f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(BoomColors.surfaceContainerHigh)
                    )
                    Spacer(Modifier.height(8.dp))
                    // Two text-line bars at 90% and 60% of the column width. The shorter one uses
                    // the surfaceContainerHighest shade to read as a second line.
                    Box(
                        Modifier
                            .fillMaxWidth(0.9f)
                            .height(10.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(BoomColors.surfaceContainerHigh)
                    )
                    Spacer(Modifier.height(5.dp))
                    Box(
                        Modifier
                            .fillMaxWidth(0.6f)
                            .height(10.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(BoomColors.surfaceContainerHighest)
                    )
                }
            }
        }
    }
}

/**
 * The label sits at the left and the value at the right, because the weighted spacer takes all the
 * remaining width. highlight switches the value to the onSurface color in bold.
 */
@Composable
fun InfoRow(label: String, value: String, highlight: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = BoomColors.onSurface, fontSize = 14.sp)
        Spacer(Modifier.weight(1f))
        Text(
            value,
            color = if (highlight) BoomColors.onSurface else BoomColors.onSurfaceVariant,
            fontSize = 14.sp,
            fontWeight = if (highlight) FontWeight.Bold else FontWeight.Medium,
        )
    }
}

/**
 * The message has weight 1, so long text wraps while the retry button keeps its natural size. The
 * background is the error color at 10% alpha, and retry is disabled while loading is true.
 */
@Composable
fun ErrorBanner(message: String, loading: Boolean, onRetry: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BoomColors.error.copy(alpha = 0.1f))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(message, modifier = Modifier.weight(1f), color = BoomColors.error, fontSize = 12.sp)
        Spacer(Modifier.width(8.dp))
        TextButton(onClick = onRetry, enabled = !loading) {
            Text("Tentar novamente", fontSize = 12.sp)
        }
    }
}

/**
 * The top-level screen. It collects the view model's state, filters the product list locally, and
 * holds two pieces of local UI state: the product whose sheet is open and the product waiting for
 * the adjust dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InventoryScreen(vm: MovementsViewModel = viewModel()) {
    val state by vm.uiState.collectAsState()
    // The Unit key runs load once when the screen enters composition, not on later recompositions.
    // Later reloads come from the refresh button, pull-to-refresh and the retry actions.
    LaunchedEffect(Unit) { vm.load() }
    // Both selections live only in this composition, not in the view model, so they are lost when
    // the screen leaves composition.
    var adjustProduct by remember { mutableStateOf<BoomProduct?>(null) }
    var selectedProduct by remember { mutableStateOf<BoomProduct?>(null) }

    // Filtering is recomputed on every recomposition. The query is trimmed and lowercased with
    // Locale.ROOT, a null name or SKU counts as empty text, and a product matches if either field
    // contains the query. For example, "  AB " becomes "ab" and matches SKU "XAB-1".
    val query = state.query.trim().lowercase(Locale.ROOT)
    var filteredProducts = state.products
    if (query.isNotEmpty()) {
        filteredProducts = filteredProducts.filter { product ->
            (product.name ?: "").lowercase(Locale.ROOT).contains(query) ||
                (product.sku ?: "").lowercase(Locale.ROOT).contains(query)
        }
    }
    // The toggle is applied after the text filter and keeps only ids found in abaixoDoMinimo. When
    // that set is null, the toggle leaves an empty list.
    if (state.lowStockOnly) {
        val outOfStockIds = state.abaixoDoMinimo ?: emptySet()
        filteredProducts = filteredProducts.filter { outOfStockIds.contains(it.id) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BoomColors.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Estoque",
                color = BoomColors.onSurface,
                fontSize = 22.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            // The badge counts every loaded product, not the filtered ones, and it is hidden while
            // the list is empty.
            if (state.products.isNotEmpty()) {
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(BoomColors.surfaceContainerHigh)
                        .padding(horizontal = 7.dp, vertical = 2.dp),
                ) {
                    Text(
                        state.products.size.toString(),
                        color = BoomColors.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            // The icon turns the error color while lowStockOnly is on, which is the only visible
            // sign that the list is narrowed.
            IconButton(onClick = { vm.toggleOutOfStockOnly() }) {
                Icon(
                    OutOfStockIcon,
                    contentDescription = "Somente esgotados",
                    tint = if (state.lowStockOnly) BoomColors.error else BoomColors.onSurfaceVariant,
                )
            }
            // While loading, the spinner takes the refresh button's place, so a second refresh
            // cannot be started from this header.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(12.dp))
            } else {
                IconButton(onClick = { vm.load() }) {
                    Icon(
                        Icons.Default.Refresh,
                        contentDescription = "Atualizar",
                        tint = BoomColors.onSurfaceVariant,
                    )
                }
            }
        }

        // The untrimmed query is passed back so the field shows exactly what was typed. Trimming
        // happens only in the filter above.
        StockSearchField(state.query, vm::onQueryChange)

        // The inline banner is used only when products are already on screen. With no products,
        // the full-screen ErrorState below handles the error instead.
        val bannerError = state.error?.takeIf { state.products.isNotEmpty() }
        if (bannerError != null) {
            ErrorBanner(bannerError, state.isLoading, onRetry = { vm.load() })
        }

        // Branch order matters. With no products, a load in progress shows the spinner even if an
        // older error is still set, and the full-screen error appears only once loading has
        // stopped.
        if (state.isLoading && state.products.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (state.error != null && state.products.isEmpty()) {
            ErrorState(message = state.error.orEmpty(), onRetry = { vm.load() })
        } else {
            // The pull indicator follows isLoading, so a load started from the header also shows
            // here.
            PullToRefreshBox(
                isRefreshing = state.isLoading,
                onRefresh = { vm.load() },
            ) {
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The stats card is always the first item and is not affected by the search or
                    // the toggle.
                    item {
                        StatsRow(vm, state)
                    }
                    // Products are keyed by id, so ids must be unique within filteredProducts,
                    // because LazyColumn rejects duplicate keys. inStock is true when
                    // abaixoDoMinimo is null or does not contain the id.
                    items(filteredProducts, key = { it.id }) { product ->
                        ProductItem(
                            product = product,
                            inStock = state.abaixoDoMinimo?.contains(product.id) != true,
                            onClick = { selectedProduct = product },
                            onLongClick = { adjustProduct = product },
                        )
                    }
                }
            }
        }
    }

    // onAdjust hands the product to adjustProduct and clears selectedProduct in the same step, so
    // the sheet closes as the dialog opens.
    selectedProduct?.let { product ->
        ProductSheet(
            product = product,
            onDismiss = { selectedProduct = null },
            sessionStatus = state.portaDoAjuste,
            onAdjust = {
                adjustProduct = product
                selectedProduct = null
            },
        )
    }

    // Adjusting is only allowed while the session is open
    val adjustTarget = adjustProduct?.takeIf { state.portaDoAjuste == InventorySessionStatus.ABERTA }
    // A long-pressed product stays in adjustProduct while the status is not ABERTA, so the dialog
    // appears as soon as the status becomes ABERTA.
    if (adjustTarget != null) {
        AdjustStockDialog(
            product = adjustTarget,
            warehouses = state.warehouses,
            warehousesError = state.erroDosGalpoes,
            warehousesLoading = state.lendoGalpoes,
            onRetryWarehouses = { vm.loadWarehouses() },
            busy = state.ajustando,
            error = state.erroDoAjuste,
            onDismiss = {
                if (!state.ajustando) {
                    // The adjust error is cleared before closing, so the next dialog does not open
                    // showing the previous failure.
                    vm.clearStockAdjustError()
                    adjustProduct = null
                }
            },
            onConfirm = { input ->
                vm.createStockAdjust(input) { success ->
                    if (success) {
                        // Only a successful adjustment closes the dialog. On failure it stays open
                        // and shows erroDoAjuste.
                        adjustProduct = null
                    }
                }
            },
        )
    }
}

/**
 * The caller's modifier is applied first, so a weight from the row is set before the clip,
 * background and padding. The icon sits in a 32dp circle filled with its tint at 15% alpha.
 */
@Composable
fun StatCard(
    modifier: Modifier,
    icon: ImageVector,
    tint: Color,
    value: String,
    label: String,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(BoomColors.surfaceContainerLow)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(tint.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
        }
        Column {
            Text(
                value,
                color = BoomColors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            Text(label, color = BoomColors.onSurfaceVariant, fontSize = 11.sp)
        }
    }
}

/**
 * Lays out four stat cards in a two-by-two grid. If stats is null, or any single value is null,
 * that card shows "—".
 */
@Composable
fun StatsRow(vm: MovementsViewModel, state: InventoryUiState) {
    val stats = state.stats
    val total = stats?.total
    val outOfStock = stats?.outOfStock
    val noImage = stats?.noImage
    val avgPrice = stats?.avgPrice
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            StatCard(
                modifier = Modifier.weight(1f),
                icon = InventoryIcon,
                tint = BoomColors.primary,
                value = total?.toString() ?: "—",
                label = "Total SKUs",
            )
            // The tint turns the error color only when the out-of-stock count is above zero. A
            // null count is treated as 0 for the color.
            StatCard(
                modifier = Modifier.weight(1f),
                icon = OutOfStockIcon,
                tint = if ((outOfStock ?: 0) > 0) BoomColors.error else BoomColors.onSurfaceVariant,
                value = outOfStock?.toString() ?: "—",
                label = "Esgotados",
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            StatCard(
                modifier = Modifier.weight(1f),
                icon = InventoryIcon,
                tint = BoomColors.onSurfaceVariant,
                value = noImage?.toString() ?: "—",
                label = "Sem imagem",
            )
            // avgPrice goes through toInt, then toLong, before formatPrice. For a floating-point
            // value, toInt drops the fractional part, so 1999.7 is passed as 1999.
            StatCard(
                modifier = Modifier.weight(1f),
                icon = InventoryIcon,
                tint = BoomColors.success,
                value = avgPrice?.let { formatPrice(it.toInt().toLong()) } ?: "—",
                label = "Preço médio",
            )
        }
    }
}

/**
 * Draws one stock movement: a direction arrow, a type label with an optional reason, and the
 * quantity with an optional date.
 */
@Composable
fun MovementItem(movement: StockMovement) {
    // A null quantity becomes 0.0. Because the test is >= 0, zero counts as an entry and is shown
    // in the success color with a "+".
    val quantity = movement.quantity ?: 0.0
    val isEntry = quantity >= 0.0
    val tint = if (isEntry) BoomColors.success else BoomColors.error

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A down arrow marks entries and an up arrow marks exits.
        Icon(
            if (isEntry) ArrowDownIcon else ArrowUpIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = tint,
        )

        Spacer(Modifier.width(10.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(
                movementTypeLabel(movement.movementType),
                color = BoomColors.onSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
            // An empty reason is hidden just like a null one.
            val reason = movement.reason?.takeIf { it.isNotEmpty() }
            if (reason != null) {
                Text(
                    reason,
                    color = BoomColors.onSurfaceVariant,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        Spacer(Modifier.width(8.dp))

        Column(horizontalAlignment = Alignment.End) {
            // Only entries get a "+" prefix, for example 5.0 gives "+" followed by formatNumber's
            // text. Negative quantities get no prefix here.
            Text(
                (if (isEntry) "+" else "") + formatNumber("0", quantity),
                color = tint,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            // createdAt is preferred, with timestamp as the fallback. An empty formatted result
            // hides the date line.
            val date = formatMovementDate(movement.createdAt ?: movement.timestamp).takeIf { it.isNotEmpty() }
            if (date != null) {
                Text(date, color = BoomColors.onSurfaceVariant, fontSize = 11.sp)
            }
        }
    }
}

/**
 * The search field does not own its text: value and onValueChange come from the caller. It is
 * clipped to a circle with transparent borders, so only the filled pill shape shows.
 */
@Composable
fun StockSearchField(
    value: String,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(CircleShape),
        placeholder = {
            Text("Buscar por nome ou SKU", color = BoomColors.onSurfaceVariant, fontSize = 14.sp)
        },
        leadingIcon = {
            Icon(
                Icons.Default.Search,
                contentDescription = null,
                tint = BoomColors.onSurfaceVariant,
                modifier = Modifier.size(18.dp),
            )
        },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = BoomColors.surfaceContainerLow,
            unfocusedContainerColor = BoomColors.surfaceContainerLow,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
    )
}

@Composable
fun StockSectionHeader(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
        color = BoomColors.onSurfaceVariant,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * One color drives both the text and the background, which is that color at 15% alpha.
 */
@Composable
fun StatusBadge(label: String, color: Color) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        Text(label, color = color, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * A bottom sheet with a product's details and its stock movements. The sheet loads the movements
 * itself and can retry on failure.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductSheet(
    product: BoomProduct,
    onDismiss: () -> Unit,
    sessionStatus: InventorySessionStatus,
    onAdjust: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // These three states are keyed by product.id, so opening another product resets the sheet to
    // loading with no error.
    var movements by remember(product.id) { mutableStateOf<List<StockMovement>?>(null) }
    var movementsError by remember(product.id) { mutableStateOf<String?>(null) }
    var reloadKey by remember(product.id) { mutableStateOf(0) }
    // The load restarts when the product changes or when reloadKey is bumped by retry. The error
    // is cleared first, so the when below falls back to the spinner while the retry runs.
    LaunchedEffect(product.id, reloadKey) {
        movementsError = null
        // runCatching turns any thrown error into movementsError, using the exception message or a
        // fixed fallback text when the message is null.
        runCatching { fetchStockMovements(product.id) }
            .onSuccess { movements = it }
            .onFailure { movementsError = it.message ?: "Erro ao carregar movimentações" }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = BoomColors.background,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            Text(
                product.displayName,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = BoomColors.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(12.dp))
            InfoRow("SKU", product.sku ?: "—")
            InfoRow("Estoque", formatNumber("0", product.stockQuantity ?: 0.0), highlight = true)
            InfoRow("Mínimo", formatMinStock(product.minStock) ?: "—")
            // The adjust button uses the same ABERTA check that InventoryScreen applies before
            // showing the dialog.
            if (sessionStatus == InventorySessionStatus.ABERTA) {
                Button(
                    onClick = onAdjust,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Text("Ajustar estoque")
                }
            }
            Spacer(Modifier.height(8.dp))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                StockSectionHeader("Movimentações")
            }
            // Local copies are needed because delegated state properties cannot be smart-cast to
            // non-null in the when below.
            val list = movements
            val loadError = movementsError
            // The checks run in order: an error shows a banner whose retry bumps reloadKey and is
            // always enabled; null shows a spinner; an empty list shows a message; otherwise every
            // movement is composed at once in this Column, not lazily.
            when {
                loadError != null -> ErrorBanner(loadError, false) { reloadKey++ }
                list == null -> Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                }
                list.isEmpty() -> Text(
                    "Nenhuma movimentação.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = BoomColors.onSurfaceVariant,
                    fontSize = 12.sp,
                )
                else -> list.forEach { MovementItem(it) }
            }
        }
    }
}

/**
 * One product card: a thumbnail, the name with SKU and a stock badge, and the quantity with its
 * minimum. A tap and a long press call separate callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductItem(
    product: BoomProduct,
    inStock: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // A null stock quantity becomes 0.0. stockLevelFor combines it with the inStock flag, and the
    // resulting level sets both the badge and the quantity color.
    val qty = product.stockQuantity ?: 0.0
    val stockLevel = stockLevelFor(qty, inStock)

    // combinedClickable comes after the clip and background but before the padding, so the click
    // area and ripple cover the whole rounded card, padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(BoomColors.surfaceContainerLow)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(BoomColors.surfaceContainerHighest),
            contentAlignment = Alignment.Center,
        ) {
            val imageUrl = product.imageUrl
            // A null or empty URL falls back to the inventory icon instead of attempting an image
            // load.
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Icon(
                    InventoryIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = BoomColors.onSurfaceVariant,
                )
            }
        }

        Spacer(Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(
                product.displayName,
                color = BoomColors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The SKU and its 6dp spacer appear only for a non-empty SKU, so the badge moves
                // left when there is none.
                val sku = product.sku?.takeIf { it.isNotEmpty() }
                if (sku != null) {
                    Text(
                        sku,
                        color = BoomColors.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                    Spacer(Modifier.width(6.dp))
                }
                when (stockLevel) {
                    StockLevel.NORMAL -> Unit
                    StockLevel.LOW -> StatusBadge("Baixo", BoomColors.warning)
                    StockLevel.OUT_OF_STOCK -> StatusBadge("Esgotado", BoomColors.error)
                }
            }
        }

        Spacer(Modifier.width(8.dp))

        Column(horizontalAlignment = Alignment.End) {
            Text(
                formatNumber("0", qty),
                color = when (stockLevel) {
                    StockLevel.NORMAL -> BoomColors.onSurface
                    StockLevel.LOW -> BoomColors.warning
                    StockLevel.OUT_OF_STOCK -> BoomColors.error
                },
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // When formatMinStock returns null, the card shows "sem mínimo". Otherwise the
            // formatted value gets a "mín " prefix.
            Text(
                formatMinStock(product.minStock)?.let { "mín $it" } ?: "sem mínimo",
                color = BoomColors.onSurfaceVariant,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * Checks the first count entries in order and throws NullPointerException naming the index of the
 * first null. A count of zero or less checks nothing, and a count above elements.size throws
 * ArrayIndexOutOfBoundsException once the index passes the end, unless a null is found earlier.
 */
fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}
