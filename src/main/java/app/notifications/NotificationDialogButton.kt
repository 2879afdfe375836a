/*
 * Button labels for a confirmation dialog, kept as RowScope composables so they fit button content
 * slots.
 */
package app.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val confirmAnywayButtonContent: @Composable RowScope.() -> Unit = {
    Text("Marcar mesmo assim")
}

internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
}
