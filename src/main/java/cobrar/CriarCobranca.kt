/*
 * Creates a charge for a chat, turns the server's reply into a payment code or link and posts it
 * to the conversation. Every step writes to viewModel.estado by copying its current value, so
 * fields set by earlier steps survive. An HTTP rejection goes to finalizarErro and any other
 * failure becomes a refusal with no action. On success, done is set with entregaAutomatica true,
 * two messages are sent, and finalizarSucesso then records whether delivery worked.
 */
package cobrar

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cobrar.CorpoDoCobrar
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.criarCobranca(
    viewModel: CobrancaViewModel,
    estado: CobrarUiState,
    corpo: CorpoDoCobrar,
    pedido: Card,
    valorCentavos: Long?,
    descricao: String?,
) {
    // Cancellation is rethrown so a cancelled coroutine ends instead of being shown as a failed
    // charge.
    val resultado = try {
        val api = ApiClient.cobrar
        // A new random key is made on every call, so each attempt sends a different one.
        val chave = UUID.randomUUID().toString()
        Result.success(api.gerarCobranca(estado.chatId, corpo, chave))
    } catch (cancelamento: CancellationException) {
        throw cancelamento
    } catch (rejeicao: HttpException) {
        Result.failure(rejeicao)
    } catch (falha: Throwable) {
        Result.failure(falha)
    }

    resultado.onFailure { problema ->
        if (problema is HttpException) {
            // Reading the error body is guarded; if it fails, the text is null and parseMapa turns
            // it into an empty map.
            val texto = runCatching { problema.response()?.errorBody()?.string() }.getOrNull()
            finalizarErro(viewModel, estado, parseMapa(texto), texto, problema.code())
        } else {
            // Sem resposta (mas com conexão feita): a cobrança pode ter sido criada mesmo assim.
            val causa = if (problema is IOException
                && problema !is UnknownHostException && problema !is ConnectException
            ) {
                "Sem resposta do servidor ao cobrar. A cobrança pode ter sido criada — confira a conversa" +
                    " e as cobranças antes de gerar outra."
            } else {
                // Reached by non-IO failures and by UnknownHostException or ConnectException,
                // where the generic description is used instead of the warning that the charge may
                // exist.
                PorQueFalhou.descrever(problema, "gerar a cobrança")
            }
            viewModel.estado.value = viewModel.estado.value.copy(
                generating = false, refusal = Refusal(causa, AcaoDaRecusa.NENHUM, null, null),
            )
        }
        // Leaving here keeps the success path below from running after a failure.
        return
    }
    val emitida = resultado.getOrThrow()

    // O meio vem da credencial que o servidor devolveu; sem nenhuma, fica o meio do pedido.
    val credencial: TipoDaCobranca? = when {
        // The order of checks decides ties: a reply that carries both pix and link is treated as
        // PIX.
        emitida.pix != null -> TipoDaCobranca.PIX
        emitida.link != null -> TipoDaCobranca.LINK
        emitida.boleto != null -> TipoDaCobranca.BOLETO
        else -> pedido.metodo
    }
    val instrumento = when (credencial) {
        // A credential that is blank after trimming counts as having no instrument.
        TipoDaCobranca.PIX -> emitida.pix?.copiaECola?.trim()?.takeIf(String::isNotEmpty)
        TipoDaCobranca.LINK -> emitida.link?.url?.trim()?.takeIf(String::isNotEmpty)
            ?.let { url ->
                val link = url.trim()
                // Absolute http or https links are kept as they are; for a base ending in "/",
                // both "/pay/9" and "pay/9" become base + "/pay/9".
                if (Regex("^https?://", RegexOption.IGNORE_CASE).containsMatchIn(link)) {
                    link
                } else {
                    // Link relativo: completa com a base da API.
                    val base = ApiDefaults.BASE_URL.trimEnd('/')
                    if (link.startsWith("/")) base + link else "$base/$link"
                }
            }
        TipoDaCobranca.BOLETO -> emitida.boleto?.linhaDigitavel?.trim()?.takeIf(String::isNotEmpty)
        // This case happens only when the reply has no credential and the order's own method is
        // null.
        null -> null
    }
    val chargeId = emitida.charge?.id

    // Without an instrument the charge is recorded as done, but no message is sent.
    if (instrumento == null) {
        val escopo = chargeId?.let { " (id $it)" }.orEmpty()
        viewModel.estado.value = viewModel.estado.value.copy(
            generating = false,
            done = ChargeSent(
                chargeId = chargeId,
                family = credencial,
                instrument = null,
                entregaAutomatica = false,
                feedback = "A cobrança$escopo existe, mas o meio não devolveu o código nem o link" +
                    " — nada foi enviado na conversa.",
            ),
        )
        return
    }

    // entregaAutomatica stays true while the two messages go out below.
    viewModel.estado.value = viewModel.estado.value.copy(
        generating = false,
        done = ChargeSent(
            chargeId = chargeId,
            family = credencial,
            instrument = instrumento,
            entregaAutomatica = true,
        ),
    )

    // Entrega em dois passos na conversa: primeiro a frase, depois o próprio código ou link.
    val valor = emitida.charge?.amountCents ?: valorCentavos ?: 0L
    // The amount comes from the server's charge first, then from the requested value, and is 0
    // when both are missing.
    val primeira = if (credencial == TipoDaCobranca.PIX) {
        val apelido = descricao?.trim().orEmpty()
        "Segue o Pix de ${valor.formatCents()}" + (if (apelido.isNotEmpty()) " — $apelido" else "") +
            ". Para pagar, copie o código abaixo (Pix copia e cola)."
    } else {
        // Descrição digitada primeiro; sem ela, o título do link; sem ambos, frase neutra.
        val nomeDaCobranca = descricao?.trim()?.takeIf(String::isNotEmpty)
            ?: pedido.linkTitle?.trim()?.takeIf(String::isNotEmpty)
        if (nomeDaCobranca == null) {
            "Segue a cobrança de ${valor.formatCents()}. O link para pagamento está logo abaixo:"
        } else {
            "Segue a cobrança: $nomeDaCobranca — ${valor.formatCents()}." +
                " O link para pagamento está logo abaixo:"
        }
    }
    // O segundo passo só vai se o primeiro não falhou.
    var cabe = viewModel.enviarMensagemCobranca(estado.chatId, primeira, true)
    // A null result is read as a successful send, so the code or link is sent only after the
    // sentence went through.
    if (cabe == null) {
        cabe = viewModel.enviarMensagemCobranca(estado.chatId, instrumento, false)
    }
    finalizarSucesso(viewModel, cabe)
}

