package app.albetro.state

/** What a list screen shows in place of its content: loading, the failure, nothing to show, or the content. */
enum class ScreenState { Carregando, Falha, Vazio, Conteudo }
