/*
 * Keeps the movements list's fixed composable content as stored lambdas, so each use passes the
 * same instance. RowScope ones supply short labels for row slots; LazyItemScope ones render the
 * section header, a loading spinner, and two different empty messages.
 */
package inventory.ui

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
import components.emptyState
import components.sectionHeader
import shared.Accent
import theme.AppColors

internal object MovementsScreenItems {

    val tentarDeNovo: @Composable RowScope.() -> Unit = {
        Text("Tentar de novo", fontSize = 12.sp)
    }

    val cabecalhoRecentes: @Composable LazyItemScope.() -> Unit = {
        sectionHeader("MOVIMENTAÇÕES RECENTES")
    }

    /**
     * The full-width padded box centers the 22 dp spinner within the list row.
     */
    val carregando: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
        }
    }

    /**
     * Clip comes before background so the fill follows the 14 dp corners; padding after it keeps
     * the text inside the card.
     */
    val nenhumaRegistrada: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.cardBackground)
                .padding(16.dp)
        ) {
            Text("Nenhuma movimentação registrada", color = AppColors.textSecondary, fontSize = 13.sp)
        }
    }

    val cancelar: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    /**
     * Unlike nenhumaRegistrada, this message names the current filter and uses the shared
     * emptyState layout.
     */
    val semMovimentacoes: @Composable LazyItemScope.() -> Unit = {
        emptyState(
            title = "Sem movimentações",
            message = "Nenhuma movimentação de estoque no filtro atual.",
        )
    }

    /**
     * Only this label gets the accent color and semibold weight.
     */
    val carregarMais: @Composable RowScope.() -> Unit = {
        Text("Carregar mais", color = Accent.color, fontWeight = FontWeight.SemiBold)
    }
}
