/*
 * Draws the marketing analytics screen, the storefront collection editor and their row and button
 * pieces, and provides binary-search lookups over paragraph layout info. The analytics screen
 * reads one state flow from MarketingViewModel, switches between a revenue tab and an ad-visitor
 * tab with a local index, and hands each tab its own retry callback. The collection editor renders
 * entirely from CollectionEditorViewModel state: its flags decide whether the editor sheet, the
 * product picker sheet and the error dialog are composed, and each user action goes back to the
 * view model. The paragraph helpers expect a list ordered by position and return a negative
 * insertion code when nothing matches. The file annotation suppresses visibility and exposed-type
 * compiler errors so these functions can reference declarations like ParagraphInfo.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.albetro.ui4

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.marketing.AdVisitorsRow
import app.albetro.ui3.MarketingAnalyticsUiState
import app.albetro.feature.marketing.RevenueChannelRow
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.editor.collections.StorefrontCollection
import app.albetro.ui3.MarketingViewModel
import app.albetro.ui3.MarketingCard
import app.albetro.promo.SegmentedControl
import app.format.formatBrl
import app.storefront.collections.CollectionEditorViewModel
import app.ui.ActionButton
import theme.AppColors
import coil.compose.AsyncImage

/**
 * Analytics de marketing (2 abas: Receita por canal / Visitantes por
 * anúncio) e o editor de coleções do storefront.
 */
@Composable
fun AnalyticsScreen(
    viewModel: MarketingViewModel = viewModel(),
    embedded: Boolean = false,
) {
    // Each new value from the flow recomposes both tabs, and both read this same snapshot.
    val state by viewModel.uiState.collectAsState()
    // The Unit key makes loadCampaigns() run when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadCampaigns() }
    // The tab index lives only while this composable stays in composition. 0 selects the revenue
    // tab, and any other value selects the ad-visitor tab.
    var tabIndex by remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background),
    ) {
        // When embedded is true the title row is skipped and the segmented control becomes the
        // first child.
        if (!embedded) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.card)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Analytics",
                    color = AppColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // The option order must match the when below: position 0 is revenue and position 1 falls
        // into the else branch.
        SegmentedControl(
            options = listOf("Receita por canal", "Visitantes por anúncio"),
            selectedIndex = tabIndex,
            onSelected = { tabIndex = it },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        Box(modifier = Modifier.fillMaxSize()) {
            // Each retry reloads only that tab's data. loadCampaigns runs only when the screen
            // first enters composition.
            when (tabIndex) {
                0 -> RevenueChannelsTab(state = state, onRetry = { viewModel.loadRevenue() })
                else -> AdVisitorsTab(state = state, onRetry = { viewModel.loadAdVisitors() })
            }
        }
    }
}

/**
 * Renders revenue by channel inside one card: a spinner, an error with retry, an empty message, or
 * the total followed by one card per channel.
 */
