/*
 * Picks the label lambda for copy buttons: kind 0 gives the link label, and any other value,
 * negative included, gives the snippet label.
 */
package app.automations.runs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Conteúdo dos `TextButton` de cópia: 0 = link, demais = snippet.
@Suppress("TestFunctionName")
internal fun CopyButtonContent(kind: Int): @Composable RowScope.() -> Unit =
    when (kind) {
        0 -> { { Text("Copiar link") } }
        else -> { { Text("Copiar snippet") } }
    }
