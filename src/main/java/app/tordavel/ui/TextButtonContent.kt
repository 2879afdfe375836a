/*
 * Fixed-label button content lambdas, typed as RowScope composables to match the content slot of
 * Material3 buttons.
 */
package app.tordavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TextButtonContent {
    val TRADE_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Trocar")
    }

    val KEEP_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Manter")
    }
}
