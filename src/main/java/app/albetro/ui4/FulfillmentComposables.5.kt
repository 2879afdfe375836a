package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import orders.OrdersListFilter
import orders.OrdersListSort
import orders.OrdersViewMode
import app.checklist.ui.OrdersViewModel
import orders.ordersRefreshEvents
import theme.AppColors

@Composable
fun OrderTitleText(text: String) {
    Text(
        text = text,
        color = AppColors.TextPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.e0
    )
}

/**
 * Single-line pill field. Both indicator colors are transparent so no underline shows inside the
 * circular clip, and both container colors match so focus does not change the fill.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier
) {
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .padding(vertical = 4.dp)
            .clip(CircleShape),
        placeholder = { Text("Buscar") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
        colors =
            TextFieldDefaults.colors(
                focusedContainerColor = AppColors.Surface,
                unfocusedContainerColor = AppColors.Surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
    )
}

/**
 * Screen state comes from the view model. Only the add-sheet visibility is held locally, so it
 * resets whenever this composable leaves composition.
 */
@Composable
fun OrdersScreen(viewModel: OrdersViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    var showSheet by remember { mutableStateOf(false) }
    // Keyed on Unit, so load runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    val refreshEvent by ordersRefreshEvents.collectAsState()
    // Reruns for every new refresh value, including the current one on first composition, so the
    // view model decides whether to ignore it.
    LaunchedEffect(refreshEvent) {
        viewModel.onRefreshEvent(refreshEvent)
    }
    val context = LocalContext.current
    // Keyed on the message value, so the same message emitted twice in a row is shown only once.
    LaunchedEffect(state.message) {
        viewModel.showMessage(context, state.message)
    }
    // True once the last item of the order list is visible
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // With an empty list, lastVisible is -1 and totalItemsCount - 1 is -1, so this is true
            // and asks for more. With 20 items, it turns true once index 19 is visible. Reading
            // state.isSyncing here suppresses paging during a sync.
            lastVisible >= layoutInfo.totalItemsCount - 1 && !state.isSyncing
        }
    }
    // Runs only when the flag changes. While it stays true, loadMore is not called again until it
    // drops to false and rises back.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.loadMore()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        // Store chips appear only when there are at least two stores to choose between.
        if (state.stores.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                for (store in state.stores) {
                    val selected = store.platform == state.selectedPlatform
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.Primary else AppColors.Surface)
                            .clickable { viewModel.onStoreSelected(store) }
                            .padding(horizontal = 14.dp, vertical = 7.dp)
                    ) {
                        Text(
                            text = store.storeName ?: store.platform,
                            color = if (selected) Color.d else AppColors.TextSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.e0
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SearchBar(
                query = state.query,
                onQueryChange = viewModel::onQueryChange,
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = { viewModel.toggleViewMode() }) {
                Icon(
                    imageVector =
                        if (state.viewMode == OrdersViewMode.Kanban) Icons.Default.List else Icons.Default.Menu,
                    contentDescription = null
                )
            }
            IconButton(onClick = { showSheet = true }) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        // Filter and sort chips share one scrolling row and appear only in List mode. Sort chips
        // use Secondary colors to set them apart from filters.
        if (state.viewMode == OrdersViewMode.List) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                for (filter in OrdersListFilter.entries) {
                    val selected = filter == state.listFilter
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.Primary else AppColors.Surface)
                            .clickable { viewModel.onListFilterSelected(filter) }
                            .padding(horizontal = 11.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = filter.label,
                            color = if (selected) Color.d else AppColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = if (selected) FontWeight.e0 else FontWeight.c0
                        )
                    }
                }
                for (sort in OrdersListSort.entries) {
                    val selected = sort == state.listSort
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.Secondary else AppColors.SurfaceVariant)
                            .clickable { viewModel.onListSortSelected(sort) }
                            .padding(horizontal = 11.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = sort.label,
                            color = if (selected) AppColors.Primary else AppColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = if (selected) FontWeight.e0 else FontWeight.c0
                        )
                    }
                }
            }
        }
        if (state.isSyncing) {
            Text(
                text = "Sincronizando\u2026",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = AppColors.Primary,
                fontSize = 12.sp
            )
        }
        if (state.viewMode == OrdersViewMode.Kanban) {
            ColumnsSection(state, viewModel)
        } else {
            // listState is passed only to the list view, so the paging check above follows this
            // list.
            showOrderList(state, viewModel, listState)
        }
    }
    if (showSheet) {
        // The sheet closes itself through the callback, which clears the local flag.
        FulfillmentScreen(state, viewModel) { showSheet = false }
    }
    // The detail view is composed after the main column whenever an order is selected, whatever
    // the view mode.
    if (state.selectedOrder != null) {
        showOrderDetail(state, viewModel)
    }
}
