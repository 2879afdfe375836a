/*
 * Sends one punch for a kiosk person and reports the outcome to the view model's state flow. A
 * photo capture, an optional location and an idempotency key go into a request body. The HTTP
 * result then becomes Registrada, Recusada or whatever RespostasDoPonto.falha returns.
 * marcacaoPendente carries the key from one call to the next.
 */
package app.kiosk

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.CorpoDaMarcacao
import app.albetro.feature.ponto.CorpoDeRecusa
import app.albetro.feature.ponto.PessoaDoQuiosque
import java.util.UUID

/**
 * Registra uma marcação: tira a foto quando exigida, pega a localização do celular se a cerca
 * virtual estiver ligada e envia com a chave desta tentativa.
 * Só uma falha temporária preserva a chave para a nova tentativa; qualquer outro resultado a descarta.
 */
suspend fun DeviceRegistrationViewModel.registrarMarcacao(
    estadoTela: KioskUiState,
    fotoObrigatoria: Boolean,
    usaLocalizacao: Boolean,
    capturaFoto: (suspend () -> String?)?,
    pessoa: PessoaDoQuiosque,
) {
    val estado = state
    val punchPhotoPolicy = estadoTela.settings?.evidencePhotoPolicy
    // Policy "all" always wants an evidence photo, while "pin" wants one only for punches that
    // send a PIN, where fotoObrigatoria is false.
    val capturaFotoEvidencia = punchPhotoPolicy == "all" ||
        (punchPhotoPolicy == "pin" && !fotoObrigatoria)
    // For example, policy "pin" with fotoObrigatoria false, usaLocalizacao true and a capturer
    // present gives true here.
    val exigeFotoEvidencia = capturaFotoEvidencia && usaLocalizacao && capturaFoto != null

    val foto = when {
        // The capturer runs only when a photo is mandatory or evidence is wanted, and it may still
        // return null.
        !fotoObrigatoria && !exigeFotoEvidencia -> null
        capturaFoto == null -> null
        else -> capturaFoto.invoke()
    }
    // Stops before marcacaoPendente or the PIN are touched, so both keep their earlier values.
    if (fotoObrigatoria && foto == null) {
        estado.value = estado.value.copy(
            submitting = false,
            actionResult = Recusada(
                null,
                "A câmera não fotografou. Tente de novo, de frente para ela.",
                false,
            ),
        )
        return
    }

    val localizacao =
        if (estadoTela.settings?.geofenceEnabled == true) Aparelho.localizacao(application) else null

    // Preserva a chave ao repetir a mesma pessoa+direção; muda quando a direção muda.
    val direcao = estadoTela.direction
    // A different person also gets a fresh UUID. Reuse happens only after a temporary failure,
    // because every other outcome sets marcacaoPendente to null.
    val chave = marcacaoPendente
        ?.takeIf { it.colaboradorId == pessoa.id && it.direcao == direcao }
        ?.marcacaoId
        ?: UUID.randomUUID().toString()
    val tentativa = MarcacaoPendente(pessoa.id, direcao, chave)

    // The PIN goes only with punches whose photo is not mandatory.
    val corpo = CorpoDaMarcacao(
        employeeId = pessoa.id,
        action = direcao.wire,
        deviceInfo = Aparelho.deviceInfo(application),
        pin = estadoTela.pin.takeIf { !fotoObrigatoria },
        photoData = foto.takeIf { fotoObrigatoria || exigeFotoEvidencia },
        latitude = localizacao?.latitude,
        longitude = localizacao?.longitude,
        accuracy = localizacao?.accuracy,
        idempotencyKey = chave,
    )
    // Transport exceptions land in onFailure, where their description is passed to falha.
    val resultado = runCatching {
        ApiClient.ponto.baterPonto(corpo)
    }
    val resposta = resultado.fold(
        onSuccess = { response ->
            val erroBruto = if (response.isSuccessful) {
                null
            } else {
                // If reading the error body throws, the result becomes null instead of
                // propagating.
                runCatching { response.errorBody()?.string() }.getOrNull()
            }
            val marcacao = response.body()
            val status = response.code()
            when {
                // A 2xx response with a null body does not match here and falls through to the
                // final branch.
                status in 200..299 && marcacao != null -> Registrada(marcacao)
                // Demais 4xx (exceto 408 e 429) são recusas do servidor.
                status in 400..499 && status != 408 && status != 429 -> {
                    // A blank or unparsable body leaves recusa null, which gives a null code and
                    // the generic message.
                    val recusa = erroBruto
                        ?.takeIf { !it.isBlank() }
                        ?.let { json ->
                            runCatching {
                                RespostasDoPonto.moshi.adapter(CorpoDeRecusa::class.java).fromJson(json)
                            }.getOrNull()
                        }
                    val codigo = recusa?.code
                    val mensagem = (recusa?.message ?: recusa?.error)
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                    // For example, code "duplicate" with message "Já existe" produces "Já existe —
                    // nada foi gravado em dobro."
                    val texto = when (codigo) {
                        "duplicate" -> (mensagem ?: "Marcação já registrada") + " — nada foi gravado em dobro."
                        "device_not_registered" -> "Este aparelho não está autorizado a registrar ponto."
                        else -> mensagem ?: "Não foi possível registrar a marcação."
                    }
                    // The third argument is true only when the code is "device_not_registered".
                    Recusada(codigo, texto, codigo == "device_not_registered")
                }
                else -> RespostasDoPonto.falha(MensagemDoServidor.extrair(erroBruto, status))
            }
        },
        onFailure = { e ->
            RespostasDoPonto.falha(PorQueFalhou.descrever(e, "registrar a marcação"))
        },
    )

    val retentavel = resposta is FalhaTemporaria
    marcacaoPendente = if (retentavel) tentativa else null
    // Marks a registered punch whose evidence photo was required but came back null from the
    // capturer.
    val semFotoDeEvidencia = resposta is Registrada && exigeFotoEvidencia && foto == null
    // Mantém o PIN só quando a marcação pode ser repetida.
    estado.value = estado.value.copy(
        pin = if (retentavel) estado.value.pin else "",
        submitting = false,
        actionResult = resposta,
        evidencePhotoMissing = semFotoDeEvidencia,
    )
}
