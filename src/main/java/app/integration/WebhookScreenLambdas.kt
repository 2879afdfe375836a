/*
 * Holds the webhook screen's fixed titles, labels and icons as composable lambdas in one object.
 * Each one is created once, and the same instance is handed to every caller. Three of them have a
 * RowScope receiver, so they can only be used as the content of a row such as a button body.
 */
package app.integration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Os títulos, rótulos e ícones fixos da tela de webhooks (WebhookScreens.kt), um por lugar. */
object WebhookScreenLambdas {
    val addButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, "Criar webhook") }
    /**
     * The icon has no content description, because the text placed after the 6dp spacer already
     * carries the label for accessibility.
     */
    val createWebhookTitle: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Add, null); Spacer(Modifier.width(6.dp)); Text("Criar webhook") }
    val dialogMessageTitle: @Composable () -> Unit = { Text("Segredo novo") }
    val deleteConfirmTitle: @Composable () -> Unit = { Text("Excluir webhook?") }
    val deleteConfirmText: @Composable () -> Unit = { Text("Os sistemas que enviam para este endereço deixam de ser atendidos.") }
    val historyTitle: @Composable () -> Unit = { Text("Histórico") }
    val testTitle: @Composable () -> Unit = { Text("Testar") }
    val copyIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, "Copiar URL") }
    val historyButtonLabel: @Composable RowScope.() -> Unit = { Text("Histórico") }
    val testButtonLabel: @Composable RowScope.() -> Unit = { Text("Testar") }
}
