package storefront

/** Recusa de um domínio: a frase a mostrar e, se houver, a verificação associada. */
data class RecusaDoDominio(
    val frase: String,
    val verificacao: VerificacaoDeDominio?,
)
