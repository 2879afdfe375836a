/*
 * Renders one lazy-list item whose layout depends on mode. Mode 0 draws a full-width button that
 * calls onAction.avisarGrupo, with its label and enabled state derived from the counters in state.
 * Any other mode draws a horizontally scrollable row of pill-shaped chips built from label/value
 * pairs. A chip shows as selected when its value equals state.selecionado, and a tap forwards that
 * value to onAction.selecionar. The scope parameter is never read.
 */
package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Conteúdo de item: mode 0 = botão "Avisar o grupo", mode 1 = linha de opções selecionáveis. */
class CreativeDraftsItemContent(
    private val items: List<*>,
    private val state: EstadoInicial,
    private val onAction: AdsViewModel,
    private val mode: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Any mode other than 0 falls into the chip-row branch.
        when (mode) {
            0 -> {
                val n = items.size
                val e = state.cardsParaAvisar
                val done = state.semGrupoMarketing == true
                // The first matching case wins. semGrupoMarketing true disables the button
                // whatever the counts are, and a count of zero also disables it. A known count is
                // capped by items.size, so cardsParaAvisar 7 with 5 items shows "5 card(s)". A
                // null count falls back to items.size.
                val (texto, habilitado) = when {
                    done -> "Sem grupo Marketing para avisar" to false
                    e == 0 -> "Grupo já avisado das $n pendente(s) neste mês" to false
                    e != null -> "Avisar o grupo (${minOf(e, n)} card(s))" to true
                    else -> "Avisar o grupo ($n pendente(s))" to true
                }
                // While acaoEmAndamento is non-null, the button stays disabled even when the label
                // case enables it.
                val ativo = state.acaoEmAndamento == null && habilitado
                Button(
                    onClick = { onAction.avisarGrupo() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = ativo,
                ) { Text(texto) }
            }
            else -> Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cast is unchecked. In this mode items must hold Pair<String, String>, with
                // the label first and the value second, or destructuring fails at runtime with a
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                for ((rotulo, valor) in items as List<Pair<String, String>>) {
                    val selected = state.selecionado == valor
                    // Modifier order matters here. Clip comes before background so the fill stays
                    // inside the circle. Padding comes last so the padded area is also tinted and
                    // clickable.
                    Text(
                        rotulo,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.chipSelectedBackground else AppColors.chipBackground)
                            .clickable { onAction.selecionar(valor) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = if (selected) AppColors.chipSelectedText else AppColors.chipText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}
