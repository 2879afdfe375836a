/*
 * Holds fixed composable slot lambdas: one LazyItemScope list header and six RowScope button
 * labels, each a single text call. As JvmField vals of an object, the same lambda instances are
 * handed out on every recomposition.
 */
package app.albetro.posvenda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.brivovex.bodyText
import app.brivovex.surfaceTextColor
import app.brivovex.warningColor
import androidx.compose.material3.Text

object ActionLambda {
    @JvmField val HEADER: @Composable LazyItemScope.() -> Unit = { bodyText("Mostrando os 500 mais urgentes.") }
    @JvmField val OK_BUTTON: @Composable RowScope.() -> Unit = { Text("Ok", color = surfaceTextColor) }
    @JvmField val CANCEL_BUTTON: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    @JvmField val REJECT_BUTTON: @Composable RowScope.() -> Unit = { Text("Rejeitar", color = warningColor) }
    @JvmField val APPROVE_BUTTON: @Composable RowScope.() -> Unit = { Text("Aprovar e executar") }
    @JvmField val CLOSE_BUTTON: @Composable RowScope.() -> Unit = { Text("Fechar") }
    /**
     * Same text as CLOSE_BUTTON, but a separate lambda instance.
     */
    @JvmField val CLOSE_BUTTON_ALT: @Composable RowScope.() -> Unit = { Text("Fechar") }
}
