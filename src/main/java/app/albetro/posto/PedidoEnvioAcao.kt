/*
 * Runs acao on the field's current text and clears carregando even if acao throws. A null result
 * calls aoFalhar, and any other string becomes mensagemErro.
 */
package app.albetro.posto

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun PedidoEnvioAcao(
    acao: suspend (String) -> String?,
    aoFalhar: () -> Unit,
    campoTexto: State<String>,
    carregando: MutableState<Boolean>,
    mensagemErro: MutableState<String?>,
) {
    val erro: String? = try {
        acao(campoTexto.value)
    } finally {
        carregando.value = false
    }
    when {
        erro == null -> aoFalhar()
        else -> mensagemErro.value = erro
    }
}
