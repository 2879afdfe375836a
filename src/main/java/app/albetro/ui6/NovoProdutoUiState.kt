package app.albetro.ui6

/**
 * Estado do "Novo produto". O que o operador foi somando (digitado ou
 * prefillado pela IA) fica todo aqui.
 */
data class NovoProdutoUiState(
    val form: FormDoNovoProduto = FormDoNovoProduto("", "", "", "", "", "", "", "", "", "", "", ""),
    /** URL da foto, enviada junto ao criar o produto. */
    val fotoUrl: String? = null,
    /** Mandando a foto pra API. */
    val enviandoFoto: Boolean = false,
    /** Lendo a foto. */
    val lendoFoto: Boolean = false,
    /** Criando o produto no catálogo. */
    val criando: Boolean = false,
    /** Mensagem da IA ao operador depois da foto. */
    val avisoDaIa: String? = null,
    /** Erro da foto, separado do erro ao criar. */
    val erroDaFoto: String? = null,
    /** Erro da criação do produto. */
    val erro: String? = null,
) {
    /** Algo está em curso: o envio da foto, a leitura ou a criação. */
    val isBusy: Boolean get() = enviandoFoto || lendoFoto || criando
}
