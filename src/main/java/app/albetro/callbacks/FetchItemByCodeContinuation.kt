package app.albetro.callbacks

import java.util.concurrent.CancellationException

/** Busca o item pelo código; se a busca falhar, pesquisa o mesmo texto. */
internal suspend fun PostoViewModel.fetchItemByCode(codigo: String) {
    val achado = try {
        repositorio().buscarItemPeloCodigo(codigo)
    } catch (t: CancellationException) {
        throw t
    } catch (t: Throwable) {
        // Any other failure falls back to a text search for the same code.
        definirBuscando(true)
        pesquisar(codigo)
        return
    }
    aplicarAcao(AcaoDoItem(achado.item, 2))
}
