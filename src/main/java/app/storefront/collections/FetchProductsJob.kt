package app.storefront.collections

import app.albetro.core.net.ApiClient

/** Pré-carrega a lista de produtos para o editor. */
internal suspend fun CollectionEditorViewModel.fetchProductsJob() {
    // A failure leaves the current value and sets no error, so the screen keeps whatever it had.
    val s = state
    runCatching { ApiClient.products.listCategories() }.onSuccess { s.value = s.value.copy(categories = it) }
    // Erro aqui é ignorado — fica silencioso.
}