@Composable
fun RevenueChannelsTab(
    state: MarketingAnalyticsUiState,
    onRetry: () -> Unit,
) {
    // The whole tab scrolls as one column, so every channel card is composed at once.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        MarketingCard {
            // A local copy lets the compiler smart-cast the error to non-null for ErrorMessage.
            val error = state.erroReceita
            // Branch order matters. Loading wins over an error and an error wins over empty data,
            // so a stale error is hidden while a reload runs.
            when {
                state.carregandoReceita -> CircularProgressIndicator(modifier = Modifier.size(20.dp))
                error != null -> ErrorMessage(error, onRetry)
                // This covers both a null list and an empty list, so the else branch always has at
                // least one channel.
                state.channels.isNullOrEmpty() -> Text("Sem dados de canal no período.")
                else -> {
                    Text("Receita total", color = AppColors.textSecondary, fontSize = 12.sp)
                    Text(
                        formatBrl(state.totalRevenue),
                        color = AppColors.textPrimary,
                        fontSize = 24.sp,
                    )
                    // A null total becomes 0.0, which the card shows as 0%. The 1.0 fallback for
                    // the maximum cannot apply here because the list is non-empty. Example:
                    // revenues 300 and 100 with a total of 400 give 75% with a full bar and 25%
                    // with a bar about one third wide.
                    state.channels.orEmpty().forEach { row ->
                        RevenueChannelCard(
                            row = row,
                            totalRevenue = state.totalRevenue ?: 0.0,
                            maxRevenue = state.channels.orEmpty().maxOfOrNull { it.revenue } ?: 1.0,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one channel as a header line with its label and metrics, plus a bar scaled against the
 * largest channel rather than against the total.
 */
@Composable
fun RevenueChannelCard(
    row: RevenueChannelRow,
    totalRevenue: Double,
    maxRevenue: Double,
) {
    // The badge supplies both the label text and the bar colour.
    val badge = platformBadge(row.platform)
    // Share of the total, rounded half up: 150 / 400 * 100 = 37.5 becomes 38. Math.round on a
    // Double returns a Long, hence toInt. A zero or negative total yields 0.
    val pct = if (totalRevenue > 0) Math.round(row.revenue / totalRevenue * 100).toInt() else 0
    // Bar width relative to the top channel: 100 / 300 gives about 0.33, and the top channel
    // itself gets 1.0.
    val fill = if (maxRevenue > 0) (row.revenue / maxRevenue).toFloat() else 0f
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                badge.label,
                color = AppColors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            // The weighted spacer pushes the metrics text to the right edge of the row.
            Spacer(Modifier.weight(1f).width(8.dp))
            // Shows the revenue in full (compact = false), the rounded share, the buyer count and
            // the order count on a single line.
            Text(
                "${formatBrl(row.revenue, compact = false)} · $pct% · ${row.buyers} clientes · ${row.orders} ped.",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                maxLines = 1,
            )
        }
        // Barra proporcional à receita do maior canal, com largura mínima visível.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.background),
        ) {
            // The fill is clamped to 0..1, so a revenue above the passed maximum or a negative
            // revenue cannot overflow or invert the bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fill.coerceIn(0f, 1f))
                    .widthIn(min = 4.dp)
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(badge.color),
            )
        }
    }
}

/**
 * Shows the Meta URL setup box above the per-ad rows, whatever the loading state.
 */
@Composable
fun AdVisitorsTab(
    state: MarketingAnalyticsUiState,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        MarketingCard {
            // The setup box is composed before the when, so it stays visible during loading and on
            // error.
            MetaAdsSetup()

            // Same smart-cast reason as in the revenue tab. Unlike that tab there is no
            // empty-state text, so an empty or null list shows nothing below the setup box.
            val error = state.erroAnuncios
            when {
                state.carregandoAnuncios -> CircularProgressIndicator(modifier = Modifier.size(20.dp))
                error != null -> ErrorMessage(error, onRetry)
                else -> {
                    state.adRows.orEmpty().forEach { row -> AdVisitorRow(row) }
                }
            }
        }
    }
}

/**
 * Instruções + snippet UTM copiável para os parâmetros de URL do Meta Ads.
 */
@Composable
fun MetaAdsSetup() {
    // The double-brace placeholders are literal text. This composable copies them as written and
    // never fills them in.
    val snippet =
        "utm_source=meta&utm_medium=paid&utm_campaign={{campaign.name}}&" +
            "utm_content={{ad.name}}&utm_term={{adset.name}}&utm_id={{ad.id}}"
    val clipboard = LocalClipboardManager.current
    // copied only ever becomes true here, so the label stays "Copiado" for as long as this
    // composable remains in composition.
    var copied by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surface)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            "Seus anúncios não enviam o nome da campanha/anúncio na URL — " +
                "por isso só dá pra ver “Meta” no agregado, não por anúncio.",
            color = AppColors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            "No Meta Ads Manager → anúncio → Parâmetros de URL, cole o texto " +
                "abaixo. A partir daí o detalhamento por anúncio aparece aqui sozinho.",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The snippet takes the remaining width and is cut to two lines on screen.
            Text(
                snippet,
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.background)
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = AppColors.textPrimary,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace,
                maxLines = 2,
            )
            Spacer(Modifier.width(8.dp))
            TextButton(
                onClick = {
                    clipboard.setText(AnnotatedString(snippet))
                    copied = true
                },
            ) {
                Text(if (copied) "Copiado" else "Copiar")
            }
        }
    }
}

