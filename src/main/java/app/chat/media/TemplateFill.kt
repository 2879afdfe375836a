package app.chat.media

/**
 * Valores com que o operador preencheu um template: variáveis do corpo e do
 * cabeçalho, a mídia do cabeçalho e os valores dos botões.
 */
data class PreenchimentoDoTemplate(
    val corpo: List<String> = emptyList(),
    val cabecalho: List<String> = emptyList(),
    val midiaDoCabecalho: String = "",
    val botoes: Map<String, Map<String, Any>> = emptyMap(),
)