/**
 * A null done stays null. Otherwise the automatic delivery is marked finished, and any error text
 * is kept in the feedback.
 */
private fun finalizarSucesso(viewModel: CobrancaViewModel, erroDaCobranca: String?) {
    viewModel.estado.value = viewModel.estado.value.copy(
        done = viewModel.estado.value.done?.copy(
            entregaAutomatica = false,
            enviada = erroDaCobranca == null,
            feedback = if (erroDaCobranca != null) {
                "A cobrança foi criada, mas o envio na conversa falhou: $erroDaCobranca Copie o código ou compartilhe" +
                    " — confira o que chegou antes de reenviar."
            } else {
                null
            },
        ),
    )
}

/**
 * Turns the server's error body into a user message and a suggested action. mensagem.frase is a
 * phrase code that the server message reader returns, or null.
 */
private fun finalizarErro(
    viewModel: CobrancaViewModel,
    estado: CobrarUiState,
    erro: Map<*, *>,
    corpo: String?,
    status: Int,
) {
    val code = (erro["code"] as? String)?.trim()
    val motivo = (erro["motivo"] as? String)?.trim()?.takeIf(String::isNotEmpty)
    val chargeId = (erro["chargeId"] as? Number)?.toLong()
        ?: ((erro["charge"] as? Map<*, *>)?.get("id") as? Number)?.toLong()
    val mensagem = MensagemDoServidor.ler(corpo)
    // The order matters: a server motive is shown only when the server sent no phrase, and
    // "validation" or a bare 400 gets the message about the data.
    val causa = when {
        motivo != null && mensagem.frase == null ->
            "O servidor recusou cobrar este pedido ($motivo)."
        mensagem.frase == "validation" || (status == 400 && mensagem.frase == null) ->
            "O servidor recusou os dados da cobrança — confira o valor e a descrição."
        else -> mensagem.fraseOuGenerico(status)
    }
    val acao = when {
        // A duplicate code takes precedence over any motive.
        code == "DUPLICATE_LIVE_CHARGE" -> AcaoDaRecusa.GERAR_MESMO_ASSIM
        motivo in motivosDeTrocarMeio -> AcaoDaRecusa.TROCAR_DE_MEIO
        // A motive that is not in motivosDeTrocarMeio marks the order as not chargeable, but only
        // if the state already holds an order.
        motivo != null && estado.order != null -> AcaoDaRecusa.PEDIDO_NAO_COBRAVEL
        else -> AcaoDaRecusa.NENHUM
    }
    // duplicateNotice is set only for GERAR_MESMO_ASSIM, and confirmDuplicate is reset so an
    // earlier confirmation is not reused.
    viewModel.estado.value = viewModel.estado.value.copy(
        generating = false,
        confirmDuplicate = false,
        duplicateNotice = if (acao == AcaoDaRecusa.GERAR_MESMO_ASSIM) causa else null,
        refusal = Refusal(causa, acao, motivo ?: code, chargeId),
    )
}

/**
 * Null text is parsed as an empty string, and a null result or any thrown error gives an empty
 * map, so callers always get a map.
 */
private fun parseMapa(texto: String?): Map<*, *> = try {
    adaptadorDeMapa.fromJson(texto.orEmpty()) ?: emptyMap<String, Any?>()
} catch (e: Throwable) { emptyMap<String, Any?>() }
