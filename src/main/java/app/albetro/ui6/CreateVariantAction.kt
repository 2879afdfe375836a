/*
 * Creates a variant of the open product via the products API and reports the outcome through
 * onDone: true after the variants reload, false after an error is stored.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.CreateProductBody

/** Cria uma variante do produto aberto, ligada a ele pelo parentProductId. */
suspend fun ProductDetailViewModel.createVariant(
    name: String,
    sku: String?,
    priceCents: Int?,
    costCents: Double?,
    onDone: (Boolean) -> Unit,
) {
    state.value = state.value.copy(isSaving = true, error = null)
    val parent = this.state.value.product
    // For example, name Azul under parent Camiseta gives "Camiseta — Azul"; a blank sku is sent as
    // null, and a null price takes the parent's price.
    val body = CreateProductBody(
        name = "${parent.displayName} — $name",
        sku = sku?.trim()?.takeIf { it.isNotEmpty() },
        priceCents = priceCents ?: parent.price,
        costCents = costCents,
        parentProductId = parent.id,
        variantAttributes = mapOf(
            (MarketplaceMappings.firstVariantOption(parent) ?: "variant") to name,
        ),
    )
    runCatching { ApiClient.getProducts().createProduct(body) }
        .onSuccess {
            loadVariants()
            onDone(true)
        }
        .onFailure {
            state.value = state.value.copy(
                isSaving = false,
                error = PorQueFalhou.descrever(it, "criar a variante"),
            )
            onDone(false)
        }
}