/**
 * Renders one ad row: a coloured dot, a title built from platform, campaign and ad, an optional ad
 * set line, and the visitor counts.
 */
@Composable
fun AdVisitorRow(row: AdVisitorsRow) {
    val badge = platformBadge(row.platform)
    // Only this exact sentinel string counts as "no campaign". Any other value, including an empty
    // string, is appended to the title.
    val noCampaign = row.campaign == "(sem campanha)"
    // Example: with a badge label "Meta", campaign "C1" and ad "A1" the title is "Meta · C1 · A1".
    // For the sentinel campaign with a null or empty ad it is just "Meta".
    val title = buildString {
        append(badge.label)
        if (!noCampaign) append(" · ").append(row.campaign)
        if (!row.ad.isNullOrEmpty()) append(" · ").append(row.ad)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(badge.color),
        )
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                title,
                color = AppColors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            // An empty ad set is treated the same as a null one.
            val adset = row.adset?.takeIf { it.isNotEmpty() }
            // The second line shows the ad set if there is one. Otherwise a dash appears only for
            // rows with a real campaign, so sentinel rows without an ad set render as a single
            // line.
            if (adset != null) {
                Text(adset, color = AppColors.textSecondary, fontSize = 10.sp, maxLines = 1)
            } else if (!noCampaign) {
                Text("—", color = AppColors.textSecondary, fontSize = 10.sp)
            }
        }
        Spacer(Modifier.width(8.dp))
        // The counts are printed raw, without any formatting or abbreviation.
        Text(
            "${row.visitors} vis · ${row.identified} ident · ${row.hot} 🔥",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            maxLines = 1,
        )
    }
}

// ───────────────────────── Collection editor ─────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionEditorScreen(
    collectionId: Int,
    onBack: () -> Unit,
    viewModel: CollectionEditorViewModel = viewModel(),
) {
    // Every sheet and dialog below is driven only by this state. Closing one only takes effect
    // after the view model clears the matching field.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on collectionId, so load runs again only when the id changes, not on each
    // recomposition.
    LaunchedEffect(collectionId) { viewModel.load(collectionId) }
    // GetContent yields null when the user cancels, and then nothing happens. Otherwise the whole
    // image is read into a byte array for uploadImage, and use closes the stream. A null stream
    // from openInputStream is skipped.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) context.contentResolver.openInputStream(uri)?.use { viewModel.uploadImage(it.readBytes()) }
    }
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.newCollection() }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        containerColor = AppColors.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ActionButton(onClick = onBack) { Text("Voltar") }
                Spacer(Modifier.weight(1f))
            }
            // The spinner and the product error message stack in the same column below the back
            // row.
            if (state.isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp))
            state.productsErro?.let { Text(it, modifier = Modifier.fillMaxWidth()) }
        }
    }
    // The sheet exists only while editing is non-null. Dismissing it calls closeEditor, and the
    // sheet stays on screen until that call clears editing.
    if (state.editing != null) {
        // The sheet state is created inside the if, so each opening starts fresh.
        // skipPartiallyExpanded opens the sheet at full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { viewModel.closeEditor() },
            sheetState = sheetState,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The picker is limited to image MIME types, and its result goes to the launcher
                // callback above.
                TextButton(onClick = { imagePicker.launch("image/*") }) { Text("Escolher imagem") }
                // Both flags come from isSaving. While a save runs the button is disabled but
                // keeps the accent colour and shows a spinner.
                SaveCollectionButton(
                    enabled = !state.isSaving,
                    saving = state.isSaving,
                    onClick = { viewModel.save() },
                )
            }
        }
    }
    // This check is independent of the editor sheet, so both sheets are composed if editing and
    // pickerOpen are set at the same time.
    if (state.pickerOpen) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { viewModel.closeProductPicker() },
            sheetState = sheetState,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // Selection is recomputed from draftSkus on each recomposition, so a check mark
                // changes only after toggleProduct updates draftSkus.
                state.products.forEach { product ->
                    ProductPickerRow(
                        product = product,
                        selected = product.sku in state.draftSkus,
                        onClick = { viewModel.toggleProduct(product) },
                    )
                }
            }
        }
    }
    // Both the OK button and an outside dismiss call dismissMessage. The dialog goes away only when
    // state.error becomes null.
    state.error?.let { message ->
        AlertDialog(
            onDismissRequest = { viewModel.dismissMessage() },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissMessage() }) { Text("OK") }
            },
            title = { Text("Erro") },
            text = { Text(message) },
        )
    }
}

