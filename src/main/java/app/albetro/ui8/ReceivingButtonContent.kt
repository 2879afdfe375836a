/*
 * Holds fixed composable lambdas for the receiving screens. Most are text labels for RowScope
 * button content, and one is a centered progress spinner for use as a lazy-list item. As object
 * properties, each lambda is created once and shared by every screen that uses it.
 */
package app.albetro.ui8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Conteúdos fixos dos botões e do indicador de carregamento das telas de recebimento. */
internal object ReceivingButtonContent2 {
    val RegisterButton: @Composable RowScope.() -> Unit = { Text("Registrar recebimento") }
    val FinishButton: @Composable RowScope.() -> Unit = { Text("Finalizar conferência") }
    /**
     * A full-width box with 12 dp padding centers a 22 dp spinner. The lambda has a LazyItemScope
     * receiver, so it can only be used as lazy-list item content.
     */
    val LoadingMoreItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(22.dp))
        }
    }
    val RetryButton: @Composable RowScope.() -> Unit = { Text("Tentar de novo") }
    val OkButton: @Composable RowScope.() -> Unit = { Text("OK") }
    val SearchButton: @Composable RowScope.() -> Unit = { Text("Buscar") }
    val OpenButton: @Composable RowScope.() -> Unit = { Text("Abrir") }
    /**
     * It shows the same label as OkButton but is a separate lambda instance.
     */
    val FallbackOkButton: @Composable RowScope.() -> Unit = { Text("OK") }
}
