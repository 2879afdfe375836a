/*
 * A single composable that renders one of two Central panels, chosen by id. Id 4 draws the call
 * log inside an activity.show section. Every other id draws the Central log header, with an entry
 * count and a clear button. The value argument carries a different type for each panel.
 */
package app.albetro.callbacks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.sms.CallLogEntry
import app.sms.CentralButtons
import app.sms.DiagnosticActions
import app.sms.DiagnosticLog
import app.sms.show

/** Registro de chamadas (id 4): as últimas ligações, ou por que não foram lidas; Registro da Central (id 5): o título e "Limpar". */
@Composable
fun ScreenComposables(activity: CentralDeSmsActivity, id: Int, value: Any?) {
    // Only id 4 is tested; any other id takes the header branch.
    if (id == 4) {
        activity.show("Registro de chamadas (20 últimas)") {
            // A value that is not a list, such as a read failure, is printed as it came, after
            // "não leu".
            val calls = value as? List<*>
            if (calls == null) Text("não leu: $value")
            else if (calls.isEmpty()) Text("(vazio)")
            else for (call in calls) {
                val c = call as CallLogEntry
                // One line per call, for example a timestamp, then the type, the number and then
                // "42s".
                Text("${DiagnosticLog.formatTimestamp(c.timestamp)} ${c.type} ${c.number} ${c.durationSeconds}s", style = MaterialTheme.typography.bodySmall)
            }
        }
    } else {
        val entries = (value as C0.e0_2<*>).value as List<*>
        Row(Modifier.fillMaxWidth()) {
            // weight(1f) gives the title the remaining width and pushes the button to the end of
            // the row.
            Text("Registro da Central (${entries.size})", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            OutlinedButton(onClick = DiagnosticActions(activity, 6), content = CentralButtons.limpar)
        }
    }
}
