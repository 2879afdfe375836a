package enderecos

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Remove um endereço e, se der certo, recarrega o galpão. */
internal suspend fun EnderecosScreen.removerEndereco(galpao: Long, enderecoId: Long) {
    try {
        ApiClient.wmsLocations.deleteLocation(enderecoId)
    } catch (exception: Throwable) {
        // There is no callback here: failure shows only through erroAcao, and success only through
        // the reload.
        _estado.value = _estado.value.copy(
            erroAcao = PorQueFalhou.descrever(exception, "remover o endereço"),
        )
        return
    }
    carregar(galpao)
}
