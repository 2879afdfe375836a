/*
 * Saves new attribution settings. It first marks saving and clears the previous error and saved
 * mark, then sends the map to the server. Only on success does it apply aplicar and mark the
 * settings saved. On failure the shown configuration stays unchanged and an error message is set.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.AttributionSettings

internal suspend fun AtribuicaoViewModel.salvarAtribuicao(
    novaConfig: Map<String, Any?>,
    aplicar: (AttributionSettings?) -> AttributionSettings?,
    atual: AttributionSettings?,
) {
    state.value = state.value.copy(salvando = true, erroGesto = null, salvo = false)
    try {
        ApiClient.attribution.configurar(novaConfig)
        state.value =
            state.value.copy(
                configuracao = aplicar(atual),
                salvando = false,
                salvo = true,
            )
    } catch (t: Throwable) {
        state.value =
            state.value.copy(
                salvando = false,
                erroGesto =
                    PorQueFalhou.descrever(t, "salvar a configuração") + " Ela continua como estava.",
            )
    }
}
