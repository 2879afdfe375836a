/*
 * Fills the activity's "Permissões" block with one line per permission state. It then shows the
 * default SMS package, or "nenhum" when that package is null, and a warning when a required
 * permission is missing. Two buttons call DiagnosticActions with indexes 0 and 1.
 */
package sections

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.sms.CentralButtons
import app.sms.DiagnosticActions
import app.sms.Estado
import app.sms.show

/** Permissões: o estado de cada uma, o app de SMS padrão e os pedidos. */
@Composable
fun HeaderSection(activity: CentralDeSmsActivity, defaultSmsPackage: String?, permissions: List<Estado>, missingPermission: Boolean) {
    activity.show("Permissões") {
        for (p in permissions) {
            // A permission that does not apply reads "não se aplica" whatever its granted flag.
            // One that applies reads "CONCEDIDA" when granted, otherwise "negada".
            Text("${p.curto}: ${if (!p.aplica) "não se aplica" else if (p.concedida) "CONCEDIDA" else "negada"}")
        }
        Text("SMS padrão: ${defaultSmsPackage ?: "nenhum"}")
        if (missingPermission) Text("Falta permissão obrigatória.", color = MaterialTheme.colorScheme.error)
        Button(onClick = DiagnosticActions(activity, 0), content = CentralButtons.pedirEmSequencia)
        OutlinedButton(onClick = DiagnosticActions(activity, 1), content = CentralButtons.abrirInformacoesDoApp)
    }
}
