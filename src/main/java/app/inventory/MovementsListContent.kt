/*
 * Holds fixed composable slot lambdas for the movements list. The LazyItemScope ones are list
 * items: the header, a loading row, and the empty and no-results messages. The RowScope ones are
 * button contents: retry, cancel and load more. Because they are vals of an object, each lambda is
 * created once and the same instance is reused wherever it is passed.
 */
package app.inventory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.SectionHeader
import app.brivovex.ComposeComponents
import theme.AppColors

/** Conteúdos da lista de movimentações e dos seus botões. */
object MovementsListContent {
    val RETRY_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Tentar de novo", fontSize = 12.sp)
    }
    val HEADER: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("MOVIMENTAÇÕES RECENTES")
    }
    /**
     * A full-width row with the spinner centred, using 16dp of padding around a 22dp indicator.
     */
    val LOADING_ITEM: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
        }
    }
    /**
     * Clip comes before background so the fill follows the 14dp rounded corners, and the padding
     * that follows is applied inside the filled card.
     */
    val EMPTY_STATE: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(16.dp)) {
            Text("Nenhuma movimentação registrada", color = AppColors.textMuted, fontSize = 13.sp)
        }
    }
    val CANCEL_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
    /**
     * Separate from EMPTY_STATE: it uses ErrorMessage, and its text refers to the current filter.
     */
    val NO_MOVEMENTS_ITEM: @Composable LazyItemScope.() -> Unit = {
        ErrorMessage("Sem movimentações", message = "Nenhuma movimentação de estoque no filtro atual.")
    }
    /**
     * Uses ComposeComponents.surfaceTextColor and SemiBold weight, unlike the plain RETRY_BUTTON
     * and CANCEL_BUTTON texts.
     */
    val LOAD_MORE_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Carregar mais", color = ComposeComponents.surfaceTextColor, fontWeight = FontWeight.SemiBold)
    }
}
