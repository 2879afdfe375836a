/*
 * Turns a value from the screen into a view model action for one catalog item, choosing the action
 * by tipo.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDoCatalogo
import app.ui.queue.LambdaDispatcher

class ItemCatalogoCallback(
    private val viewModel: PostoViewModel,
    private val item: ItemDoCatalogo,
    private val tipo: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (tipo) {
            0 -> {
                // tipo 0 expects a Double quantity and sends it with the value 1.
                val q = o as Double
                viewModel.aplicarAcao(CatalogItemLambda(item, q, 1))
            }
            else -> {
                // Any other tipo expects a String and sends it with code 29.
                val apelido = o as String
                viewModel.aplicarAcao(LambdaDispatcher(item, 29, apelido))
            }
        }
        return Unit
    }
}
