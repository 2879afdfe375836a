package app.albetro.posto

/**
 * Busca a compra do material [materialId] e guarda no estado.
 */
suspend fun PostoViewModel.carregarCompra(materialId: Int) {
    // On failure only falha is set, and compra keeps its previous value.
    runCatching { repositorio.comprarOQueFalta(materialId) }
        .onSuccess { compras -> atualizarEstado { c -> c.copy(compra = compras) } }
        .onFailure { falha -> atualizarEstado { c -> c.copy(falha = descreverFalha(falha, "abrir a compra")) } }
}
