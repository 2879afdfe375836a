/*
 * Asks the server to create locations in bulk for the given zones from row, column and level
 * counts, always with the type "storage". Failure sets erroAcao and reports false; success reloads
 * the warehouse and then reports true.
 */
package enderecos

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmslocations.BulkCreateLocationsRequest

/** Gera em lote o grid de endereços de zenbetix e, se der certo, recarrega o galpão. */
internal suspend fun EnderecosScreen.gerarGridEnderecos(
    galpao: Long,
    zonas: List<Long>,
    linhas: Int,
    colunas: Int,
    niveis: Int,
    onResultado: (sucesso: Boolean) -> Unit,
) {
    try {
        ApiClient.wmsLocations.bulkCreateLocations(
            galpao,
            BulkCreateLocationsRequest(zonas, linhas, colunas, niveis, "storage"),
        )
    } catch (exception: Throwable) {
        _estado.value = _estado.value.copy(
            erroAcao = PorQueFalhou.descrever(exception, "gerar o grid de endereços"),
        )
        onResultado(false)
        return
    }
    carregar(galpao)
    onResultado(true)
}
