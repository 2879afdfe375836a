@file:JvmName("AttributionScreens")

package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui4.ErrorMessage
import theme.AppColors

/**
 * Atribuição: os ajustes de [AttributionViewModel] (modelo, janela, captura de IDs de clique) e as
 * plataformas (Meta, Google, TikTok), cada uma ligada ou desligada por um botão.
 */
@Composable
fun AttributionScreen(viewModel: AttributionViewModel = viewModel(), hideHeader: Boolean = false) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { viewModel.syncAttribution() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        if (!hideHeader) {
            Text("Atribuição", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp))
        }
        val settings = state.settings
        when {
            settings == null && state.erroConfig != null -> ErrorMessage(state.erroConfig) { viewModel.syncAttribution() }
            settings == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                state.erroConfig?.let { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) }
                AttributionCard("AJUSTES") {
                    AttributionRow("Modelo de atribuição", settings.attributionModel ?: "—")
                    AttributionRow("Janela", settings.attributionWindow?.let { "$it dias" } ?: "—")
                    AttributionRow("Capturar IDs de clique", if (settings.captureClickIds == true) "Sim" else "Não")
                }
                val platforms = settings.platforms
                PlatformCard("Meta", platforms?.meta?.enabled == true, platforms?.meta?.pixelId?.let { "Pixel $it" }) { on ->
                    viewModel.sendMetaEvent("enabled", on) {}
                }
                PlatformCard("Google", platforms?.google?.enabled == true, platforms?.google?.customerId?.let { "Conta $it" }) { on ->
                    viewModel.sendGoogleEvent("enabled", on) {}
                }
                PlatformCard("TikTok", platforms?.tiktok?.enabled == true, platforms?.tiktok?.pixelId?.let { "Pixel $it" }) { on ->
                    viewModel.sendTikTokEvent("enabled", on) {}
                }
            }
        }
    }
}

@Composable
private fun AttributionCard(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = AppColors.textMuted, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

@Composable
private fun AttributionRow(label: String, value: String) {
    Row {
        Text(label, color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.weight(1f))
        Text(value, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

/** Uma plataforma: ligada ou não, o seu identificador e o botão que troca o estado. */
@Composable
private fun PlatformCard(name: String, enabled: Boolean, detail: String?, onToggle: (Boolean) -> Unit) {
    AttributionCard(name.uppercase()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(if (enabled) "Ativo" else "Desativado", color = if (enabled) AppColors.success else AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                detail?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
            }
            TextButton(onClick = { onToggle(!enabled) }) { Text(if (enabled) "Desativar $name" else "Ativar $name") }
        }
    }
}
