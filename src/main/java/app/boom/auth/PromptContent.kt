package app.boom.auth

/** O que a tela de aprovação mostra de um pedido: título, subtítulo, descrição, detalhe, o botão de aprovar e as linhas do texto. */
data class PromptContent(
    val titulo: String,
    val subtitulo: String?,
    val descricao: String?,
    val detalhe: String?,
    val botao: String,
    val linhas: List<String>,
)
