package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui9.ConversationsSettingsContent
import app.albetro.ui9.PanelOutOfBuild
import app.albetro.ui9.SectionHeader
import app.albetro.ui9.SettingsContent
import app.albetro.ui9.SettingsSection
import app.albetro.ui9.SettingsViewModel
import app.albetro.ui9.loadConversationsSettings
import theme.AppColors

/**
 * Conversas, em Ajustes: os ajustes de conversa da organização em três cartões (comportamento, sinais
 * ao cliente, automações); cada interruptor salva na hora e volta atrás se o servidor recusar.
 */
@Composable
fun ConversationsScreen(onBack: () -> Unit, viewModel: SettingsViewModel = viewModel()) {
    val settings = viewModel.settingsFlow.collectAsState()
    val error by viewModel.selectedIdFlow.collectAsState()
    LaunchedEffect(Unit) { loadConversationsSettings(viewModel) }
    SettingsSection("Conversas", onBack) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            error?.let { Text(it, Modifier.padding(bottom = 10.dp), color = AppColors.danger, fontSize = 12.sp) }
            listOf("Comportamento", "Sinais ao cliente", "Automações").forEachIndexed { bloco, titulo ->
                SectionHeader(titulo)
                SettingsContent { ConversationsSettingsContent(viewModel, settings, bloco)() }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

// Stand-ins for the Ajustes panels that no file holds (see app/albetro/ui9/SettingsPagesOutOfBuild.kt).

@Composable
fun TrashScreen(onBack: () -> Unit) = PanelOutOfBuild("Lixeira", onBack)

@Composable
fun customFieldsSection(onBack: () -> Unit) = PanelOutOfBuild("Campos Personalizados", onBack)
