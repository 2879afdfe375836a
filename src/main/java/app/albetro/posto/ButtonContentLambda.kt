/*
 * Holds ready-made composable content lambdas that callers hand to buttons and to lazy list or
 * grid items instead of writing the label inline. Each member is a val holding one lambda, so
 * every call site shares the same instance and the same text, size and color. The button lambdas
 * have a RowScope receiver, so an Icon followed by a Text sits side by side in the button's row.
 * The loading and label lambdas need a LazyItemScope or LazyGridItemScope receiver, so they fit
 * only the matching lazy container. None of the lambdas keeps state; colors come from AppColors
 * and StatusColors when each one composes.
 */
package app.albetro.posto

import androidx.compose.material.icons.filled.BackHand
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pin
import androidx.compose.material.icons.filled.Face
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.StatusColors
import theme.AppColors

/**
 * As an object, all lambdas are built once, when the object is first accessed.
 */
object ButtonContentLambda {
    val confirmTextButton: @Composable RowScope.() -> Unit = {
        Text("Pronto")
    }

    val backTextButton: @Composable RowScope.() -> Unit = {
        Text("Voltar")
    }

    val stopBeingPostTextButton: @Composable RowScope.() -> Unit = {
        Text("Deixar de ser posto", fontSize = 13.sp)
    }

    val retryTextButton: @Composable RowScope.() -> Unit = {
        Text("Tentar de novo", color = AppColors.Accent)
    }

    /**
     * There is no Spacer, so the leading space in the text is the only gap between the 16.dp icon
     * and the label.
     */
    val requestAllOutlinedButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.PlaylistAdd, contentDescription = null, modifier = Modifier.size(16.dp))
        Text(" Pedir tudo", fontSize = 13.sp)
    }

    val searchOtherItemTextButton: @Composable RowScope.() -> Unit = {
        Text("N\u00e3o achou? Buscar outro item", color = AppColors.Secondary)
    }

    val closeTextButton: @Composable RowScope.() -> Unit = {
        Text("Fechar")
    }

    val newOrderButton: @Composable RowScope.() -> Unit = {
        Text("Novo pedido", fontSize = 18.sp)
    }

    val useAsFixedPostTextButton: @Composable RowScope.() -> Unit = {
        Text("Usar este aparelho como posto fixo", fontSize = 14.sp)
    }

    // Progress spinner shown as a list item.
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(48.dp),
            contentAlignment = Alignment.d0,
        ) {
            // The Box fills the width with 48.dp padding on every side, so the item is at least
            // the spinner's height plus 96.dp tall.
            CircularProgressIndicator(color = AppColors.Accent)
        }
    }

    val okTextButton: @Composable RowScope.() -> Unit = {
        Text("Ok", color = AppColors.Accent)
    }

    /**
     * The color is read once into a local so the icon tint and the text always use the same
     * StatusColors.Danger.
     */
    val declineOutlinedButton: @Composable RowScope.() -> Unit = {
        val color = StatusColors.Danger
        Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
        Text(" Recusar", color = color, fontSize = 18.sp)
    }

    /**
     * Two leading spaces separate the 20.dp icon from the text, which uses FontWeight.e0 at 18.sp.
     */
    val withdrawNowButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.BackHand, contentDescription = null, modifier = Modifier.size(20.dp))
        Text("  Retirar agora", fontSize = 18.sp, fontWeight = FontWeight.e0)
    }

    val requestAgainOutlinedButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Replay, contentDescription = null, modifier = Modifier.size(16.dp))
        Text("  Pedir de novo")
    }

    val cancelOrderOutlinedButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar pedido", color = StatusColors.Danger)
    }

    /**
     * This shows the same text as backTextButton but is a separate value, so changing one leaves
     * the other as it is.
     */
    val backSecondTextButton: @Composable RowScope.() -> Unit = {
        Text("Voltar")
    }

    val cancelTextButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    // Progress spinner shown as a grid item.
    val loadingGridItem: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().heightIn(min = 260.dp),
            contentAlignment = Alignment.d0,
        ) {
            // heightIn(min = 260.dp) keeps the grid cell at least 260.dp tall while loading, even
            // though the spinner itself is smaller.
            CircularProgressIndicator(color = AppColors.Accent)
        }
    }

    /**
     * No size modifier is set, so this icon takes Icon's default size, unlike the 16.dp and 20.dp
     * icons above.
     */
    val useFaceTextButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Face, contentDescription = null)
        Text("  Usar o rosto")
    }

    val usePinTextButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Pin, contentDescription = null)
        Text("  Usar o PIN")
    }

    val exitTextButton: @Composable RowScope.() -> Unit = {
        Text("\u2039 Sair", color = AppColors.Accent)
    }

    val readFilledTonalButton: @Composable RowScope.() -> Unit = {
        Text("Ler")
    }

    /**
     * This is a list item rather than button content; it adds 8.dp of top padding and 0.6.sp
     * letter spacing at 12.sp.
     */
    val alreadyLeftLabel: @Composable LazyItemScope.() -> Unit = {
        Text(
            "J\u00c1 SAIU",
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.Secondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.e0,
            letterSpacing = 0.6.sp,
        )
    }

    val retryFilledTonalButton: @Composable RowScope.() -> Unit = {
        Text("Tentar de novo")
    }

    /**
     * This has the same text as confirmTextButton but at 18.sp with FontWeight.e0.
     */
    val confirmButton: @Composable RowScope.() -> Unit = {
        Text("Pronto", fontSize = 18.sp, fontWeight = FontWeight.e0)
    }
}
