/*
 * Builds two Compose screens: a paged contact list driven by ContactsViewModel and a coupon list
 * with a create form driven by CouponsViewModel, plus a helper that merges camera device state
 * callbacks. Each screen collects its view model's state flow and redraws from it. User actions go
 * back to the view model as method calls. Short-lived UI state, such as open sheets, menus, the
 * contact picked for details and the coupon waiting for delete confirmation, lives in remember and
 * is lost when the screen leaves composition. The rows, chips, fields and cards below hold no
 * state of their own; they only turn parameters into layout and report taps through their
 * callbacks.
 */
package app.albetro.promo

import android.hardware.camera2.CameraDevice
import android.widget.Toast
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.contacts.ContactFilterOption
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.newentity.NewEntitySheet
import coil.compose.AsyncImage
import components.SkeletonList
import contactlist.ContactSort
import app.contacts.state.ContactsViewModel
import coupons.CouponDraft
import coupons.CouponFilter
import coupons.CouponsViewModel
import money.formatCurrency
import money.parseDecimalInput
import theme.AppColors
import app.albetro.ui4.rememberHaptics
import timeformat.formatLastMessageTime
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.LocalOffer

// ─── Screen ───────────────────────────────────────────────────────────────────

@Composable
fun ContactsScreen(vm: ContactsViewModel = viewModel()) {
    // Every change to the view model's state recomposes the whole screen; the branches below read
    // only this snapshot, so the view model stays the only source of list data.
    val state by vm.state.collectAsState()
    val listState = rememberLazyListState()

    // Keyed on Unit, so loadContacts runs once each time the screen enters composition, not on
    // each recomposition; a return to the screen after leaving it loads again.
    LaunchedEffect(Unit) {
        vm.loadContacts()
    }

    // Uses the view model's one-shot events, which are kept apart from the persistent state read
    // above.
    CollectUiEvents(vm.events)

    val context = LocalContext.current
    // Keyed on the message itself, so the effect restarts only when the text changes. onToastShown
    // is called right after showing so the view model learns that this message was consumed.
    LaunchedEffect(state.toastMessage) {
        state.toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            vm.onToastShown()
        }
    }

    // Pede a próxima página quando a lista chega perto do fim
    val shouldLoadMore by remember {
        // derivedStateOf makes the flag change only when the threshold is crossed, not on every
        // scroll frame. With 40 items and the last visible index at 35, 35 >= 40 - 5 holds and a
        // load is requested. With no items the flag stays false even though lastVisible falls back
        // to 0.
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            state.items.isNotEmpty() && lastVisible >= state.items.size - 5
        }
    }
    // The effect is keyed on the boolean, so loadMore fires once when the flag turns true. It
    // fires again only after new items push the threshold away, the flag drops to false, and
    // scrolling makes it true again.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) vm.loadMore()
    }

    // The contact shown in the detail sheet; null means the sheet is closed.
    var selectedContact by remember { mutableStateOf<ContactListItem?>(null) }
    var showNewEntity by remember { mutableStateOf(false) }
    var showMenu by remember { mutableStateOf(false) }
    val haptics = rememberHaptics()

    val items = state.items
    // Turns the active filter value into its display label. If the value is missing from
    // availableFilters, for example while the filter list failed to load, the raw value is shown
    // instead.
    val activeFilterLabel = state.activeFilter?.let { filter ->
        state.availableFilters.firstOrNull { it.value == filter }?.label ?: filter
    }

    // Jumps the list back to the top whenever the filter or sort order changes, so the user does
    // not land mid-list in new results. It also runs once on first composition.
    LaunchedEffect(state.activeFilter, state.sortOrder) {
        listState.scrollToItem(0)
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Selection mode swaps the header for SelectionBar, and the BackHandler exists only while
        // that branch is composed.
        if (state.isSelectionMode) {
            // While a bulk action runs, back presses are still intercepted but ignored, so the
            // user cannot leave selection mode mid-operation. This matches the cancel button being
            // disabled in SelectionBar.
            BackHandler { if (!state.isBulkActionRunning) vm.exitSelectionMode() }
            SelectionBar(
                count     = state.selectedIds.size,
                busy      = state.isBulkActionRunning,
                onArchive = { vm.archiveSelected() },
                onDelete  = { vm.deleteSelected() },
                onCancel  = { vm.exitSelectionMode() },
            )
        } else {
            Row(
                modifier          = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The count label appears only once the total is known. With a comma-grouping
                // default locale, 12345 formats as 12,345 and the replace turns it into 12.345.
                state.totalContacts?.let { total ->
                    Text(
                        text     = "%,d contatos".format(total).replace(',', '.'),
                        color    = AppColors.TextSecondary,
                        fontSize = 13.sp,
                    )
                }
                // The weighted spacer pushes the menu and add buttons to the end of the row.
                Spacer(Modifier.weight(1f))
                Box {
                    // Only the button sets showMenu to true; the menu's dismiss callback and each
                    // item's click reset it to false.
                    IconButton(onClick = {
                        haptics.click()
                        showMenu = true
                    }) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(
                        expanded         = showMenu,
                        onDismissRequest = { showMenu = false },
                    ) {
                        // One entry per sort option; a check icon marks the entry equal to the
                        // current sortOrder, and the others get no leading icon.
                        ContactSort.entries.forEach { sort ->
                            DropdownMenuItem(
                                text        = { Text(sort.label) },
                                onClick     = {
                                    haptics.click()
                                    vm.onSortSelected(sort)
                                    showMenu = false
                                },
                                leadingIcon = if (state.sortOrder == sort) {
                                    { Icon(Icons.Default.Check, contentDescription = null) }
                                } else {
                                    null
                                },
                            )
                        }
                    }
                }
                // Opens NewEntitySheet, which is composed further down while showNewEntity stays
                // true.
                IconButton(onClick = { showNewEntity = true }) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }

        // ── Search + filters ──────────────────────────────────────────────
        ContactSearchField(state.currentQuery, vm::onQueryChange)

        // The search field and filter bar stay visible in every list state below, including
        // loading, error and empty.
        ContactFilterBar(
            filters          = state.availableFilters,
            activeFilter     = state.activeFilter,
            filtersError     = state.filtersError,
            onRetry          = { vm.retryFilters() },
            onFilterSelected = { filter ->
                if (filter != state.activeFilter) {
                    // Taps on the chip that is already active are ignored, with no haptic and no
                    // view model call, so reselecting does not reload the list.
                    haptics.click()
                    vm.onFilterSelected(filter)
                }
            },
        )

        // Erro com a lista já carregada vira faixa no topo
        val bannerError = state.error?.takeIf { state.items.isNotEmpty() && !state.isLoading }
        // An error shows as a banner only when items are on screen and no load is running. With no
        // items, the full ErrorState below takes over instead.
        if (bannerError != null) {
            ErrorBanner(
                message  = bannerError,
                modifier = Modifier.padding(horizontal = 16.dp),
                onRetry  = { vm.retry() },
            )
        }

        when {
            // The branch order matters: loading is checked first, so a stale error from an earlier
            // attempt never replaces the skeleton during a new first load.
            state.isLoading && state.items.isEmpty() -> {
                SkeletonList(8, 44, Modifier.padding(top = 8.dp))
            }
            // A full-screen error appears only when there is nothing to show; with items present,
            // the banner above covers it.
            state.error != null && state.items.isEmpty() -> {
                ErrorState(
                    message = state.error,
                    onRetry = { vm.retry() },
                )
            }
            // Reached only when not loading, no error and no items, so the text explains why the
            // list is empty.
            items.isEmpty() -> {
                val query = state.currentQuery
                // The text depends on the query and the active filter. A query "ana" with filter
                // label "Loja" takes the first branch; the same query with no filter takes the
                // second; no query with a filter takes the third.
                val (title, message) = when {
                    query.isNotBlank() && activeFilterLabel != null ->
                        "Nenhum contato encontrado" to "Nada com essa busca no canal $activeFilterLabel"
                    query.isNotBlank() -> "Nenhum contato encontrado" to "Ajuste a busca"
                    activeFilterLabel != null ->
                        "Nenhum contato do canal $activeFilterLabel" to "Escolha outro canal ou volte para Todos"
                    else -> "Nenhum contato ainda" to
                        "Os contatos aparecem aqui quando chegam pelos canais ou s\u00e3o criados no +"
                }
                EmptyState(
                    title   = title,
                    message = message,
                    icon    = Icons.Filled.Info,
                )
            }
            else -> {
                // The pull indicator shows only for reloads over an existing list. A first load
                // with no items is already covered by the skeleton branch.
                PullRefreshContainer(
                    refreshing = state.isLoading && items.isNotEmpty(),
                    onRefresh  = { vm.refresh() },
                ) {
                    LazyColumn(
                        state    = listState,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // assigneeLabel is always null here, so rows on this screen never show the
                        // assignee chip. ContactRow itself decides whether a tap opens details or
                        // toggles selection.
                        items(items) { item ->
                            ContactRow(
                                item              = item,
                                assigneeLabel     = null,
                                selectionMode     = state.isSelectionMode,
                                selected          = state.selectedIds.contains(item.id),
                                onClick           = { selectedContact = item },
                                onToggleSelection = { vm.toggleSelection(item) },
                                onLongClick       = { vm.onContactLongPress(item) },
                            )
                        }
                    }
                }
            }
        }
    }

    // Copied to a local val so the delegated state can be smart-cast to non-null for the sheet
    // call.
    val selected = selectedContact
    if (selected != null) {
        // Opening a conversation also clears selectedContact, which closes the sheet after handing
        // the contact to the view model.
        ContactDetailSheet(
            item               = selected,
            onDismiss          = { selectedContact = null },
            onOpenConversation = { contact ->
                vm.openConversation(contact)
                selectedContact = null
            },
        )
    }

    if (showNewEntity) {
        // Arguments are positional. Each callback clears showNewEntity, and the two creation
        // callbacks first pass the created entity to the view model.
        NewEntitySheet(
            { showNewEntity = false },
            0,
            { created ->
                vm.onContactCreated(created)
                showNewEntity = false
            },
            { showNewEntity = false },
            { created ->
                vm.onEntityCreated(created)
                showNewEntity = false
            },
        )
    }
}

