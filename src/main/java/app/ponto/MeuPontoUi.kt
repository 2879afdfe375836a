package app.ponto

/** Estado da tela Meu Ponto: se está carregando e a leitura atual, quando houver. */
data class MeuPontoUi(
    val loading: Boolean = false,
    val reading: LeituraPessoal? = null,
)
