package app.ponto

import android.app.Application
import android.os.Build
import kotlin.coroutines.cancellation.CancellationException
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.NovoAparelho

/**
 * Registra este aparelho na empresa e põe no estado o aviso do servidor ou o erro
 * da tentativa. Se o registro já não está aberto no estado, não mexe em nada.
 */
public suspend fun registrarAparelhoSuspend(
    atual: RegistroDoAparelhoUi,
    view: RegistroDoAparelhoViewModel,
) {
    // Surrounding spaces are dropped, so a label that is only spaces goes to the server as an
    // empty name.
    val rotulo = atual.rotulo.trim()
    val id = IdentificadorDoAparelho.obter(view.getApplication<Application>())
    // A blank or missing model is sent as null, never as an empty string.
    val modelo = Build.MODEL?.trim()?.takeIf { it.isNotEmpty() }

    // Exceptions from the call (for example, no network) become a failure and end up in onFailure
    // instead of escaping; cancellation is passed on.
    val resultado = runCatching {
        ApiClient.ponto.registerDevice(
            NovoAparelho(
                name = rotulo,
                deviceIdentifier = id,
                model = modelo,
                appVersion = "2.6.9",
            ),
        )
    }

    resultado.exceptionOrNull()?.let { if (it is CancellationException) throw it }

    // The state is read again after the call. If the registration was closed meanwhile, the result
    // is discarded.
    val atualRegistro = view._estado.value.registro ?: return
    view._estado.value = resultado.fold(
        onSuccess = { resposta ->
            val corpo = if (resposta.isSuccessful) null else runCatching { resposta.errorBody()?.string() }.getOrNull()
            val codigo = resposta.code()
            val motivo = when (codigo) {
                in 200..299 -> "Aparelho registrado. Pode registrar o ponto."
                401, 403 -> "Sem permissão para registrar aparelhos. Peça a quem administra o ponto para registrar este aparelho."
                409 -> "Este aparelho já está registrado nesta empresa, mas não está ativo (pode ter sido revogado). Peça a quem administra o ponto para reativá-lo."
                else -> "Não foi possível registrar o aparelho. " + MensagemDoServidor.extrair(corpo, codigo)
            }
            if (resposta.isSuccessful) {
                // Success closes the registration form and shows the server message as a notice.
                view._estado.value.copy(erroDoAparelho = null, registro = null, aviso = motivo)
            } else {
                // An HTTP error keeps the form open with sending off, so the user can try again.
                view._estado.value.copy(registro = atualRegistro.copy(enviando = false, erro = motivo))
            }
        },
        onFailure = { e ->
            view._estado.value.copy(
                registro = atualRegistro.copy(
                    enviando = false,
                    erro = PorQueFalhou.descrever(e, "registrar o aparelho"),
                ),
            )
        },
    )
}