@Composable
fun ContactAvatarRow(contact: ContactListItem) {
    // Keyed on the color string, so parsing reruns only when it changes. "#3A7BD5" loses the '#'
    // and splits into 3A, 7B and D5, which give 58, 123 and 213. Only the first six hex digits are
    // read, so any extra characters are ignored. Null, fewer than six digits, or non-hex text that
    // makes toInt throw inside runCatching all fall back to the fixed gray.
    val avatarColor = remember(contact.avatarColor) {
        runCatching {
            contact.avatarColor
                ?.removePrefix("#")
                ?.takeIf { it.length >= 6 }
                ?.let { hex ->
                    Color(
                        hex.substring(0, 2).toInt(16),
                        hex.substring(2, 4).toInt(16),
                        hex.substring(4, 6).toInt(16),
                    )
                }
        }.getOrNull() ?: Color(0xFFC7C7CC)
    }

    // The circular clip applies to both the colored background and any image drawn inside it.
    Box(
        modifier         = Modifier.size(44.dp).clip(CircleShape).background(avatarColor),
        contentAlignment = Alignment.Center,
    ) {
        val avatarUrl = contact.avatarUrl
        // The initials show only when there is no usable URL; with a URL, the background color
        // stays visible until the image loads.
        if (!avatarUrl.isNullOrEmpty()) {
            AsyncImage(
                model              = avatarUrl,
                contentDescription = null,
                modifier           = Modifier.fillMaxSize(),
                contentScale       = ContentScale.Crop,
            )
        } else {
            Text(
                text       = contact.initials,
                color      = Color.White,
                fontSize   = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
fun CouponTextField(
    label: String,
    value: String,
    placeholder: String,
    numeric: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // The numeric flag only picks the decimal keyboard and does not filter characters, so callers
    // must parse the text themselves.
    TextField(
        value           = value,
        onValueChange   = onValueChange,
        modifier        = Modifier.fillMaxWidth(),
        label           = { Text(label) },
        placeholder     = { Text(placeholder) },
        keyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Decimal else KeyboardType.Text),
        singleLine      = true,
        shape           = RoundedCornerShape(10.dp),
        colors          = TextFieldDefaults.colors(
            focusedContainerColor   = AppColors.Background,
            unfocusedContainerColor = AppColors.Background,
            focusedIndicatorColor   = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

@Composable
fun ChannelFilterChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // The clip comes before background and clickable so both the fill and the ripple follow the
    // pill shape. Padding comes last so the whole padded area can be tapped.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) AppColors.Primary else AppColors.ChipNeutral)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
    ) {
        Text(
            text       = label,
            color      = if (selected) Color.White else AppColors.TextSecondary,
            fontSize   = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            maxLines   = 1,
        )
    }
}

@Composable
fun ContactFilterBar(
    filters: List<ContactFilterOption>,
    activeFilter: String?,
    filtersError: String?,
    onRetry: () -> Unit,
    onFilterSelected: (String?) -> Unit,
) {
    // The chips scroll sideways, so any number of filters fits on one line.
    Row(
        modifier              = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        ChannelFilterChip("Todos", activeFilter == null, onClick = { onFilterSelected(null) })

        // Chips are matched by value, not by label, so two options with the same label still
        // select on their own.
        for (option in filters) {
            ChannelFilterChip(
                label    = option.label,
                selected = option.value == activeFilter,
                onClick  = { onFilterSelected(option.value) },
            )
        }

        // The retry button appears only when loading filters failed and no filters are known. If
        // earlier filters are still present, the error is not shown here.
        if (filtersError != null && filters.isEmpty()) {
            TextButton(onClick = onRetry) {
                Text("Tentar novamente")
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContactRow(
    item: ContactListItem,
    assigneeLabel: String?,
    selectionMode: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onToggleSelection: () -> Unit,
    onLongClick: () -> Unit,
) {
    // The tap behavior depends on selectionMode: in selection mode a tap toggles selection,
    // otherwise it opens the row. A long press always calls onLongClick, even in selection mode.
    Row(
        modifier          = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) AppColors.PrimarySoft else AppColors.Surface)
            .combinedClickable(
                onLongClick = onLongClick,
                onClick     = { if (selectionMode) onToggleSelection() else onClick() },
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selection indicator and its spacer exist only in selection mode, which shifts the
        // avatar right while selecting.
        if (selectionMode) {
            Icon(
                imageVector        = if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                contentDescription = null,
                modifier           = Modifier.size(22.dp),
                tint               = if (selected) AppColors.Primary else AppColors.IconInactive,
            )
            Spacer(Modifier.width(10.dp))
        }

        ContactAvatarRow(contact = item)

        Spacer(Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            // Linha 1: nome + tempo
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Nome do contato
                Text(
                    text       = item.displayName,
                    modifier   = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    overflow   = TextOverflow.Ellipsis,
                    maxLines   = 1,
                )

                // Hora da última mensagem (só se presente)
                item.lastMessageTime?.let { time ->
                    val displayTime = formatLastMessageTime(time)
                    // If the formatter returns blank text, neither the time nor its spacer is
                    // drawn, so the name keeps the full width.
                    if (displayTime.isNotBlank()) {
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text     = displayTime,
                            color    = AppColors.TextSecondary,
                            fontSize = 11.sp,
                        )
                    }
                }
            }

            // Linha 2: telefone, e-mail ou última mensagem
            val subtitle = item.phoneFormatted ?: item.email ?: item.lastMessagePreview ?: ""
            // The subtitle takes the first non-null value among phone, email and last message
            // preview. When all are null the empty string skips the line, so the row shrinks to
            // two lines.
            if (subtitle.isNotEmpty()) {
                Text(
                    text     = subtitle,
                    color    = AppColors.TextSecondary,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Linha 3: tags
            val displayTags = item.tags?.filter { it.isNotBlank() } ?: emptyList()
            // Only the exact string "archived" adds the archived chip.
            val isArchived = item.status == "archived"
            // The chip row and its top spacer are drawn only when at least one chip will appear,
            // so rows without chips keep no extra gap.
            if (displayTags.isNotEmpty() || assigneeLabel != null || isArchived) {
                Spacer(Modifier.height(4.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    // At most three non-blank tags are shown; any others are left out without an
                    // overflow marker.
                    displayTags.take(3).forEach { tag ->
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(AppColors.PrimarySoft)
                                .padding(horizontal = 7.dp, vertical = 1.dp),
                        ) {
                            Text(
                                text       = tag,
                                color      = AppColors.Primary,
                                fontSize   = 10.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines   = 1,
                            )
                        }
                    }
                    if (assigneeLabel != null) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(AppColors.ChipNeutral)
                                .padding(horizontal = 7.dp, vertical = 1.dp),
                        ) {
                            Text(
                                text       = assigneeLabel,
                                color      = AppColors.TextSecondary,
                                fontSize   = 10.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines   = 1,
                            )
                        }
                    }
                    if (isArchived) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(AppColors.ChipNeutral)
                                .padding(horizontal = 7.dp, vertical = 1.dp),
                        ) {
                            Text(
                                text       = "Arquivado",
                                color      = AppColors.TextSecondary,
                                fontSize   = 10.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines   = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponsScreen(viewModel: CouponsViewModel = viewModel(), embedded: Boolean = false) {
    val state by viewModel.state.collectAsState()

    // Loads once on entering composition; the filter chips trigger later reloads through
    // selectFilter.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // showCreate controls the bottom sheet; couponToDelete holds the coupon waiting for
    // confirmation, and null means no dialog.
    var showCreate by remember { mutableStateOf(false) }
    var couponToDelete by remember { mutableStateOf<Coupon?>(null) }

    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(
            modifier          = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!embedded) {
                Text(
                    text       = "Cupons",
                    color      = AppColors.TextPrimary,
                    fontSize   = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(Modifier.weight(1f))
            // Tapping the offer icon opens the create sheet. The clip makes the tap ripple round.
            Icon(
                imageVector        = Icons.Filled.LocalOffer,
                contentDescription = "Criar cupom",
                modifier           = Modifier.size(28.dp).clip(CircleShape).clickable { showCreate = true },
                tint               = AppColors.Primary,
            )
        }

        Row(
            modifier              = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every tap calls selectFilter, including on the chip that is already selected; the
            // highlight follows state.filter.
            for (filter in CouponFilter.entries) {
                Text(
                    text       = filter.label,
                    modifier   = Modifier
                        .clip(CircleShape)
                        .background(if (state.filter == filter) AppColors.PrimarySoft else AppColors.Background)
                        .clickable { viewModel.selectFilter(filter) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color      = if (state.filter == filter) AppColors.Primary else AppColors.TextPrimary,
                    fontSize   = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        val coupons = state.coupons
        // A null coupon list means nothing has loaded yet. An error blocks the screen only in that
        // case; once coupons exist, an error is not shown here.
        if (state.error != null && coupons == null) {
            ErrorState(
                message = state.error,
                onRetry = { viewModel.retry() },
            )
        } else if (coupons == null) {
            // A spinner shows while coupons is null and there is no error.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.Primary)
            }
        } else {
            // An empty but non-null list renders an empty LazyColumn, with no empty-state message.
            LazyColumn(
                modifier            = Modifier.fillMaxSize(),
                contentPadding      = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each card's delete icon only records the coupon; the actual delete waits for the
                // dialog below.
                items(state.coupons.orEmpty()) { coupon ->
                    CouponCard(coupon, onDelete = { couponToDelete = coupon })
                }
            }
        }
    }

    if (showCreate) {
        // The sheet closes right after createCoupon is called, before saving finishes. Because
        // NewCouponForm leaves composition then, its fields reset the next time the sheet opens.
        ModalBottomSheet(onDismissRequest = { showCreate = false }) {
            // saving disables the create button while the view model reports a save in progress,
            // for example when the sheet is reopened mid-save.
            NewCouponForm(
                saving   = state.isSaving,
                onCreate = { draft ->
                    viewModel.createCoupon(draft)
                    showCreate = false
                },
            )
        }
    }

    // Copied to a local val so the dialog and its confirm action use one non-null coupon.
    val pending = couponToDelete
    if (pending != null) {
        // Dismissing the dialog and pressing Cancel both only clear couponToDelete; only the
        // confirm button calls deleteCoupon.
        AlertDialog(
            onDismissRequest = { couponToDelete = null },
            confirmButton    = {
                TextButton(onClick = {
                    viewModel.deleteCoupon(pending)
                    couponToDelete = null
                }) {
                    Text("Excluir")
                }
            },
            dismissButton    = {
                TextButton(onClick = { couponToDelete = null }) {
                    Text("Cancelar")
                }
            },
            title            = { Text("Excluir cupom?") },
            text             = { Text(pending.code) },
        )
    }
}

@Composable
fun NewCouponForm(saving: Boolean, onCreate: (CouponDraft) -> Unit) {
    // All fields are plain strings and flags held in remember, so they last only while the form is
    // composed.
    var code by remember { mutableStateOf("") }
    // The discount type is kept as a string code, "percentage", "fixed" or "free_shipping", which
    // maps to segment indexes 0, 1 and 2 below.
    var discountType by remember { mutableStateOf("percentage") }
    var discountValue by remember { mutableStateOf("") }
    var minOrderValue by remember { mutableStateOf("") }
    var maxRedemptions by remember { mutableStateOf("") }
    var firstPurchaseOnly by remember { mutableStateOf(false) }
    // New coupons default to being combinable with other coupons.
    var combinable by remember { mutableStateOf(true) }

    // The value is parsed on every recomposition, so the button's enabled state follows each
    // keystroke.
    val parsedValue = parseDecimalInput(discountValue)
    // A coupon is valid with a non-blank code and either free shipping or a value that parses
    // above zero. With code "PROMO", percentage and a value that parses to null or 0.0, the button
    // stays disabled. A code of only spaces also fails isNotBlank.
    val isValid = code.isNotBlank() &&
        (discountType == "free_shipping" || parsedValue != null && parsedValue > 0.0)

    Column(
        modifier            = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            text       = "Novo cupom",
            color      = AppColors.TextPrimary,
            fontSize   = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            CouponTextField("C\u00f3digo", code, "Ex: BLACKFRIDAY", onValueChange = { code = it })
            Text(
                text     = "O cliente digita esse c\u00f3digo pra aplicar o desconto.",
                color    = AppColors.TextSecondary,
                fontSize = 11.sp,
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text     = "Tipo de desconto",
                color    = AppColors.TextSecondary,
                fontSize = 12.sp,
            )
            // The index mapping here must mirror the one in onSelected; any unknown type string
            // shows as index 2.
            SegmentedControl(
                options       = listOf("Percentual", "Valor fixo", "Frete gr\u00e1tis"),
                selectedIndex = when (discountType) {
                    "percentage" -> 0
                    "fixed" -> 1
                    else -> 2
                },
                onSelected    = { index ->
                    discountType = when (index) {
                        0 -> "percentage"
                        1 -> "fixed"
                        else -> "free_shipping"
                    }
                },
            )
            // The value field is hidden for free shipping, but its text stays in state, so
            // switching back to another type restores what was typed.
            if (discountType != "free_shipping") {
                CouponTextField(
                    if (discountType == "percentage") "Desconto (%)" else "Desconto (R$)",
                    discountValue,
                    if (discountType == "percentage") "10" else "25,00",
                    numeric = true,
                    onValueChange = { discountValue = it },
                )
            }
        }

        Text(
            text     = "Limites",
            color    = AppColors.TextSecondary,
            fontSize = 12.sp,
        )
        // The optional limits are parsed only on submit; text that does not parse becomes null in
        // the draft.
        CouponTextField(
            "Valor m\u00ednimo do pedido (R$)",
            minOrderValue,
            "opcional",
            numeric = true,
            onValueChange = { minOrderValue = it },
        )
        // toIntOrNull accepts only whole numbers: "10" becomes 10, while "", "1,5" or "1.5" become
        // null.
        CouponTextField(
            "M\u00e1x. de resgates totais",
            maxRedemptions,
            "opcional",
            numeric = true,
            onValueChange = { maxRedemptions = it },
        )
        CouponSwitchRow("S\u00f3 na primeira compra", firstPurchaseOnly, onCheckedChange = { firstPurchaseOnly = it })
        CouponSwitchRow("Combina com outros cupons", combinable, onCheckedChange = { combinable = it })

        // The draft trims the code. The minimum order value goes through parseDecimalInput, while
        // the redemption limit uses plain integer parsing.
        Button(
            onClick  = {
                onCreate(
                    CouponDraft(
                        code              = code.trim(),
                        discountType      = discountType,
                        discountValue     = parsedValue,
                        minOrderValue     = parseDecimalInput(minOrderValue),
                        maxRedemptions    = maxRedemptions.toIntOrNull(),
                        firstPurchaseOnly = firstPurchaseOnly,
                        combinable        = combinable,
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled  = isValid && !saving,
        ) {
            // The label reflects the saving flag given by the caller, not any state of the form
            // itself.
            Text(if (saving) "Salvando..." else "Criar cupom")
        }
    }
}

@Composable
fun CouponSwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The weighted label pushes the switch to the end of the row.
    Row(
        modifier          = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text     = label,
            modifier = Modifier.weight(1f),
            color    = AppColors.TextPrimary,
            fontSize = 13.sp,
        )
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
fun CouponCard(coupon: Coupon, onDelete: () -> Unit) {
    // Each card shows three fixed parts (code and status, value and uses, and the scope line when
    // it applies) plus a progress bar when a limit is set.
    Column(
        modifier            = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.Surface)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text       = coupon.code,
                modifier   = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppColors.PrimarySoft)
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color      = AppColors.TextPrimary,
                fontSize   = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
            )
            Spacer(Modifier.weight(1f))
            // Known status codes map to labels; any other status shows as its raw string.
            val statusLabel = when (coupon.status) {
                "archived" -> "Arquivado"
                "active" -> "Ativo"
                "expired" -> "Expirado"
                "paused" -> "Pausado"
                "depleted" -> "Esgotado"
                else -> coupon.status
            }
            // The same status color is used for the text and, at 12% alpha, for the pill behind
            // it. "archived" and "expired" get the secondary text color from the fallback case in
            // couponStatusColor.
            Text(
                text       = statusLabel,
                modifier   = Modifier
                    .clip(CircleShape)
                    .background(couponStatusColor(coupon.status).copy(alpha = 0.12f))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color      = couponStatusColor(coupon.status),
                fontSize   = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.width(6.dp))
            // The delete icon only calls onDelete; the screen shows a confirmation before anything
            // is removed.
            Icon(
                imageVector        = Icons.Filled.Delete,
                contentDescription = "Excluir cupom",
                modifier           = Modifier.size(18.dp).clip(CircleShape).clickable { onDelete() },
                tint               = AppColors.TextSecondary,
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // discountValue is a string, so it is parsed before formatting. Percentages drop a
            // zero fraction: "10.0" shows as 10% OFF, while "12.5" shows as 12.5% OFF. When
            // parsing fails, the raw string is shown for both types.
            val numericValue = coupon.discountValue.toDoubleOrNull()
            val valueLabel = when (coupon.discountType) {
                "percentage" -> numericValue?.let { "${if (it % 1.0 == 0.0) it.toInt() else it}% OFF" } ?: coupon.discountValue
                "fixed" -> numericValue?.let { "${formatCurrency(it)} OFF" } ?: coupon.discountValue
                "free_shipping" -> "Frete gr\u00e1tis"
                else -> coupon.discountValue
            }
            Text(
                text       = valueLabel,
                color      = AppColors.TextPrimary,
                fontSize   = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text     = "${coupon.totalRedemptions} uso(s)",
                color    = AppColors.TextSecondary,
                fontSize = 11.sp,
            )
        }

        // The bar appears only for a positive limit, which also avoids dividing by zero. The ratio
        // is clamped, so 30 uses against a limit of 20 gives 1.5, which is drawn as a full bar.
        coupon.maxRedemptions?.takeIf { it > 0 }?.let { max ->
            LinearProgressIndicator(
                progress   = { (coupon.totalRedemptions.toFloat() / max).coerceIn(0f, 1f) },
                modifier   = Modifier.fillMaxWidth().height(4.dp).clip(CircleShape),
                color      = AppColors.Primary,
                trackColor = AppColors.Track,
            )
        }

        // Only the three listed scope types get a line; any other scope, including null, shows
        // nothing.
        val scopeLabel = when (coupon.scopeType) {
            "category" -> "Aplica em categorias espec\u00edficas"
            "sku" -> "Aplica em SKUs espec\u00edficos"
            "collection" -> "Aplica em cole\u00e7\u00f5es espec\u00edficas"
            else -> null
        }
        if (scopeLabel != null) {
            Text(
                text     = scopeLabel,
                color    = AppColors.TextSecondary,
                fontSize = 11.sp,
            )
        }
    }
}

@Composable
fun ContactSearchField(query: String, onQueryChange: (String) -> Unit) {
    // Every keystroke goes straight to onQueryChange; no delay or trimming happens here.
    TextField(
        value         = query,
        onValueChange = onQueryChange,
        modifier      = Modifier.fillMaxWidth().padding(12.dp).clip(CircleShape),
        placeholder   = { Text("Buscar contato") },
        leadingIcon   = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine    = true,
        colors        = TextFieldDefaults.colors(
            focusedContainerColor   = AppColors.Surface,
            unfocusedContainerColor = AppColors.Surface,
            focusedIndicatorColor   = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

@Composable
fun SelectionBar(
    count: Int,
    busy: Boolean,
    onArchive: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    // Shown in place of the normal header while contacts are selected.
    Row(
        modifier          = Modifier
            .fillMaxWidth()
            .background(AppColors.PrimarySoft)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cancel is disabled while busy, matching the BackHandler that ignores back during a bulk
        // action.
        IconButton(onClick = onCancel, enabled = !busy) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        Text(
            text       = "$count selecionado(s)",
            modifier   = Modifier.weight(1f),
            color      = AppColors.Primary,
            fontWeight = FontWeight.SemiBold,
        )
        // While busy, a spinner replaces both action buttons, so a second bulk action cannot start
        // until the first finishes.
        if (busy) {
            CircularProgressIndicator(
                modifier    = Modifier.size(20.dp),
                color       = AppColors.Primary,
                strokeWidth = 2.dp,
            )
        } else {
            // With zero selected, both actions are disabled, though the bar stays up until
            // cancelled.
            IconButton(onClick = onArchive, enabled = count > 0) {
                Icon(Icons.Default.Archive, contentDescription = null)
            }
            IconButton(onClick = onDelete, enabled = count > 0) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * Shared by CouponCard for the status text and its pill background; any status not listed here
 * gets the secondary text color.
 */
fun couponStatusColor(status: String): Color = when (status) {
    "active" -> AppColors.Success
    "paused" -> AppColors.Warning
    "depleted" -> AppColors.Danger
    else -> AppColors.TextSecondary
}

// Nenhum callback vira um no-op, um único é usado direto e vários são combinados
fun combineDeviceStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    // The empty list is handled before the size check, so the indexing below never runs on an
    // empty list.
    if (callbacks.isEmpty()) {
        return w.W_2()
    }
    // A single callback is returned itself, not wrapped, so the caller gets back the same object
    // that was in the list.
    if (callbacks.size == 1) {
        return callbacks[0]
    }
    // Only lists with two or more callbacks reach this line.
    return w.V_2(callbacks)
}
