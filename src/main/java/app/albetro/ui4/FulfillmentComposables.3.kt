package app.albetro.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.fulfillment.FulfillmentOrder
import theme.AppColors
import app.albetro.ui4.WavePickScreen
import app.fulfillment.FulfillmentViewModel

@Composable
fun fulfillmentScreen(
    viewModel: FulfillmentViewModel = viewModel()
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so this runs once when the screen enters composition. It sits above the early
    // return, so opening and closing the wave picking view never triggers a reload; only the
    // refresh button does.
    LaunchedEffect(Unit) { viewModel.load() }

    // While expanded, the wave picking view replaces the queue; back closes it.
    var expanded by remember { mutableStateOf(false) }
    if (expanded) {
        // Registered only while expanded, so back closes the wave view without leaving the screen.
        BackHandler {
            expanded = false
        }
        WavePickScreen(null)
        // Returning here also skips the order sheet below, so a selected order is not shown while
        // the wave picking view is open.
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.headerBackground)
                .padding(bottom = 6.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 10.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Expedição",
                    color = AppColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                // The count badge is hidden when the queue is empty rather than showing zero.
                if (state.orders.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .background(AppColors.badgeBackground, CircleShape)
                            .padding(
                                horizontal = 7.dp,
                                vertical = 2.dp
                            )
                    ) {
                        Text(
                            text = state.orders.size.toString(),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // Takes all leftover width, pushing the two buttons to the end of the header.
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = {
                        expanded = true
                    }
                ) {
                    Icon(Icons.Default.List, contentDescription = null)
                }
                IconButton(
                    onClick = { viewModel.load() }
                ) {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
            // The field shows the view model's query rather than local state. Each keystroke goes
            // through search, and the text only changes once uiState carries it back.
            TextField(
                value = state.searchQuery,
                onValueChange = viewModel::search,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                placeholder = { Text("Buscar pedido") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
                shape = RoundedCornerShape(50),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = AppColors.inputBackground,
                    unfocusedContainerColor = AppColors.inputBackground,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
        }
        when {
            // The spinner takes the whole content area only on the first load. Later loads keep
            // the list on screen.
            state.isInitialLoad -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
                content = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally, content = {
                        CircularProgressIndicator()
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = "Carregando fila...",
                            color = AppColors.textSecondary,
                            fontSize = 13.sp
                        )
                    })
                }
            )

            else -> ItemsContent(
                isLoading = state.isInitialLoad,
                onRefresh = { viewModel.load() },
                modifier = null
            ) {
                FulfillmentOrderList(
                    orders = state.orders,
                    onOrderClick = { viewModel.selectOrder(it) }
                )
            }
        }
    }
    // Drawn after the main column so the sheet sits on top of the queue. Dismissing clears the
    // selection in the view model, and the sheet disappears on the next state.
    val order = state.selectedOrder
    if (order != null) {
        showFulfillmentSheet(
            order = order,
            onDismiss = { viewModel.selectOrder(null) }
        )
    }
}

@Composable
fun labeledValue(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes the remaining width, so the value keeps its natural width at the right
        // edge.
        Text(text = label, modifier = Modifier.weight(1f), color = AppColors.textSecondary, fontSize = 13.sp)
        Text(text = value, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}
