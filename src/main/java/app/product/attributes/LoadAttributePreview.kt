/*
 * Loads a preview of extracted product attributes and stores it in the view model's mutableState
 * as families of reviewable rows. It matches the suspend (CoroutineScope) -> Unit type, so a
 * caller can run it as a coroutine step, but it never uses the scope argument. The request asks
 * for at most 30 families, filtered by the trimmed search text, and can include insumos.
 */
package app.product.attributes

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class LoadAttributePreview(
    private val viewModel: AttributesViewModel,
    private val params: AtributosUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        // Earlier erro and aviso messages are cleared first, so only the new outcome shows.
        state.value = state.value.copy(carregando = true, erro = null, aviso = null)
        // On success, grupos is replaced completely. On failure, the old grupos stay and only
        // carregando and erro change.
        runCatching {
            // Blank search text is sent as null. For example, "  " becomes null and " camisa "
            // becomes "camisa".
            ApiClient.atributos.extractPreview(
                app.albetro.feature.atributos.PedidoDePrevia(
                    search = params.busca.trim().ifEmpty { null },
                    familyLimit = 30,
                    includeInsumos = params.insumos
                )
            )
        }.onSuccess { previa ->
            state.value = state.value.copy(
                grupos = previa.families.map { familia ->
                    // Manual atributos override the suggestion: pre-include the
                    // extracted values only when the product has none yet.
                    GrupoDaFamilia(
                        familia = familia.family,
                        linhas = familia.members.map { membro ->
                            Linha(
                                membro = membro,
                                incluido = membro.existing.isEmpty() && membro.extracted.isNotEmpty(),
                                atributos = if (membro.existing.isEmpty()) membro.extracted else emptyMap()
                            )
                        }
                    )
                },
                totalFamilias = previa.totalFamilies,
                familiasNaPagina = previa.families.size,
                carregando = false
            )
        }.onFailure { e ->
            state.value = state.value.copy(
                carregando = false,
                erro = PorQueFalhou.descrever(e, "pré-visualizar os atributos")
            )
        }
    }
}
