/*
 * Sends a create-zone request and reports the outcome through onResultado. On failure it stores a
 * message in erroAcao, leaves the loaded data as it is and reports false.
 */
package enderecos

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmslocations.CreateWmsZoneRequest
import app.albetro.feature.wmslocations.WmsZoneAttrs

/** Cria uma zona no galpão e, se der certo, recarrega o galpão. */
internal suspend fun EnderecosScreen.criarZona(
    galpao: Long,
    nome: String,
    codigo: String,
    categoria: String,
    atributos: WmsZoneAttrs,
    onResultado: (sucesso: Boolean) -> Unit,
) {
    try {
        ApiClient.wmsLocations.createZone(
            galpao,
            CreateWmsZoneRequest(nome, codigo, categoria, null, atributos),
        )
    } catch (exception: Throwable) {
        _estado.value = _estado.value.copy(
            erroAcao = PorQueFalhou.descrever(exception, "criar a zona"),
        )
        onResultado(false)
        return
    }
    // carregar is called before onResultado(true), so the callback runs after carregar returns;
    // the failure path never reaches this point.
    carregar(galpao)
    onResultado(true)
}
