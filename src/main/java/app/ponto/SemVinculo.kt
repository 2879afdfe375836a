package app.ponto

/**
 * Esta conversa ainda não está vinculada a um colaborador; a frase
 * explica o motivo.
 */
data class SemVinculo(
    val frase: String,
) : PunchState
