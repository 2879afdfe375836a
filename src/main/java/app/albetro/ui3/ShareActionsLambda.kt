package app.albetro.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.albetro.ui4.InfoRow

/** Itens de compartilhar da peça. Índice 0 = "Enviar para interessados"; o
 * resto = "Gerar vídeo" (a peça vira o 1º quadro). Só lê o state e chama as
 * ações. */
internal class ShareActionsLambda(
  val onAction: (Any?, Any?) -> Unit,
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
      0 -> InfoRow(
          label = "Enviar para interessados",
          icon = groupsIcon,
          value = this.uiState.value.destinos?.let()
            { destinos ->
              destinos.interessados?.let()
                { if (it == 1) "1 pessoa nos últimos 30 dias" else "$it pessoas nos últimos 30 dias" }
                ?: "quem procurou estes produtos"
            },
          note = if (this.uiState.value.sourceEcommerceProductIds().isEmpty())
            "precisa de um produto vinculado"
          else
            null,
          loading = false,
          ) { this.onAction(null, null) }
      else -> InfoRow(
          label = "Gerar vídeo",
          icon = videoIcon,
          value = "esta peça vira o 1º quadro",
          loading = false,
          ) { this.onAction(null, null) }
    }
  }
}
