/*
 * Shows the cart recovery screen from ConfigViewModel.uiState: a header with an on/off toggle, the
 * stats line and a list of abandoned cart sessions. On first composition it calls loadConfig, but
 * only when nothing is loaded or loading. The toggle sends a settings patch holding only the
 * inverted enabled flag through saveSyteNoSettings, in a scope tied to this screen. Errors come
 * from three separate fields (a general message, a stats error and a carts error), and only the
 * carts error can replace the list.
 */
@file:JvmName("SyteNoScreens")

package app.pelverix.ui

import androidx.compose.foundation.background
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.syteno.SyteNoSession
import app.albetro.feature.syteno.SyteNoSettingsPatch
import app.albetro.ui4.ErrorMessage
import app.syteno.ConfigViewModel
import app.syteno.saveSyteNoSettings
import app.syteno.syteNoEmptyMessage
import app.syteno.syteNoHeader
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Recuperação de carrinho: os números e os carrinhos abandonados do servidor, e o interruptor que
 * liga ou desliga a recuperação (salvo nas configurações, que recarregam a tela).
 */
@Composable
fun SyteNoScreen(viewModel: ConfigViewModel) {
    // Recomposes on each uiState emission.
    val state by viewModel.uiState.collectAsState()
    // Loads only when nothing is loaded and no load is running (LoadConfigAction's rule).
    LaunchedEffect(Unit) {
        // Reads the flow's value directly when the effect runs. Keyed on Unit, the check runs once
        // each time the screen enters composition.
        val current = viewModel.uiState.value
        if (current.syteNoStats == null && !current.isSyteNoLoading) viewModel.loadConfig()
    }
    // Cancelled when the screen leaves composition, which also stops any unfinished save.
    val scope = rememberCoroutineScope()
    val stats = state.syteNoStats

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Recuperação de carrinho", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.weight(1f))
            if (stats != null) {
                // Null counts as off, so the toggle then sends enabled = true.
                val enabled = stats.enabled == true
                // The label names the action, the opposite of the current state; for example, it
                // reads "Desligar" while recovery is on.
                TextButton(onClick = {
                    scope.launch { saveSyteNoSettings(viewModel, SyteNoSettingsPatch(enabled = !enabled)) }
                }) { Text(if (enabled) "Desligar" else "Ligar") }
            }
        }
        // The general error is shown whatever else is loaded.
        state.errorMessage?.let {
            Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        if (stats != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(if (stats.enabled == true) "Ligada" else "Desligada", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                Text("${stats.pendingCount} pendentes", color = AppColors.textSecondary)
                Text("${stats.recoveredCount} recuperados", color = AppColors.textSecondary)
                // recoveryRate is printed as given, with % appended.
                Text("${stats.recoveryRate}% de recuperação", color = AppColors.textSecondary)
            }
        }
        // The stats error shows under the stats row and does not hide the list.
        state.syteNoStatsError?.let {
            Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        when {
            // The spinner and the carts error only replace an empty list. With carts loaded, a
            // reload or an error leaves them visible.
            state.isSyteNoLoading && state.abandonedCarts.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Retry runs the full loadConfig again.
            state.abandonedCartsError != null && state.abandonedCarts.isEmpty() ->
                ErrorMessage(state.abandonedCartsError, onRetry = { viewModel.loadConfig() })
            else -> LazyColumn(
                Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The header is the first list item, so it scrolls with the cards.
                item { syteNoHeader() }
                // With no carts and no carts error, the header is followed by the empty message.
                if (state.abandonedCarts.isEmpty()) item { syteNoEmptyMessage() }
                items(state.abandonedCarts, key = { it.id }) { SyteNoSessionCard(it) }
            }
        }
    }
}

/**
 * One session card: the name and optional cart total on top, then the items summary, the state and
 * origin texts and the attempt count.
 */
@Composable
private fun SyteNoSessionCard(session: SyteNoSession) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(session.displayName, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Omitted when cartTotal is null; otherwise shown as given.
            session.cartTotal?.let { Text(it, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold) }
        }
        Text(session.itemsSummary, color = AppColors.textSecondary, fontSize = 12.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(session.estadoNaTela, color = AppColors.textSecondary, fontSize = 12.sp)
            Text(session.origemNaTela, color = AppColors.textSecondary, fontSize = 12.sp)
            // Hidden when attemptsCount is null or zero. A count of 1 reads "1 tentativa" and 3
            // reads "3 tentativas".
            session.attemptsCount?.takeIf { it > 0 }?.let { Text(if (it == 1) "1 tentativa" else "$it tentativas", color = AppColors.textSecondary, fontSize = 12.sp) }
        }
    }
}
