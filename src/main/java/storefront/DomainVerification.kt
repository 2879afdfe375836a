package storefront

/** Dados de verificação de um domínio devolvidos pelo servidor. */
data class VerificacaoDeDominio(
    /** Tipo do registro. */
    val tipo: String,
    /** Nome do registro. */
    val nome: String,
    /** Valor do registro. */
    val valor: String,
    /** Nome relativo do registro, se houver. */
    val nomeRelativo: String?,
)
