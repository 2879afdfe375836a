package app.albetro.feature.requisicao

/** Corpo `{ productId, operador }` do aviso de que um insumo acabou. */
data class CorpoDoAcabou(
    val productId: Long,
    val operador: OperadorDoPosto? = null,
)
