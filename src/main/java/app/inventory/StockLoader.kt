package app.inventory

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.GalpaoHelpers

/**
 * Carrega o snapshot do estoque: produtos, estatísticas, galpões e níveis, em sequência.
 * Se os produtos falharem, mostra o erro e não faz as demais chamadas.
 */
internal suspend fun CoroutineScope.loadStock(owner: MovementsViewModel) {
    // The loading flag is set before any request, and both exits below clear it.
    owner.state.value = owner.state.value.copy(isLoading = true)

    val productsResult = runCatching {
        ApiClient.inventory.getProducts(200, "stock", "asc")
    }
    // A products failure ends the load here. Stats, warehouses and levels are never requested, and
    // the previous lists stay in state.
    val response = productsResult.getOrElse { e ->
        owner.state.value = owner.state.value.copy(
            isLoading = false,
            error = PorQueFalhou.descrever(e, "carregar o estoque"),
        )
        return
    }
    val statsResult = runCatching { ApiClient.inventory.getProductsStats() }
    val warehousesResult = owner.fetchInventory()
    // If levels fail, abaixoDoMinimo becomes null rather than an empty set. Stats also fall back to
    // null silently.
    val levelsResult = runCatching { ApiClient.inventory.getInventory(true) }

    // Produtos abaixo do mínimo, segundo os níveis de estoque.
    val belowMin = levelsResult.getOrNull()
        ?.filter { it.abaixoDoMinimo == true }
        ?.map { it.productId }
        ?.toSet()
    // Clears any earlier error. The warehouses result is applied last, on top of this copy.
    owner.state.value = GalpaoHelpers.applyGalpoesResult(
        owner.state.value.copy(
            products = response.data,
            stats = statsResult.getOrNull(),
            isLoading = false,
            error = null,
            abaixoDoMinimo = belowMin,
        ),
        warehousesResult,
    )
}
