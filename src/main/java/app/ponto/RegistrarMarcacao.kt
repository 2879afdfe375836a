/*
 * Sends one time-clock punch from the kiosk and publishes the outcome. First it decides whether a
 * photo is needed and captures it, then it adds a location if geofencing is on. It reuses the
 * previous idempotency key for a retry and posts the body. The HTTP response or exception becomes
 * a `PunchResult`, which goes into the UI state together with the retry key and PIN handling.
 */
package app.ponto

import android.app.Application
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.CorpoDaMarcacao
import app.albetro.feature.ponto.CorpoDeRecusa
import app.albetro.feature.ponto.MarcacaoFeita
import app.albetro.feature.ponto.PessoaDoQuiosque
import app.albetro.feature.ponto.PontoSettings
import java.util.UUID

/**
 * Faz uma marcação de ponto e atualiza o estado da tela.
 */
suspend fun QuiosqueViewModel.registrarMarcacao(
    parametros: QuiosqueUiState,
    pessoa: PessoaDoQuiosque,
    exigeFoto: Boolean,
    podeFotografar: Boolean,
    fotoDoRosto: CapturaDoRosto?,
) {
    val direcao = parametros.direcao
    val settings: PontoSettings? = parametros.settings

    // A política de evidência decide se a marcação leva foto; sem foto exigida e sem
    // câmera disponível, a marcação vai sem foto.
    val politica = settings?.evidencePhotoPolicy
    // For example, policy "all" gives true, and "pin" gives true only when no photo is required. A
    // null setting or any other value gives false.
    val faltarFotoPoderia = when (politica) {
        "all" -> true
        "pin" -> !exigeFoto
        else -> false
    }
    val fotografar = faltarFotoPoderia && podeFotografar && fotoDoRosto != null
    // The capture function runs only when a photo is required or optional and allowed, and it may
    // still return null.
    val fotoDoPonto = when {
        !exigeFoto && !fotografar -> null
        fotoDoRosto == null -> null
        else -> fotoDoRosto.invoke()
    }
    // A required photo that is missing stops here, before any request. `ultimaMarcacao` is left
    // untouched.
    if (exigeFoto && fotoDoPonto == null) {
        _uiState.value = _uiState.value.copy(
            registrando = false,
            aviso = PunchResult.Rejected(
                null,
                "A câmera não fotografou. Tente de novo, de frente para ela.",
                false,
            ),
        )
        return
    }

    // Without geofencing, the latitude, longitude and accuracy fields are sent as null.
    val localizacao = if (settings?.geofenceEnabled == true) {
        KioskUtils.fetchLastLocation(getApplication<Application>())
    } else {
        null
    }

    // Para a mesma pessoa no mesmo sentido, reutiliza a chave da tentativa anterior,
    // para que uma mesma marcação não vire duas.
    val anterior = ultimaMarcacao
    // For example, a retry for the same employee and direction keeps the same `clientSeq`. A
    // different employee or direction gets a fresh UUID.
    val clientSeq = if (
        anterior != null && anterior.employeeId == pessoa.id && anterior.direcao == direcao
    ) {
        anterior.clientSeq
    } else {
        UUID.randomUUID().toString()
    }
    val tentativa = PunchAttempt(pessoa.id, direcao, clientSeq)

    val body = CorpoDaMarcacao(
        employeeId = pessoa.id,
        eventType = direcao.codigo,
        deviceIdentifier = KioskUtils.getDeviceFingerprint(getApplication<Application>()),
        pin = parametros.pin.takeIf { !exigeFoto },
        photoBase64 = fotoDoPonto.takeIf { exigeFoto || fotografar },
        latitude = localizacao?.latitude,
        longitude = localizacao?.longitude,
        locationAccuracy = localizacao?.precisaoMetros,
        clientSeq = clientSeq,
    )
    val resultado: PunchResult = runCatching { ApiClient.ponto.punchClock(body) }
        .fold(
            onSuccess = { resposta ->
                val corpoDoErro = if (resposta.isSuccessful) {
                    null
                } else {
                    // The error body is read only for unsuccessful responses. A failure while
                    // reading it leaves `corpoDoErro` null.
                    runCatching { resposta.errorBody()?.string() }.getOrNull()
                }
                val feita: MarcacaoFeita? = resposta.body()
                val codigo = resposta.code()
                when {
                    // A 2xx response with an empty body falls through to `falhaDaMarcacao`, as do
                    // 408, 429 and codes outside 4xx.
                    codigo in 200..299 && feita != null -> PunchResult.Recorded(feita)
                    // Recusa do servidor: 4xx, exceto timeout (408) e excesso de pedidos (429).
                    codigo in 400..499 && codigo != 408 && codigo != 429 -> {
                        val recusa = corpoDoErro?.takeIf { it.isNotBlank() }?.let { texto ->
                            runCatching { moshi.adapter(CorpoDeRecusa::class.java).fromJson(texto) }.getOrNull()
                        }
                        val code = recusa?.code
                        // `message` is preferred over `error`. Whitespace-only text counts as
                        // missing, so the defaults below apply.
                        val mensagem = (recusa?.message ?: recusa?.error)?.trim()?.takeIf { it.isNotEmpty() }
                        val texto = when (code) {
                            "duplicate" -> (mensagem ?: "Marcação já registrada") + " — nada foi gravado em dobro."
                            "device_not_registered" -> "Este aparelho não está autorizado a registrar ponto."
                            else -> mensagem ?: "Não foi possível registrar a marcação."
                        }
                        // Only `device_not_registered` sets the third flag to true.
                        PunchResult.Rejected(code, texto, code == "device_not_registered")
                    }
                    else -> falhaDaMarcacao(MensagemDoServidor.extrair(corpoDoErro, codigo))
                }
            },
            onFailure = { erro -> falhaDaMarcacao(PorQueFalhou.descrever(erro, "registrar a marcação")) },
        )

    // Só guarda a chave da tentativa quando não se sabe se a marcação foi gravada.
    val incerta = resultado is PunchResult.Unconfirmed
    // Any other result clears the key, so the next punch gets a new UUID.
    ultimaMarcacao = if (incerta) tentativa else null

    // After an uncertain result the typed PIN is kept for a retry; otherwise it is cleared.
    _uiState.value = _uiState.value.copy(
        pin = if (incerta) _uiState.value.pin else "",
        registrando = false,
        aviso = resultado,
        registradaSemFoto = resultado is PunchResult.Recorded && fotografar && fotoDoPonto == null,
    )
}
