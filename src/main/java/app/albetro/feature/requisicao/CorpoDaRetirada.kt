package app.albetro.feature.requisicao

/**
 * Corpo `{ itens, posto }` da retirada de uma requisição: as linhas retiradas e, no posto fixo,
 * o operador que retira (as telas põem o posto só na cópia enviada).
 */
data class CorpoDaRetirada(
    val itens: List<LinhaDaRetirada>,
    val posto: OperadorDoPosto? = null,
)
