package ai.chat

/** Um atalho: rótulo curto na chip e texto completo a ser enviado/ preenchido na caixa. */
data class Atalho(val id: String, val rotulo: String, val texto: String)
