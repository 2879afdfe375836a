package app.storefront.collections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared contents for the editor's text buttons
object TextButtonContent {
    /**
     * Kept as values so every use shares the same lambda instances.
     */
    val loadMore: @Composable RowScope.() -> Unit = { Text("Carregar mais") }

    val ok: @Composable RowScope.() -> Unit = { Text("OK") }
}
