package app.sms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.albetro.feature.centraldesms.CentralDeSmsActivity

/** A section card of the central ([CentralDeSmsActivity.Section]) around [content]. */
@Composable
internal fun CentralDeSmsActivity.show(title: String, content: @Composable () -> Unit) =
    Section(title, K0.e_2(content, true, title.hashCode()), C0.p_2.of(currentComposer), 0)

/** Enviar SMS: número, texto e as ações de envio pelo chip [subscriptionId]. */
@Composable
fun SendSmsItem(
    subscriptionId: Int,
    destination: C0.e0_2<*>,
    message: C0.e0_2<*>,
    activity: CentralDeSmsActivity,
    analysis: SmsAnalysis,
) {
    activity.show("Enviar SMS") {
        SmsFieldsLambda(subscriptionId, destination, message, activity, analysis).invoke(C0.p_2.of(currentComposer), 0)
    }
}

/** Ligações pelo chip [subscriptionId]: agora ou em 30 s (alarme). */
@Composable
fun CallChipContent(activity: CentralDeSmsActivity, canScheduleExactAlarms: Boolean, destination: C0.e0_2<*>, subscriptionId: Int) {
    activity.show("Ligação") {
        CallPermissionLambda(activity, subscriptionId, canScheduleExactAlarms, destination).invoke(C0.p_2.of(currentComposer), 0)
    }
}

/** Uma linha do registro da Central. */
@Composable
fun Any?.renderItems() {
    Text(toString(), style = MaterialTheme.typography.bodySmall)
}

/** Diagnóstico: o relatório do aparelho para compartilhar. */
@Composable
internal fun DiagnosticSection(activity: CentralDeSmsActivity) {
    Text("Diagnóstico", style = MaterialTheme.typography.titleMedium)
    Button(onClick = DiagnosticActions(activity, 2), modifier = Modifier.fillMaxWidth(), content = CentralButtons.exportarRelatorio)
}

