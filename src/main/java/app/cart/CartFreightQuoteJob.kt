package app.cart

import androidx.compose.runtime.MutableState
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CartDTO

/**
 * Cota o frete do carrinho pelo CEP e atualiza os estados da tela:
 * aviso de cobertura parcial, valor e transportadora, erro e carregamento.
 */
suspend fun cartFreightQuoteJob(
    repository: CartSessionRepository,
    dto: CartDTO,
    cep: String,
    onPersisted: () -> Unit,
    partialMessage: MutableState<String?>,
    freightValue: MutableState<Double?>,
    carrierName: MutableState<String?>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    // The loading flag is cleared at the end whichever branch runs.
    repository.quoteFreight(dto, cep)
        .onSuccess { result ->
            val total = dto.items.size

            // Cobertura parcial: lista até três itens que ficaram sem cotação.
            partialMessage.value = if (result.partial == true) {
                val uncovered = result.uncovered ?: emptyList()
                // Items named in any of the three lists are trimmed, stripped of blanks and
                // deduplicated, so one item in two lists counts once.
                val sem = (
                    (result.notFound ?: emptyList()) +
                        ((result.unavailable ?: emptyList()) + uncovered)
                    ).map { it.trim() }.filter { it.isNotEmpty() }.distinct()
                // Up to three names, with "…" when more exist. Example: [a,b,c,d] gives ": a, b,
                // c…". An empty list adds no colon.
                val exemplos = if (sem.isEmpty()) "" else sem.take(3)
                    .joinToString(", ")
                    .let { ": $it" + if (sem.size > 3) "…" else "" }
                // Example: 5 items with 2 uncovered gives "Frete de 3 de 5 itens". If the result
                // is zero, negative or the full total, the generic lead is used.
                val cobertos = total - sem.size
                val lead =
                    if (sem.isNotEmpty() && total > 0 && cobertos in 1 until total) {
                        "Frete de $cobertos de $total itens"
                    } else {
                        "Frete de parte dos itens"
                    }
                "$lead — sem cotação$exemplos. Cote à parte."
            } else {
                null
            }

            // When the freight is persisted, the value and carrier states are left untouched.
            if (dto.capabilities.freightPersist) {
                // Frete persistido na sessão: avisa quem chamou.
                onPersisted()
            } else {
                // Sem persistência: mostra o valor e a transportadora.
                freightValue.value = result.freight
                carrierName.value = result.carrier
            }
        }
        .onFailure {
            errorMessage.value =
                PorQueFalhou.descrever(it, "cotar o frete")
        }
    loading.value = false
}