/**
 * Shows the chosen category, or a grey placeholder when the value is blank, and opens a menu of
 * all categories on tap.
 */
@Composable
fun CategoryDropdown(
    selected: String,
    categories: List<String>,
    onSelect: (String) -> Unit,
) {
    // expanded is local UI state. Choosing an item or dismissing the menu closes it.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text("Categoria", color = AppColors.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.height(4.dp))
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.surfaceVariant)
                    .clickable { expanded = true }
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A whitespace-only selection counts as blank and shows the placeholder.
                Text(
                    if (selected.isBlank()) "Selecionar categoria" else selected,
                    modifier = Modifier.weight(1f),
                    color = if (selected.isBlank()) AppColors.textSecondary else AppColors.textPrimary,
                )
                Text("▾", color = AppColors.textSecondary)
            }
            // The menu height is fixed at 360dp regardless of how many categories there are.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.height(360.dp),
            ) {
                // Picking the category that is already selected still calls onSelect.
                categories.forEach { category ->
                    DropdownMenuItem(
                        text = { Text(category) },
                        onClick = {
                            onSelect(category)
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}

/**
 * Centres its content in a full-width box that is 120dp tall.
 */
@Composable
fun CenteredBox(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Renders one collection with a thumbnail, name, product count, reorder arrows and a delete
 * button. The caller decides through canMoveUp and canMoveDown whether each arrow is active.
 */
@Composable
fun CollectionRow(
    collection: StorefrontCollection,
    canMoveUp: Boolean,
    canMoveDown: Boolean,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.card)
            .clickable { onClick() }
            .padding(start = 12.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            val imageUrl = collection.imageUrl
            // A null or blank URL shows the placeholder icon instead of loading an image.
            if (imageUrl != null && !imageUrl.isBlank()) {
                AsyncImage(
                    model = collection.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(44.dp),
                )
            } else {
                Icon(
                    Icons.Outlined.Image,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.textTertiary,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                collection.name,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                "${collection.getProductCount()} produto(s)",
                color = AppColors.textSecondary,
                fontSize = 12.sp,
            )
        }
        Column {
            // A disabled arrow stays visible but uses the tertiary tint and ignores taps.
            IconButton(onClick = onMoveUp, modifier = Modifier.size(30.dp), enabled = canMoveUp) {
                Icon(
                    Icons.Filled.KeyboardArrowUp,
                    contentDescription = null,
                    tint = if (canMoveUp) AppColors.textPrimary else AppColors.textTertiary,
                )
            }
            IconButton(onClick = onMoveDown, modifier = Modifier.size(30.dp), enabled = canMoveDown) {
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = if (canMoveDown) AppColors.textPrimary else AppColors.textTertiary,
                )
            }
        }
        // Delete calls onDelete directly. This row does not ask for confirmation.
        IconButton(onClick = onDelete) {
            Icon(Icons.Outlined.Delete, contentDescription = null, tint = AppColors.textSecondary)
        }
    }
}

/**
 * One selectable product line. Tapping anywhere on the row calls onClick, and the caller decides
 * what toggling means.
 */
@Composable
fun ProductPickerRow(
    product: BoomProduct,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            val imageUrl = product.imageUrl
            if (imageUrl != null && !imageUrl.isBlank()) {
                AsyncImage(
                    model = product.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
            } else {
                Icon(
                    Icons.Outlined.Image,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.textTertiary,
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                product.name ?: "(sem nome)",
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            val sku = product.sku
            // The SKU line appears only when the SKU is non-null. An empty SKU still takes up a
            // line.
            if (sku != null) {
                Text(
                    sku,
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Indicador de seleção: check sobre o accent, ou círculo vazio.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(if (selected) AppColors.accent else Color.Transparent)
                .padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // When selected, a white check sits on the accent circle. When not selected, a 20dp
            // grey disc fills the transparent 24dp circle.
            if (selected) {
                Icon(
                    Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White,
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(AppColors.border),
                )
            }
        }
    }
}

/**
 * A full-width pill button that shows a spinner instead of its label while saving.
 */
@Composable
fun SaveCollectionButton(
    enabled: Boolean,
    saving: Boolean,
    onClick: () -> Unit,
) {
    // Grey is used only when the button is disabled and not saving. With enabled false and saving
    // true it stays accent-coloured and shows the spinner.
    val color = if (!enabled && !saving) AppColors.textTertiary else AppColors.accent
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(color)
            .clickable(enabled = enabled) { onClick() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (saving) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White)
        } else {
            Text("Salvar coleção", color = Color.White, fontWeight = FontWeight.SemiBold)
        }
    }
}

// ───────────────────────── Paragraph lookup ─────────────────

/**
 * Busca binária pelo parágrafo que contém [index]; devolve `-(ponto de inserção + 1)`
 * quando nenhum contém.
 */
fun findParagraphByIndex(index: Int, paragraphInfoList: List<ParagraphInfo>): Int {
    // The list must be ordered and non-overlapping. Each paragraph covers the half-open range
    // [startIndex, endIndex), so an index equal to endIndex belongs to the next paragraph.
    var high = paragraphInfoList.size - 1
    var low = 0
    while (low <= high) {
        // An unsigned shift halves the sum without turning a large low + high negative.
        val mid = (low + high) ushr 1
        val paragraph = paragraphInfoList[mid]
        // 1 means the paragraph lies after the index, -1 means before it, and 0 means it contains
        // the index.
        val comparison = when {
            paragraph.startIndex > index -> 1
            paragraph.endIndex <= index -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        // Negative results already continued above, so reaching this line with comparison <= 0
        // means the paragraph matched.
        if (comparison <= 0) return mid
        high = mid - 1
    }
    // Example: for paragraphs [0,5) and [5,10) and index 12, low ends at 2 and the result is -3. A
    // caller recovers insertion point 2 as -result - 1. An empty list returns -1.
    return -(low + 1)
}

/**
 * Same search as findParagraphByIndex, but over the half-open line ranges [startLineIndex,
 * endLineIndex).
 */
fun findParagraphByLineIndex(lineIndex: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
    var high = paragraphInfoList.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphInfoList[mid]
        val comparison = when {
            paragraph.startLineIndex > lineIndex -> 1
            paragraph.endLineIndex <= lineIndex -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) return mid
        high = mid - 1
    }
    return -(low + 1)
}

fun findParagraphByY(paragraphInfoList: ArrayList<ParagraphInfo>, y: Float): Int {
    // y values at or above the top and at or below the bottom are clamped to the first and last
    // paragraph, so only gaps between paragraphs can return a negative code.
    if (y <= 0f) return 0
    if (y >= paragraphInfoList.last().bottom) return paragraphInfoList.lastIndex
    var high = paragraphInfoList.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphInfoList[mid]
        val comparison = when {
            // Example: for paragraphs spanning y 0–20 and 20–45, y = 30 returns 1, and y = 50
            // returns 1 through the clamp above.
            paragraph.top > y -> 1
            paragraph.bottom <= y -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) return mid
        high = mid - 1
    }
    return -(low + 1)
}

/** Chama [action] para cada parágrafo não vazio que intersecta [range]. */
fun forEachParagraphInRange(
    paragraphInfoList: ArrayList<ParagraphInfo>,
    range: TextRange,
    action: (ParagraphInfo) -> Unit,
) {
    // TextRange.min and max are the lower and upper ends, so a reversed selection walks the same
    // paragraphs as a forward one.
    var index = findParagraphByIndex(range.min, paragraphInfoList)
    val size = paragraphInfoList.size
    while (index < size) {
        val paragraph = paragraphInfoList[index]
        // The walk stops at the first paragraph starting at or after range.max. Example: for range
        // 3..8 over [0,5), [5,10) and [10,12), only the first two are visited. A collapsed range
        // 5..5 visits nothing when the paragraph containing it starts at 5.
        if (paragraph.startIndex >= range.max) break
        // Empty paragraphs, where startIndex equals endIndex, are skipped but still advance the
        // index.
        if (paragraph.startIndex != paragraph.endIndex) action(paragraph)
        index++
    }
}
