/*
 * Supplies ready-made button contents as composable lambdas with a RowScope receiver, for button
 * slots that lay out content in a row. They keep no state, and all but one show only a text label.
 */
package app.obrarel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons
import theme.AppColors

/**
 * Conteúdos dos botões das telas de distribuição de leads.
 */
object ButtonContents {
    val OK_BUTTON: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
    /**
     * The icon has a null contentDescription, so its meaning comes from the text label, and the
     * 6.dp spacer separates the two.
     */
    val CREATE_FIRST_RULE_BUTTON: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = AppIcons.icon(),
            contentDescription = null
        )
        Spacer(
            modifier = Modifier.width(6.dp)
        )
        Text("Criar primeira regra")
    }
    /**
     * The label uses AppColors.error, unlike the other labels.
     */
    val DELETE_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            text = "Excluir",
            color = AppColors.error
        )
    }
    val CANCEL_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
    val SAVE_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Salvar")
    }
    /**
     * Shows the same label as CANCEL_BUTTON, as a separate value.
     */
    val DISMISS_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
}
