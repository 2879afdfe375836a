package app.chat.media

/** Botão dinâmico de um template: posição, texto e URL. */
data class BotaoDinamico(val index: Int, val text: String, val url: String)
