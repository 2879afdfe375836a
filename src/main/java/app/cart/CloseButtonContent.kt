package app.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Conteúdo do botão de texto "Fechar". */
val CloseButtonContent: @Composable RowScope.() -> Unit = {
    Text("Fechar")
}
