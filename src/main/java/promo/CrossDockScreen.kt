package promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import calrero.WmsCalreRoViewModel
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Cross-dock (/wms/cross-dock): os matches entre o que chega e os pedidos que esperam; "Aceitar" escolhe o
 * endereço de staging entre os do galpão do match, "Cancelar" pede o motivo.
 */
@Composable
fun CalreRoScreen(viewModel: WmsCalreRoViewModel) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadMatches() }
    val scope = rememberCoroutineScope()
    var cancelando by remember { mutableStateOf<WmsCalreRoMatch?>(null) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Cross-dock", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(16.dp))
        state.errorMessage?.let { erro ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(erro, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.resetState() }) { Text("OK") }
            }
        }
        val loadError = state.loadError
        when {
            state.isLoading && state.matches.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            loadError != null && state.matches.isEmpty() -> Column(Modifier.padding(16.dp)) {
                Text(loadError, color = AppColors.ErrorText, fontSize = 14.sp)
                TextButton(onClick = { viewModel.loadMatches() }) { Text("Tentar de novo") }
            }
            state.matches.isEmpty() ->
                Text("Nenhum match de cross-dock.", color = AppColors.muted, fontSize = 14.sp, modifier = Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.matches) { match ->
                    CalreRoMatchCard(
                        match = match,
                        warehouse = state.warehouses.firstOrNull { it.id.toLong() == match.warehouseId }?.name,
                        onAccept = { viewModel.selectMatch(match) },
                        onCancel = { cancelando = match },
                    )
                    if (state.acceptingMatch?.id == match.id) {
                        Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = 4.dp)) {
                            Text("Endereço de recebimento", color = AppColors.textSecondary, fontSize = 12.sp)
                            if (state.loadingLocations) CircularProgressIndicator(Modifier.padding(8.dp))
                            state.locationsError?.let { Text(it, color = AppColors.ErrorText, fontSize = 13.sp) }
                            state.acceptLocations.forEach { local ->
                                Text(
                                    listOfNotNull(local.label ?: local.barcode ?: "#${local.id}", local.locationType).joinToString(" · "),
                                    color = AppColors.textPrimary,
                                    fontSize = 14.sp,
                                    modifier = Modifier.fillMaxWidth().clickable(enabled = !state.submitting) { viewModel.accept(match.id, local.id) }.padding(vertical = 8.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    val alvo = cancelando
    if (alvo != null) {
        var motivo by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { cancelando = null },
            title = { Text("Cancelar match") },
            text = { OutlinedTextField(value = motivo, onValueChange = { motivo = it }, label = { Text("Motivo") }) },
            confirmButton = {
                TextButton(onClick = {
                    cancelando = null
                    scope.launch { viewModel.cancel(alvo.id, motivo) }
                }, enabled = motivo.isNotBlank() && !state.isCanceling) { Text("Cancelar match") }
            },
            dismissButton = { TextButton(onClick = { cancelando = null }) { Text("Voltar") } },
        )
    }
}

/** Um match: o SKU e a quantidade, o pedido de destino, a urgência e o estado, com as suas ações. */
@Composable
fun CalreRoMatchCard(match: WmsCalreRoMatch, warehouse: String?, onAccept: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White).padding(12.dp)) {
        Text("${match.sku ?: "Produto #${match.productId}"} · ${match.qty.toInt()} un.", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Text(
            listOfNotNull(match.targetOrderExternalId?.let { "Pedido $it" }, match.targetPlatform, warehouse).joinToString(" · "),
            color = AppColors.muted, fontSize = 12.sp,
        )
        Text("${match.status} · urgência ${match.urgency}", color = AppColors.textSecondary, fontSize = 12.sp)
        match.notes?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
        if (match.status == "pending") {
            Row {
                TextButton(onClick = onAccept) { Text("Aceitar") }
                TextButton(onClick = onCancel) { Text("Cancelar") }
            }
        }
    }
}
