/*
 * Loads the kitchen queue page by page and publishes the merged result into the view model's
 * mutable UI state. It fetches the first page without a cursor, then follows next cursors until it
 * has read as many pages as the state already held or no cursor remains. Cancellation is rethrown;
 * any other failure clears loading, records a described error and leaves the old list.
 */
package app.kitchen.queue

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cozinha.ComandaDaFila
import app.albetro.feature.cozinha.PaginaDaFila
import java.util.concurrent.CancellationException

internal class KitchenQueueLoader(private val model: KitchenQueueViewModel) {

    suspend fun load() {
        model.mutableUiState.value = model.mutableUiState.value.copy(carregando = true)
        var first: PaginaDaFila
        var comandas: List<ComandaDaFila>
        var proximo: String?
        var lidas: Int
        try {
            val paginas = model.mutableUiState.value.paginas
            first = model.loadJob.value.fetchQueue(null)
            comandas = first.comandas
            proximo = first.proximo
            lidas = 1
            // With paginas = 3 and cursors present, two more pages are fetched and lidas ends at
            // 3; a null cursor stops early.
            for (i in 1 until paginas) {
                val cursor = proximo ?: break
                val page = model.loadJob.value.fetchQueue(cursor)
                comandas = KitchenConstants.mergeComandas(comandas, page.comandas)
                proximo = page.proximo
                lidas++
            }
        } catch (e: CancellationException) {
            throw e
        } catch (falha: Throwable) {
            model.mutableUiState.value = model.mutableUiState.value.copy(
                carregou = true,
                carregando = false,
                erro = PorQueFalhou.descrever(falha, "ler a fila da cozinha"),
            )
            return
        }
        val lido = comandas
        val algo = proximo
        // Truncation flag and server clock come from the first page.
        val stamp = first.agora
        // Server minus local clock in milliseconds; an unparseable stamp gives 0.
        val desvio = KitchenConstants.parseEpochMillis(stamp)
            ?.let { it - System.currentTimeMillis() }
            ?: 0L
        model.mutableUiState.value = model.mutableUiState.value.copy(
            comandas = lido,
            ativasTruncadas = first.ativasTruncadas == true,
            proximo = algo,
            paginas = lidas,
            desvioMs = desvio,
            carregou = true,
            carregando = false,
            erro = null,
        )
    }
}
