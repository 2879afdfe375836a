/*
 * Runs a picking bench driven by WavePickViewModel, in one of two modes chosen by whether
 * state.session is null. Without a session, it offers store and stage chips, loads a store's
 * stages through loadStagesJob when a store is tapped, and opens the bench with openBenchJob once
 * both are chosen. With a session, it shows progress, zone tabs built from the waves, a card per
 * wave whose orders are marked picked through pickItem, and a button that launches
 * CompleteWaveAction. All jobs run in the model's viewModelScope, and several handlers write
 * viewModel.uiState directly with copy.
 */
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.albetro.feature.selratia.WavePickWave
import app.selratia.CompleteWaveAction
import app.selratia.WaveOption
import app.selratia.WavePickViewModel
import app.selratia.loadStagesJob
import app.selratia.openBenchJob
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Bancada (/ecommerce/wave-pick): escolhe a loja e a etapa, abre a bancada da etapa e mostra as ondas
 * (um SKU com os seus pedidos); um toque num pedido marca o item separado, e "Concluir onda" fecha a sessão.
 */
@Composable
fun WavePickScreen(viewModel: WavePickViewModel) {
    // The effect below reads this first snapshot, so the refresh decision uses values from the
    // screen's first frame.
    val state = viewModel.stateFlow.collectAsState().value
    // Carrega as lojas só quando ainda não há nada: nem lojas, nem carga em curso, nem sessão aberta.
    LaunchedEffect(Unit) {
        if (state.platforms.isEmpty() && !state.loadingOptions && state.session == null) viewModel.refresh()
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Bancada", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            // Trocar etapa appears only while a session is open and hands control to the model's
            // resetFilters.
            if (state.session != null) TextButton(onClick = { viewModel.resetFilters() }) { Text("Trocar etapa") }
        }
        state.error?.let { erro ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(erro, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.weight(1f))
                // OK clears just the error field and leaves the rest of uiState untouched.
                TextButton(onClick = { viewModel.uiState.value = viewModel.uiState.value.copy(error = null) }) { Text("OK") }
            }
        }
        state.lastCompleted?.let { Text(it, color = AppColors.success, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        val session = state.session
        if (session == null) {
            state.optionsError?.let { Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(16.dp)) }
            // Tapping a store first writes it into uiState and then fetches its stages, so the job
            // starts with the new platform already stored.
            SelectionDropdown("Loja", state.platform, state.platforms) { platform ->
                viewModel.uiState.value = viewModel.uiState.value.copy(platform = platform)
                viewModel.viewModelScope.launch { loadStagesJob(viewModel, platform) }
            }
            SelectionDropdown("Etapa", state.stageCode, state.stages) { stage ->
                viewModel.uiState.value = viewModel.uiState.value.copy(stageCode = stage)
            }
            // While options or the bench are loading, a spinner takes the place of the Abrir
            // bancada button.
            if (state.loadingOptions || state.isLoading) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                // A bancada só abre com loja e etapa escolhidas.
                val platform = state.platform
                val stage = state.stageCode
                // The null check repeats inside onClick so the captured platform and stage are
                // smart-cast to non-null for openBenchJob.
                Button(
                    onClick = { if (platform != null && stage != null) viewModel.viewModelScope.launch { openBenchJob(viewModel, platform, stage) } },
                    enabled = platform != null && stage != null,
                    modifier = Modifier.padding(16.dp),
                ) { Text("Abrir bancada") }
            }
        } else {
        // The progress line uses stageTitle, or stageCode when there is no title. For example, 3
        // picked keys with totalItems 10 reads "… · 3 de 10 separados".
        Text(
            "${state.stageTitle ?: state.stageCode.orEmpty()} · ${state.pickedSet.size} de ${state.totalItems} separados",
            color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp),
        )
        // distinct keeps first-seen order, so waves in zones A, B, A give the tabs Todas (3), A
        // (2), B (1).
        val zones = state.waves.map { it.zoneBucket }.distinct()
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ZoneTab("Todas", state.zoneFilter == "all", state.waves.size) { viewModel.selectZone("all") }
            zones.forEach { zona -> ZoneTab(zona, state.zoneFilter == zona, state.waves.count { it.zoneBucket == zona }) { viewModel.selectZone(zona) } }
        }
        // The literal "all" is the no-filter value, shared with the Todas tab.
        val waves = if (state.zoneFilter == "all") state.waves else state.waves.filter { it.zoneBucket == state.zoneFilter }
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The empty message also covers a zone filter that matches no wave.
            if (waves.isEmpty()) item { Text("Nenhuma onda nesta etapa.", color = AppColors.muted, fontSize = 14.sp) }
            // Each order tap sends the open session's id, the wave's SKU and the order number.
            items(waves) { wave ->
                WaveCard(wave, state.pickedSet) { orderNumber -> viewModel.pickItem(session.id, wave.sku, orderNumber) }
            }
        }
        // The flag is read from uiState at click time, not from the composed state. A quick second
        // tap before recomposition therefore still sees completing and does nothing. The counts
        // passed on come from that same read.
        Button(
            onClick = {
                // Uma conclusão por vez; o total e os separados são lidos antes de mudar o estado.
                val atual = viewModel.uiState.value
                if (!atual.completing) {
                    viewModel.uiState.value = atual.copy(completing = true)
                    viewModel.viewModelScope.launch { CompleteWaveAction(viewModel, session.id, atual.pickedSet.size, atual.totalItems) }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(if (state.completing) "Concluindo…" else "Concluir onda", fontWeight = FontWeight.SemiBold) }
        }
    }
}

