/*
 * Two fixed button labels, where each enum constant renders its own text inside a RowScope.
 */
package ai.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

private enum class TextButtonContent {
    editButton {
        @androidx.compose.runtime.Composable
        override fun RowScope.Content() {
            Text("Editar")
        }
    },
    cancelButton {
        @androidx.compose.runtime.Composable
        override fun RowScope.Content() {
            Text("Cancelar")
        }
    };

    /**
     * Declared abstract, so every constant must supply its own label composable.
     */
    @androidx.compose.runtime.Composable
    abstract fun RowScope.Content()
}
