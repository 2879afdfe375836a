/*
 * Reload only delegates to loadProducts and changes no other state.
 */
package app.albetro.model

internal suspend fun ProductsViewModel.reload() {
    loadProducts()
}
