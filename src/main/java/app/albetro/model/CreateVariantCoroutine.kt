package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.CreateProductBody

/**
 * Cria uma variante do produto atual: mesmo nome-base com o sufixo, SKU e
 * custo opcionais, preço do pai quando nenhum é informado. Atualiza o
 * histórico só no sucesso.
 */
suspend fun ProductDetailViewModel.createVariantCoroutine(
    suffix: String,
    sku: String?,
    price: Int?,
    cost: Double?,
    onDone: (Boolean) -> Unit,
) {
    // error is cleared up front so an earlier message does not stay visible during the save.
    _uiState.value = _uiState.value.copy(isSaving = true, error = null)
    val pai = _uiState.value.product
    // For displayName "Camisa" and suffix "Azul" this gives "Camisa — Azul".
    val nome = "${pai.displayName} — $suffix"
    // SKU vazio ou só com espaços não é enviado.
    val skuFinal = sku?.trim()?.takeIf { it.isNotEmpty() }

    val resultado = runCatching {
        // The parent price is used only when price is null; 0 is sent as given.
        ApiClient.products.createProduct(
            CreateProductBody(
                name = nome,
                sku = skuFinal,
                priceCents = price ?: pai.price,
                cost = cost,
                itemGroupId = pai.id,
                // Sem nome de opção no pai, a chave fica "variant".
                variantOptions = mapOf((sufixoOpcao(pai) ?: "variant") to suffix),
            )
        )
    }

    resultado.fold(
        onSuccess = {
            loadHistory()
            onDone(true)
        },
        onFailure = { erro ->
            _uiState.value = _uiState.value.copy(
                isSaving = false, error = PorQueFalhou.descrever(erro, "criar a variante"),
            )
            onDone(false)
        },
    )
}
