/*
 * Draws the customer-notice settings from the view model's state flow and calls loadRules once on
 * entry. It lists the connected stores, then one message field per template in
 * NotificationConfigCodec.templates. Each keystroke goes back through putEntry with a copy of that
 * template's settings, so the state flow holds the text, not the field. The field is enabled only
 * when portaDaEdicao is ABERTA, and a warning line appears when it is FECHADA.
 */
package ui.composable.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.logisticsnotifications.EcommerceStoreSettings
import app.inventory.AdjustDoor
import theme.AppColors

/**
 * Notificações (/ecommerce/notificacoes): as lojas conectadas e a mensagem de cada aviso ao cliente;
 * a mensagem só se edita com a porta da edição aberta (putEntry).
 */
@Composable
fun LogisticsNotificationsScreen(viewModel: ChannelSettingsViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // The cast assumes this view model's flow emits LogisticsNotificationsUiState; any other state
    // type throws ClassCastException during composition.
    val s = state as LogisticsNotificationsUiState
    // Keyed on Unit, so the load runs when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadRules() }
    Column(Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Notificações", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        if (s.isLoading) Text("Carregando...", color = AppColors.textSecondary, fontSize = 13.sp)
        // listOfNotNull drops the null messages, so both errors show when both are set and nothing
        // shows when neither is.
        listOfNotNull(s.falhaDasLojas, s.error).forEach { Text(it, color = AppColors.ErrorText, fontSize = 13.sp) }
        if (s.portaDaEdicao == AdjustDoor.FECHADA) Text("Sem permissão para editar os avisos", color = AppColors.warning, fontSize = 13.sp)
        Text("Lojas conectadas", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 12.dp))
        s.connectedStores.forEach { Text((it as EcommerceStoreSettings).getDisplayLabel(), color = AppColors.textPrimary, fontSize = 14.sp) }
        NotificationConfigCodec.templates.forEach { t ->
            val settings = s.getTemplate(t.id)
            Text(t.label, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 12.dp))
            // The value comes from getTemplate, so the field shows what putEntry last stored; copy
            // keeps the channel, the enabled flag and the rules and replaces only the message.
            OutlinedTextField(
                value = settings.message,
                onValueChange = { viewModel.putEntry(t.id, settings.copy(message = it)) },
                enabled = s.portaDaEdicao == AdjustDoor.ABERTA,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
