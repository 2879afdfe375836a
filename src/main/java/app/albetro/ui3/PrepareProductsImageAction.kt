package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Prepara a imagem dos produtos uma única vez: marca a ViewModel como
 * preparada, gera a imagem no viewModelScope e chama
 * ativarAberturaDaIntegracao(). */
internal class PrepareProductsImageAction(
  val store: CampaignViewModel,
  val imageUrl: String,
  val products: List<Any?>,
  val names: List<String>,
)
{
  fun invoke()
  {
    if (!this.store.prepared)
    {
      // The flag is set before the launch, so a second call does nothing even while the image is
      // still being generated.
      this.store.prepared = true
      this.store.viewModelScope.launch { store.generateProductsImage(imageUrl, products, names) }
      // This runs right after the launch and does not wait for the image.
      this.store.ativarAberturaDaIntegracao()
    }
  }
}
