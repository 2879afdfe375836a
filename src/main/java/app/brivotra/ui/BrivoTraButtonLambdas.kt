/*
 * Holds fixed composable row contents for buttons, each rendering one Portuguese label, so call
 * sites can pass a shared RowScope lambda instead of building a new one.
 */
package app.brivotra.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BrivoTraButtonLambdas {
    val INSTANCE_0: @Composable RowScope.() -> Unit = {
        Text("Confirmar")
    }
    val INSTANCE_1: @Composable RowScope.() -> Unit = {
        Text("Iniciar embalagem (foto + peso)")
    }
    val INSTANCE_2: @Composable RowScope.() -> Unit = {
        Text("Concluir batch (enviado)")
    }
    val INSTANCE_3: @Composable RowScope.() -> Unit = {
        Text("Concluir embalagem")
    }
}
