/*
 * Row content for a button that shows the fixed text "OK".
 */
package app.blog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val OkButtonContent: @Composable RowScope.() -> Unit = {
    Text("OK")
}
