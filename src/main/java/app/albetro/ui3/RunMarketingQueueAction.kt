package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.marketing.MarketingQueueAction
import app.albetro.feature.marketing.MarketingQueueItem
import retrofit2.HttpException

/** Executa uma ação autônoma da fila declarada pelo servidor e atualiza o card com o resultado
 *  em linguagem humana. No fim, a fila é recarregada do servidor. */
internal suspend fun MarketingActionsViewModel.runMarketingQueueAction(
    item: MarketingQueueItem,
    source: MarketingAction,
    action: MarketingQueueAction,
) {
    // Marks this item as running and clears any earlier cap refusal, so an old refusal card is not
    // shown during the new attempt.
    state.value = state.value.copy(itemEmAcao = item.id, recusaDeTeto = null)
    val resultado = runCatching { runAction(source, item) }
    // The running mark is cleared before the outcome is read, so both the failure and the success
    // paths leave no item marked as running.
    state.value = state.value.copy(itemEmAcao = null)
    resultado.onFailure { failure ->
        val http = failure as? HttpException
        // Only an HttpException carries a body. Any other failure, or a body that cannot be read,
        // gives null and ends in the generic message.
        val corpo = runCatching { http?.response()?.errorBody()?.string() }.getOrNull()
        // O contrato cru: `capBlocked` + `cap` viajam dentro do corpo do erro.
        val json = if (corpo.isNullOrBlank()) null
        else runCatching { MarketingActionMapper.mapAdapter.fromJson(corpo) }.getOrNull()
        // Only a literal true counts. A missing flag or a body that does not parse takes the
        // generic error path.
        if (json?.get("capBlocked") == true) {
            // A recusa de teto: o card mostra a conta quando o servidor a manda completa.
            val resumo = MensagemDoServidor.ler(corpo).frase.orEmpty()
            val cap = json["cap"] as? Map<*, *>
            val capacidade = cap?.let {
                val realizado = MarketingActionMapper.asDouble(it["runningBrl"])
                val limite = MarketingActionMapper.asDouble(it["capBrl"])
                // The figures are kept only when both are present and the cap is above zero.
                // Otherwise the card shows just the server's summary. A missing slack counts as
                // 0.0.
                if (realizado != null && limite != null && !(limite <= 0.0)) {
                    PoolCapacity(
                        realizadoBrl = realizado,
                        teto = limite,
                        folgaBrl = MarketingActionMapper.asDouble(it["folgaBrl"]) ?: 0.0,
                        conferido = it["measured"] == true,
                    )
                } else null
            }
            state.value = state.value.copy(
                recusaDeTeto = CardRefusal(
                    itemId = item.id,
                    rejeicao = CapRejection(pool = capacidade, resumoDoBackend = resumo),
                ),
            )
        } else {
            val frase = MensagemDoServidor.ler(corpo).frase
            state.value = state.value.copy(
                erroDeAcao = frase
                    ?: "Não foi possível executar a ação — nada foi alterado.",
            )
        }
        // On failure the function returns here, so the queue is not reloaded.
        return
    }
    // A successful call that returned null sets no message, but the queue still reloads.
    val resposta = resultado.getOrNull()
    if (resposta != null) when (action.type) {
        "pause_campaign" -> {
            state.value = state.value.copy(resultadoAcao = "Campanha pausada.")
        }
        "activate_chain" -> {
            state.value = if (resposta.success == true) {
                state.value.copy(
                    resultadoAcao = "Cadeia ligada: campanha + conjuntos + anúncios. A entrega volta quando a Meta reprocessar.",
                )
            } else {
                state.value.copy(erroDeAcao = resposta.error ?: "Falha ao ativar.")
            }
        }
        "utm_fix" -> {
            // Conta quais anúncios foram corrigidos e quantos falharam.
            val boas = resposta.results.orEmpty().filter { it.ok == true }
            // Failures are the total minus the ok ones. For example, 5 results with 3 ok gives 2
            // failures.
            val falhas = resposta.results.orEmpty().size - boas.size
            state.value = if (boas.isEmpty()) {
                // Since none succeeded, the first result is a failed one, and its error becomes
                // the reason.
                val why = if (falhas > 0) {
                    " — ${resposta.results.orEmpty().firstOrNull()?.error ?: "falha na Meta"}"
                } else ""
                state.value.copy(erroDeAcao = "Nenhum anúncio corrigido$why.")
            } else {
                // Fixed ads without a name are left out of the list, though they still count as
                // fixed.
                val nomes = boas.mapNotNull { it.adName }.joinToString(", ") { "\"$it\"" }
                state.value.copy(
                    resultadoAcao = "Tracking corrigido em $nomes — passa pela re-revisão da Meta e volta sozinho." +
                        if (falhas > 0) " $falhas falhou(aram)." else "",
                )
            }
        }
        "google_utm_fix" -> {
            // Quantas campanhas foram corrigidas e quantas já tinham rastreamento próprio
            // (e ficaram como estão).
            val corrigidas = resposta.fixed ?: 0
            // The skipped count is mentioned only when it is above zero. Zero or null adds no
            // text.
            val intocadas = (resposta.skipped ?: 0).takeIf { it > 0 }
                ?.let { " $it com rastreamento próprio ficaram como estão." }.orEmpty()
            state.value = if (corrigidas > 0) {
                state.value.copy(
                    resultadoAcao = "$corrigidas campanha(s) do Google passam a identificar o clique.$intocadas " +
                        "O casamento vale dos próximos cliques em diante.",
                )
            } else state.value.copy(erroDeAcao = "Nenhuma campanha alterada.$intocadas")
        }
        "google_protecao" -> {
            // O resumo do que o servidor aplicou, quando ele manda um.
            val passos = resposta.aplicado?.takeIf { it.isNotBlank() }?.let { "Feito no Google: $it." } ?: "Aplicado no Google."
            state.value = state.value.copy(resultadoAcao = passos)
        }
        "google_status" -> {
            // O título do item diz se a ação ativa ou pausa a campanha.
            val ligar = item.title.contains("Ativar")
            // The match is case-sensitive, and any title without "Ativar" reports a pause.
            state.value = state.value.copy(
                resultadoAcao = if (ligar) "Campanha Google ativada (com os grupos de recursos)."
                                else "Campanha Google pausada.",
            )
        }
        else -> state.value = state.value.copy(resultadoAcao = "Pronto.")
    }
    // Recarrega a fila do servidor depois da ação.
    onQueueLoaded(runCatching { ApiClient.marketingToday.getActionQueue(queueLimit(), null) })
}
