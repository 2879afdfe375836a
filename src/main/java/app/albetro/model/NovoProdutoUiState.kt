package app.albetro.model

/**
 * A new product starts with twelve empty form fields, no photo, no messages and every progress
 * flag false.
 */
data class NovoProdutoUiState(
    val form: FormDoNovoProduto = FormDoNovoProduto("", "", "", "", "", "", "", "", "", "", "", ""),
    /** URL pública retornada pelo upload. */
    val fotoUrl: String? = null,
    val enviandoFoto: Boolean = false,
    val lendoFoto: Boolean = false,
    val criando: Boolean = false,
    val avisoDaIa: String? = null,
    val erroDaFoto: String? = null,
    val erro: String? = null,
) {
    /** true durante upload, leitura da foto ou criação. */
    val enviandoOuCriando: Boolean get() = enviandoFoto || lendoFoto || criando
}
