package ai.chat

/**
 * Opção de prompt sugerida pelo servidor. [label] é o rótulo curto exibido na chip (pode faltar);
 * [text] é o prompt completo. [nichePromptId] identifica o prompt do nicho que gerou esta opção.
 */
data class AiPromptOption(
    val label: String?,
    val text: String,
    val nichePromptId: Int?,
)
