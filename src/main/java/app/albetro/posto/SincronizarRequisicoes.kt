package app.albetro.posto

/**
 * Dispara a sincronização sem argumento.
 */
suspend fun SincronizadorDePosto.sincronizarRequisicoes() {
    // Passes null; what null selects is decided by sincronizar.
    sincronizar(null)
}
