/*
 * Fetches the link to a punch's photo and turns the server's answer into a Leitura outcome: Pronta
 * with the link, Indisponivel when the server answers 404, or Falha otherwise. The outcome is
 * written into the view state only if the photo panel still shows that same punch.
 */
package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.RecusaDaFoto

/**
 * Pede o link da foto e guarda o desfecho — o link ou o motivo real.
 */
internal suspend fun PontoViewModel.loadPhoto(punch: Marcacao) {
    // A thrown call error becomes a Falha described by PorQueFalhou; any other status reads the
    // error body once, up front.
    val desfecho: Leitura =
        runCatching { ApiClient.ponto.getRecordPhoto(punch.id) }.fold(
            onFailure = { err -> Leitura.Falha(PorQueFalhou.descrever(err, "abrir a foto")) },
            onSuccess = { resp ->
                val corpo = if (resp.isSuccessful) null else runCatching { resp.errorBody()?.string() }.getOrNull()
                when (resp.code()) {
                    in 200..299 -> {
                        val url = resp.body()?.url
                        // A 2xx answer with a missing or blank link counts as a failure, not a
                        // ready photo.
                        if (url.isNullOrBlank()) {
                            Leitura.Falha("Não foi possível abrir a foto: o servidor respondeu sem o link.")
                        } else {
                            Leitura.Pronta(url)
                        }
                    }
                    404 -> {
                        // O corpo da recusa pode trazer o motivo; sem ele, vale a frase padrão.
                        val recusa = corpo?.takeIf { it.isNotBlank() }?.let {
                            // An unparsable body yields null, so the default sentence is used.
                            runCatching { PontoRetention.retentionDefault.adapter(RecusaDaFoto::class.java).fromJson(it) }
                                .getOrNull()
                        }
                        Leitura.Indisponivel(recusa?.error?.ifBlank { null } ?: "Esta marcação não tem foto.")
                    }
                    else -> Leitura.Falha(
                        if (resp.code() in 200..299) {
                            "Não foi possível abrir a foto: o servidor respondeu sem o link."
                        } else {
                            "Não foi possível abrir a foto. ${MensagemDoServidor.extrair(corpo, resp.code())}"
                        },
                    )
                }
            },
        )
    // The state is read after the request, so changes made while it was pending are kept.
    val atual = _state.value
    // Só troca o estado se a foto aberta ainda for desta marcação.
    val foto = atual.foto?.let {
        // If another punch's photo is open, or none is, foto passes through unchanged.
        if (it.marcacaoId == punch.id) it.copy(estado = desfecho) else it
    }
    _state.value = atual.copy(foto = foto)
}
