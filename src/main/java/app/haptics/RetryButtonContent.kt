/*
 * Supplies two Row-scoped retry-button label lambdas with the same text, one at the default text
 * size and one fixed at 13 sp.
 */
package app.haptics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object RetryButtonContent {
    val defaultLabel: @Composable RowScope.() -> Unit = { Text("Tentar de novo") }
    val sizedLabel: @Composable RowScope.() -> Unit = { Text("Tentar de novo", fontSize = 13.sp) }
}
