package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDoCatalogo
import kotlinx.coroutines.CoroutineScope

// Corpo da corrotina que avisa que o item acabou.
class AdicionaItemContinuation(
    private val controlador: PostoViewModel,
    private val item: ItemDoCatalogo,
) {
    /**
     * Each call reports the same bound item, with null as the second argument.
     */
    suspend operator fun invoke(escopo: CoroutineScope) {
        controlador.avisarAcabou(item, null)
    }
}
