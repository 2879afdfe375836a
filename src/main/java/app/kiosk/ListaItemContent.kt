/*
 * Builds the per-index item lambda for a lazy list of punch items. It casts each element according
 * to tipo and tells the item composable whether settings are still absent.
 */
package app.kiosk

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.promo.PontoComposables

/**
 * Conteúdo de um item das listas do ponto: ajustes quando [tipo] é 0, colaboradores nos demais casos.
 */
fun ListaItemContent(
    itens: List<*>,
    estado: PontoUiState,
    viewModel: PontoViewModel,
    tipo: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (tipo) {
        0 -> {
            // The cast throws if the element at this index is not an Ajuste while tipo is 0.
            val ajuste = itens[index] as Ajuste
            PontoComposables.AjusteItem(ajuste, estado.settings == null, viewModel)
        }
        else -> {
            val colaborador = itens[index] as Colaborador
            PontoComposables.ColaboradorItem(
                colaborador,
                estado.settings == null,
                { viewModel.selecionar(colaborador) },
            )
        }
    }
}
