/*
 * Draws one of four Compose contents picked by variant, reading the shared uiState and passing the
 * chosen value to onAction. Variant 0 shows one Instagram InfoRow and sends null. Variant 1 shows
 * one dropdown item per cadence channel and sends that channel. Variant 2 shows a tappable emoji
 * grid and sends the emoji. Any other variant shows one dropdown item per dashboard period and
 * sends the period. The class changes no state itself.
 */
package app.albetro.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui4.InfoRow

/** Conteúdo dos itens e menus da aba Marketing. Índice 0 = item "Postar no
 * Instagram"; 1 = menu de canais; 2 = grade de emojis, 8 por linha; resto =
 * menu de períodos. Só lê o state e chama a ação. */
internal class MarketingActionsLambda(
  val onAction: (Any?) -> Unit,
  val uiState: MutableState<MediaActionsUiState>,
  val variant: Int,
)
{
  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun invoke(scope: Any, composer: Any, changed: Any)
  {
    when (this.variant)
    {
      0 ->
      {
        val instagram = this.uiState.value.destinos?.instagram
        // The note repeats the disconnected text only when conectado is false, so a missing
        // destinos or instagram gives neither a value nor a note.
        InfoRow(
            label = "Postar no Instagram",
            icon = photoCameraIcon,
            value =
              when
              {
                instagram == null -> null
                // Order matters here: a disconnected account that has posts still shows the
                // disconnected text, because this check comes before the publicados check.
                !instagram.conectado -> "Instagram não conectado"
                // For example, publicados = 3 gives "já publicada 3×"; zero falls through to the
                // default text.
                instagram.publicados > 0 -> "já publicada ${instagram.publicados}×"
                else -> "agora ou agendado"
              },
            note = if (this.uiState.value.destinos?.instagram?.conectado == false)
              "Instagram não conectado"
            else
              null,
            loading = false,
            ) { this.onAction(null) }
      }
      1 -> for (canal in CanaisDeCadencia)
      {
        DropdownMenuItem(
            text = { Text(canal.rotulo) },
            onClick = { this.onAction(canal) },
            leadingIcon = { Icon(canal.icone, contentDescription = null) },
            )
      }
      2 -> Column(modifier = Modifier.padding(horizontal = 8.dp).heightIn(max = 280.dp))
      {
        // The grid splits EMOJIS into rows of 8, so 20 emojis give rows of 8, 8 and 4.
        for (bloco in EMOJIS.chunked(8))
        {
          Row()
          {
            for (emoji in bloco)
            {
              Text(
                  emoji,
                  modifier = Modifier.clip(RoundedCornerShape(6.dp)).clickable { onAction(emoji) }.padding(6.dp),
                  fontSize = 22.sp,
                  )
            }
          }
        }
      }
      else -> for (periodo in DASHBOARD_PERIODOS)
      {
        // The label is the period's toString(), so how it reads depends on that type.
        DropdownMenuItem(
            text = { Text(periodo.toString()) },
            onClick = { this.onAction(periodo) },
            )
      }
    }
  }
}
