/*
 * Loads a preview of customers interested in a campaign and writes the outcome into the owner's
 * shared lock state. On success the state gets the preview, the preselected customers and a
 * greeting. On failure it gets an error description. Both paths clear carregando.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDaPrevia

internal class InterestedCustomersMessageSender(
    private val owner: RefreshViewModel,
    private val campaignName: String,
    private val filters: List<ClienteInteressado3Filter>,
    private val defaultProductNames: List<String>,
) {
    suspend operator fun invoke() {
        // Any exception from the request goes to onFailure instead of leaving invoke.
        runCatching {
            owner.api.previewToInterested(
                CorpoDaPrevia(campaignName, filters, 30)
            )
        }
            .onSuccess { previa ->
                val state = owner.lock.value.copy(
                    previa = previa,
                    // customers who already bought are not preselected
                    selecionados = previa.customers
                        .filter { it.alreadyBought != true }
                        .map { it.customerId }
                        .toSet(),
                    mensagem = previa.productNames.ifEmpty { defaultProductNames }
                        .firstOrNull()
                        ?.substringBefore(" - ")
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { nome -> "Oi! Vi que você teve interesse em $nome — separei essa novidade pra você 👇" }
                        ?: "Oi! Vi que você teve interesse em esse produto — separei essa novidade pra você 👇",
                    carregando = false,
                )
                // The greeting takes the first product name from the preview, or from the defaults
                // if the preview has none, and cuts it before " - ". For example, "Tênis X - azul"
                // gives "Tênis X". A blank name or an empty list gives the generic wording.
                owner.lock.value = state
            }
            .onFailure { erro ->
                owner.lock.value = owner.lock.value.copy(
                    carregando = false,
                    erro = PorQueFalhou.descrever(erro, "procurar quem se interessou"),
                )
            }
    }
}
