/*
 * Fetches the customers interested in the given products and merges them into the owner's state.
 * It preselects recipients and drafts a message, or records a described error.
 */
package app.albetro.ui2

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDaPrevia

class LoadInterestedCustomersAction(private val owner: InterestedCustomersViewModel, private val searchTerm: String, private val productIds: List<Long>, private val fallbackProductNames: List<String>) {

    suspend operator fun invoke() { runCatching { owner.api.value.previa(CorpoDaPrevia(searchTerm, productIds, 30)) }
            .onFailure { owner.state.value = runCatching { owner.state.value }.getOrThrow().copy(pendente = null, error = PorQueFalhou.descrever(it, "procurar quem se interessou")) }
            .onSuccess { interessados -> val padrao = owner.state.value
                // A customer whose alreadyBought is null counts as not bought and is preselected.
                val ids = interessados.customers.filter { it.alreadyBought != true }.map { it.customerId }.toSet()
                // Uses the first returned product name, or the first fallback name if none came
                // back, cut at " - ". For example, "Tênis X - Azul" becomes "Tênis X". A blank
                // result or no names at all gives "esse produto".
                val nomePrincipal = interessados.productNames.ifEmpty { fallbackProductNames }.firstOrNull()?.substringBefore(" - ")?.trim()?.ifEmpty { "esse produto" } ?: "esse produto"
                owner.state.value = padrao.copy(previa = interessados, selecionados = ids, dados = ("Oi! Vi que você teve interesse em ") + nomePrincipal + (" — separei essa novidade pra você \uD83D\uDC47"), pendente = null) } }
}
