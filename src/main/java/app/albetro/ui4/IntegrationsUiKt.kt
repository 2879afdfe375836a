/*
 * Renders a Compose screen that lists integration connections from IntegrationsViewModel and lets
 * the user disconnect one after confirming. IntegrationsScreen collects the view model's uiState,
 * asks for one refresh on entry, and picks one of four bodies from the loading flag, the error and
 * the connection list. Each connection is drawn by ConnectionCard, which uses ConnectionStatusChip
 * to turn the raw status string into a Portuguese label and a color. Tapping disconnect on a card
 * only stores that connection in local state. The view model's disconnect runs from the dialog's
 * confirm button, which then clears that state.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.integrations.IntegrationConnection
import status.HapticFeedbackHelper
import app.integrations.IntegrationsViewModel
import theme.AppColors
import java.util.Locale

@Composable
fun ConnectionCard(connection: IntegrationConnection, isDisconnecting: Boolean, onDisconnect: () -> Unit) {
    // The title falls back from displayName to providerKey to a fixed label, so it is never null
    // even when both fields are missing.
    val nome = connection.displayName ?: connection.providerKey ?: "Integração"
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                nome,
                modifier = Modifier.weight(1f),
                color = AppColors.TextPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            ConnectionStatusChip(connection.status)
        }
        // take(10) keeps the first ten characters of each timestamp string, which for an ISO-8601
        // value is just the date part.
        val meta = ArrayList<String>()
        connection.providerKey?.let { meta.add(it) }
        connection.lastSyncAt?.let { meta.add("sync ${it.take(10)}") }
        // connectedAt is shown only when lastSyncAt is null, so at most one timestamp appears on
        // the line.
        if (connection.lastSyncAt == null) connection.connectedAt?.let { meta.add("desde ${it.take(10)}") }
        // With providerKey and both timestamps null, the list stays empty and the whole metadata
        // line is omitted.
        if (meta.isNotEmpty()) Text(
            meta.joinToString("  ·  "),
            color = AppColors.TextSecondary,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // An empty error string is skipped rather than drawn as a blank red line.
        connection.errorMessage?.takeIf { it.isNotEmpty() }?.let { err ->
            Text(err, color = AppColors.Danger, fontSize = 11.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
        }
        // The status is lowercased with Locale.ROOT, so "CONNECTED" also matches and the device
        // locale cannot change the result. Only connected cards get a disconnect control.
        if (connection.status?.lowercase(Locale.ROOT) == "connected") {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // While isDisconnecting is true, a spinner takes the place of the button, so it
                // cannot be tapped a second time.
                if (isDisconnecting) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), color = AppColors.Danger, strokeWidth = 2.dp)
                } else {
                    // clip comes before clickable so the press ripple stays inside the pill shape.
                    // padding comes last so the label sits inside the colored background.
                    Text(
                        "Desconectar",
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onDisconnect)
                            .background(AppColors.DangerContainer, CircleShape)
                            .padding(horizontal = 14.dp, vertical = 6.dp),
                        color = AppColors.Danger,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

@Composable
fun IntegrationsScreen(onBack: () -> Unit, viewModel: IntegrationsViewModel = viewModel()) {
    // collectAsState recomposes the screen on each new uiState emission.
    val state by viewModel.uiState.collectAsState()
    // The Unit key makes this run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // Connection waiting for the user to confirm the disconnect dialog
    var selected by remember { mutableStateOf<IntegrationConnection?>(null) }
    Column(Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.TopBar).padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text("Integrações", color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        // The banner appears only when a list is already shown. With no connections, the error
        // fills the screen in the branch below. Tapping the banner calls clearError.
        state.error?.let { err ->
            if (state.connections.isNotEmpty()) {
                ErrorBanner(err, Modifier.padding(horizontal = 16.dp).clickable { viewModel.clearError() })
            }
        }
        when {
            // Branch order matters. A load with an empty list shows the spinner even if an old
            // error is still set. Once connections exist, a reload keeps the list and passes
            // isLoading to WaveRefreshBox instead.
            state.isLoading && state.connections.isEmpty() -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                        Spacer(modifier = Modifier.width(10.dp))
                        Text("Carregando conexões…", color = AppColors.TextSecondary)
                    }
                }
            }
            state.error != null && state.connections.isEmpty() -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // state is a delegated property, so the earlier null check does not smart-cast
                    // state.error, and the fallback satisfies the String type.
                    Text(state.error ?: "Erro", color = AppColors.TextSecondary)
                }
            }
            state.connections.isNotEmpty() -> {
                WaveRefreshBox(refreshing = state.isLoading, onRefresh = { viewModel.refresh() }) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Tapping only records the connection in selected, which opens the dialog.
                        // Nothing is disconnected yet.
                        items(state.connections) { connection ->
                            ConnectionCard(connection, isDisconnecting = false, onDisconnect = { selected = connection })
                        }
                    }
                }
            }
            else -> {
                // Reached when nothing is loading, there is no error and the list is empty.
                Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    Text("Nenhuma integração conectada.\nUse o painel web pra conectar (OAuth + form denso).", color = AppColors.TextSecondary, fontSize = 14.sp)
                }
            }
        }
    }
    // The dialog sits outside the Column and shows while selected is non-null. Dismissing or
    // cancelling only clears selected. Confirming calls disconnect and then clears selected.
    selected?.let { value ->
        AlertDialog(
            onDismissRequest = { selected = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.disconnect(value)
                    selected = null
                }) { Text("Desconectar", color = AppColors.Danger) }
            },
            dismissButton = { TextButton(onClick = { selected = null }) { Text("Cancelar") } },
            title = { Text("Desconectar integração?") },
            text = { Text(value.displayName ?: value.providerKey ?: "Integração") }
        )
    }
}

@Composable
fun ConnectionStatusChip(status: String?) {
    // Matching ignores case, so "NEEDS_REAUTH" becomes "reconectar" in Warning. An unknown status
    // is shown as its raw text and a null status as an em dash, both in TextSecondary.
    val (label, color) = when (status?.lowercase(Locale.ROOT)) {
        "connected" -> "conectado" to AppColors.Success
        "disconnected" -> "desconectado" to AppColors.TextSecondary
        "expired" -> "expirado" to AppColors.Danger
        "error" -> "erro" to AppColors.Danger
        "needs_reauth" -> "reconectar" to AppColors.Warning
        "pending" -> "pendente" to AppColors.Info
        else -> (status ?: "—") to AppColors.TextSecondary
    }
    Text(
        label,
        modifier = Modifier.clip(CircleShape).background(color.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * remember is keyed on the current View, so one HapticFeedbackHelper is kept across recompositions
 * and a new one is made only when LocalView changes.
 */
@Composable
fun rememberViewHelper(): HapticFeedbackHelper { val view = LocalView.current; return remember(view) { HapticFeedbackHelper(view) } }
