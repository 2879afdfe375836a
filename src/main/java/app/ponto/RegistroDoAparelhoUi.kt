package app.ponto

/**
 * Estado do registro do aparelho: o rótulo digitado, se o pedido está sendo
 * enviado e o erro da última tentativa.
 */
public data class RegistroDoAparelhoUi(
    val rotulo: String,
    val enviando: Boolean,
    val erro: String?,
)
