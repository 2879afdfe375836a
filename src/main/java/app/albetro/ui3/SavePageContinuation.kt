/*
 * Saves a generated image to the destinations chosen in the save form, then writes the result into
 * vm.state, setting saving to false in every case. On success, an empty destinations list gives a
 * "nothing new" message. Otherwise the names are joined with " · "; for example, two destinations
 * A and B give "Salva em: A · B". Any failure is turned into an error message by PorQueFalhou.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.ColecaoNova
import app.albetro.feature.marketing.CorpoDoSalvar
import app.albetro.feature.marketing.DestinosDoSave
import app.albetro.feature.marketing.PaginaDoProduto
import kotlinx.coroutines.CoroutineScope

internal suspend fun SavePageContinuation(
    vm: GalleryViewModel,
    scope: CoroutineScope,
    url: String,
    categoryNames: List<String>,
    titulo: String?,
    infoProductId: Int?,
    form: SaveUiState,
) {
    // Everything inside this block, including resolveStoreId, is caught, so an exception there
    // also ends on the failure path.
    runCatching {
        // The store id is needed only for a new collection. When it is null, no collection is
        // requested.
        val storeId = form.resolveStoreId()
        // Disabled destinations are sent as null rather than false.
        vm.sitesImageApi.saveAiImage(
            CorpoDoSalvar(
                url = url,
                categoryNames = categoryNames,
                titulo = titulo.orEmpty(),
                infoProductId = infoProductId,
                destinations =
                    DestinosDoSave(
                        catalogo = if (form.catalogEnabled) true else null,
                        paginaProduto = if (form.productPageEnabled) PaginaDoProduto(form.pageMode) else null,
                        colecaoNova =
                            if (form.collectionEnabled && storeId != null) {
                                // The collection name is trimmed, so surrounding spaces are not
                                // saved.
                                ColecaoNova(
                                    name = form.collectionName.trim(),
                                    storeId = storeId,
                                )
                            } else {
                                // The collection is left out when its toggle is off or no store id
                                // was resolved, even if a name was typed.
                                null
                            },
                    ),
            ),
        )
    }.onSuccess { resposta ->
        vm.state.value =
            vm.state.value.copy(
                saving = false,
                outcome =
                    if (resposta.destinations.isEmpty()) {
                        "Nada novo a salvar — esta peça já estava nos destinos escolhidos."
                    } else {
                        "Salva em: " + resposta.destinations.joinToString(" · ") { destino -> destino }
                    },
            )
    }.onFailure { falha ->
        vm.state.value =
            vm.state.value.copy(
                saving = false,
                error = PorQueFalhou.descrever(falha, "salvar a peça"),
            )
    }
}
