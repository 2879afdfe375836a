/*
 * Fetches the warehouses, picks one and loads it through carregar; on failure it stores only the
 * error and clears the loading flag.
 */
package enderecos

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega os galpões e escolhe o atual: o já selecionado, o padrão ou o primeiro. */
internal suspend fun EnderecosScreen.carregarGalpoes() {
    _estado.value = _estado.value.copy(carregando = true)
    val galpoes = try {
        ApiClient.wmsLocations.listWarehouses()
    } catch (exception: Throwable) {
        _estado.value = _estado.value.copy(
            carregando = false,
            erro = PorQueFalhou.descrever(exception, "carregar os galpões"),
        )
        return
    }
    val primario = _estado.value.galpaoId
        ?: (galpoes.firstOrNull { it.isDefault == true } ?: galpoes.firstOrNull())?.id
    _estado.value = _estado.value.copy(galpoes = galpoes, galpaoId = primario, carregando = false, erro = null)
    if (primario != null) carregar(primario) else _estado.value = _estado.value.copy(carregando = false)
}
