package toggles

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.sms.CentralButtons
import app.sms.DiagnosticActions
import app.sms.show

/** Doze: se o app está isento da otimização de bateria, e o pedido de isenção ([action] 8 é o da seção). */
@Composable
fun NotifyToggleSection(activity: CentralDeSmsActivity, ignoringBatteryOptimizations: Boolean, @Suppress("UNUSED_PARAMETER") action: Int) {
    activity.show("Bateria (Doze)") {
        Text("isento de otimização de bateria: ${if (ignoringBatteryOptimizations) "sim" else "não"}")
        if (!ignoringBatteryOptimizations) OutlinedButton(onClick = DiagnosticActions(activity, 5), content = CentralButtons.pedirIsencao)
    }
}
