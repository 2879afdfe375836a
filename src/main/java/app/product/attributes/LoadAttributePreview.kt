package app.product.attributes

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Requests an attribute extraction preview for the current filter and rebuilds the family groups
 * in the view model's state from it.
 */
class LoadAttributePreview(
    private val viewModel: AttributesViewModel,
    private val params: AtributosUiState
) {
    suspend fun run() {
        val state = viewModel.state
        // Stale error and notice are cleared before the request; loading stays true until the
        // success or failure branch resets it.
        state.value = state.value.copy(loading = true, error = null, notice = null)
        runCatching {
            // A blank search is sent as null, and at most 30 families are requested.
            ApiClient.atributos.extractPreview(
                app.albetro.feature.atributos.PedidoDePrevia(
                    nome = params.busca.trim().ifEmpty { null },
                    limite = 30,
                    soComEstoque = params.hasSupplies
                )
            )
        }.onSuccess { previa ->
            state.value = state.value.copy(
                grupos = previa.families.map { familia ->
                    // Manual atributos override the suggestion: pre-include the
                    // extracted values only when the product has none yet.
                    GrupoFamilia(
                        familia = familia.family,
                        linhas = familia.members.map { membro ->
                            AttributeRow(
                                membro = membro,
                                incluido = membro.existing.isEmpty() && membro.extracted.isNotEmpty(),
                                atributos = if (membro.existing.isEmpty()) membro.extracted else emptyList()
                            )
                        }
                    )
                },
                totalFamilies = previa.totalFamilies,
                familiesOnPage = previa.families.size,
                loading = false
            )
        }.onFailure { e ->
            state.value = state.value.copy(
                loading = false,
                error = PorQueFalhou.descrever(e, "pré-visualizar os atributos")
            )
        }
    }
}
