/*
 * Routes catalog-item actions to PostoViewModel: choosing an item to order, and dismissing,
 * raising or retrying an out-of-stock warning, where warnings are kept in a map keyed by the
 * item's productId.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDoCatalogo

/** Ações disparadas a partir de um item do catálogo. */
internal class AcoesDoCatalogo {
    @Suppress("unused")
    operator fun invoke(viewModel: PostoViewModel, itemDoCatalogo: ItemDoCatalogo) {
        // Stores the whole item as the one to order, replacing any item chosen before.
        viewModel.atualizar { it.copy(itemParaPedir = itemDoCatalogo) }
    }

    fun dispensarAviso(viewModel: PostoViewModel, itemDoCatalogo: ItemDoCatalogo) {
        val produtoId = itemDoCatalogo.productId
        // Removing a key that is not in the map leaves avisos unchanged, so dismissing twice is
        // harmless.
        viewModel.atualizar { it.copy(avisos = it.avisos - produtoId) }
    }

    fun avisarAcabou(viewModel: PostoViewModel, itemDoCatalogo: ItemDoCatalogo) {
        viewModel.avisarAcabou(itemDoCatalogo)
    }

    /** Reenvia a resposta pendente de um aviso que falhou; sem ela, avisa de novo. */
    fun tentarDeNovo(viewModel: PostoViewModel, itemDoCatalogo: ItemDoCatalogo) {
        // Reads the state at call time: a missing warning, a warning that is not AvisoComFalha, or
        // a failure without a pending response all fall back to a fresh avisarAcabou.
        val aviso = viewModel.estado.value.avisos[itemDoCatalogo.productId]
        if (aviso is AvisoComFalha) {
            val pendente = aviso.pendente
            if (pendente != null) {
                viewModel.reenviarAcabou(pendente)
            } else {
                viewModel.avisarAcabou(itemDoCatalogo)
            }
        } else {
            viewModel.avisarAcabou(itemDoCatalogo)
        }
    }
}
