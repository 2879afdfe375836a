package ai.chat

/**
 * Ação que pede para a tela do chat executar uma mensagem específica.
 */
data class Executar(
    val texto: String,
    val autoSend: Boolean
) : ScreenAction
