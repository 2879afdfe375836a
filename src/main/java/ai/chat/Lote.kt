package ai.chat

/** Um lote: o comando enviado, o rótulo curto da chip e quantas imagens ele produz. */
data class Lote(val comando: String, val rotulo: String, val quantidade: Int, val eixos: String)
