package app.kiosk

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.RecusaDaFoto

/** Busca o link da foto de uma marcacao. O resultado so e aplicado se a mesma marcacao ainda estiver
 *  aberta, para uma resposta lenta nao pintar uma entrada com a foto de outra. */
suspend fun PontoViewModel.openPhoto(punch: Marcacao) {
    // Exceptions from the call become FalhaNaFoto; the error body is read only for non-2xx
    // responses.
    val recibo = runCatching { ApiClient.ponto.getRecordPhoto(punch.id) }.fold(
        onSuccess = { r ->
            val corpo = if (r.isSuccessful) null else runCatching { r.errorBody()?.string() }.getOrNull()
            val link = r.body()
            val code = r.code()
            when {
                code in 200..299 && link != null && !link.url.isBlank() -> FotoDisponivel(link.url)
                // On 404 the server's RecusaDaFoto error text is shown; a missing, blank or
                // unparseable body falls back to the default message.
                code == 404 -> FotoIndisponivel(
                    corpo?.takeIf { it.isNotBlank() }
                        ?.let { runCatching { moshi.adapter(RecusaDaFoto::class.java).fromJson(it) }.getOrNull() }
                        ?.error?.takeIf { it.isNotBlank() }
                        ?: "Esta marcação não tem foto.",
                )
                // A 2xx response without a usable link is treated as a failure, not as a missing
                // photo.
                code in 200..299 -> FalhaNaFoto("Não foi possível abrir a foto: o servidor respondeu sem o link.")
                else -> FalhaNaFoto("Não foi possível abrir a foto. ${MensagemDoServidor.extrair(corpo, code)}")
            }
        },
        onFailure = { e -> FalhaNaFoto(PorQueFalhou.descrever(e, "abrir a foto")) },
    )
    val atual = _uiState.value
    var foto = _uiState.value.foto
    // State is read after the request finishes; a different or closed photo is written back
    // unchanged.
    if (foto != null && foto.recordId == punch.id) {
        foto = Foto(foto.recordId, foto.titulo, recibo)
    }
    _uiState.value = atual.copy(foto = foto)
}
