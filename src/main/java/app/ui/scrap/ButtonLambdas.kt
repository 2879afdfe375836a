/*
 * Composable function object that renders a button label inside a RowScope, with the label picked
 * by caseIndex. The companion holds one shared instance per label.
 */
package app.ui.scrap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ButtonLambdas(private val caseIndex: Int) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        when (this.caseIndex) {
            0 -> Text("Cancelar")
            1 -> Text("Iniciar")
            2 -> Text("Tentar de novo")
            else -> Text("Cancelar")
        }
    }
    companion object {
        @JvmField
        val CANCEL_BUTTON: ButtonLambdas = ButtonLambdas(0)
        @JvmField
        val START_BUTTON: ButtonLambdas = ButtonLambdas(1)
        @JvmField
        val RETRY_BUTTON: ButtonLambdas = ButtonLambdas(2)
        /**
         * Index 3 matches no case, so it reaches the else branch and shows the same text as
         * CANCEL_BUTTON.
         */
        @JvmField
        val FALLBACK_CANCEL_BUTTON: ButtonLambdas = ButtonLambdas(3)
    }
}
