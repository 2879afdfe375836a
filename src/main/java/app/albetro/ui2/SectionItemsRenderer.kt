package app.albetro.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.albetro.promo.CollectionSaveAction

/**
 * Linhas de opções de câmera, estilo e destino da imagem; a opção escolhida
 * vai para o [ImageGenerationViewModel].
 */
internal fun LazyListScope.colores(viewModel: ImageGenerationViewModel) {
  // Each row offers only the first item of each preset pair. Picking one adds it to the end of the
  // prompt instead of replacing it.
  item {
    CollectionSaveAction(
      title = "CÂMERA",
      options = PromptPresets.camera.map { it.first },
      onPick = viewModel::appendPrompt,
    )
  }
  item {
    CollectionSaveAction(
      title = "ESTILO",
      options = PromptPresets.style.map { it.first },
      onPick = viewModel::appendPrompt,
    )
  }
  item {
    CollectionSaveAction(
      title = "ONDE VAI SAIR",
      options = PromptPresets.exit.map { it.first },
      onPick = viewModel::appendPrompt,
    )
  }
}
