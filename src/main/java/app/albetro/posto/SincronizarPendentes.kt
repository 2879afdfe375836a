/*
 * Syncs pending work by calling lavarFila with null.
 */
package app.albetro.posto

suspend fun PostoViewModel.sincronizarPendentes() {
    lavarFila(null)
}