/** Um rótulo e as opções em chips; a escolhida fica marcada. */
@Composable
fun SelectionDropdown(label: String, selected: String?, options: List<WaveOption>, onSelected: (String) -> Unit) {
    // With no options, neither the label nor the chip row is drawn.
    if (options.isEmpty()) return
    Text(label, color = AppColors.textSecondary, fontSize = 12.sp, modifier = Modifier.padding(start = 16.dp, top = 8.dp))
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(16.dp, 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Options pass null as the count, so these chips show the bare label. A chip is selected
        // when its id equals the selected value.
        options.forEach { opcao -> ZoneTab(opcao.label, opcao.id == selected, null) { onSelected(opcao.id) } }
    }
}

/** Um chip de filtro, com a contagem quando há. */
@Composable
fun ZoneTab(label: String, selected: Boolean, count: Int?, onClick: () -> Unit) {
    // A count of 2 gives "A (2)". RoundedCornerShape(50) is a 50 percent radius, which gives
    // pill-shaped ends.
    Text(
        if (count != null) "$label ($count)" else label,
        modifier = Modifier.clip(RoundedCornerShape(50)).background(if (selected) AppColors.primary else AppColors.chipBackground)
            .clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) Color.White else AppColors.textPrimary,
        fontSize = 13.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
    )
}

/** Uma onda: o SKU, a posição e os pedidos; um pedido ainda não separado é marcado com um toque. */
@Composable
fun WaveCard(wave: WavePickWave, picked: Set<String>, onPick: (String) -> Unit) {
    // The header shows the SKU and name, then binLabel (or the zone when there is no binLabel),
    // then totalQty through toInt().
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White).padding(12.dp)) {
        Text("${wave.sku} · ${wave.name.orEmpty()}", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Text("${wave.binLabel ?: wave.zoneBucket} · ${wave.totalQty.toInt()} un.", color = AppColors.muted, fontSize = 12.sp)
        // An order counts as picked when buildStageKey(sku, orderNumber) is in picked. Its click
        // is then disabled, so onPick fires only for orders not yet picked.
        wave.perOrder.forEach { pedido ->
            val separado = buildStageKey(wave.sku, pedido.orderNumber) in picked
            Text(
                (if (separado) "✓ " else "○ ") + "#${pedido.orderNumber} · ${pedido.customerName.orEmpty()} · ${pedido.qty.toInt()}",
                color = if (separado) AppColors.success else AppColors.textPrimary,
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().clickable(enabled = !separado) { onPick(pedido.orderNumber) }.padding(vertical = 6.dp),
            )
        }
    }
}
