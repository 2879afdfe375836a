package publish.model

/**
 * Progresso da publicação: `fracao` (pode ser nula) e `fase`, o rótulo da etapa em curso (pode ser nulo).
 */
data class ProgressoDaPublicacao(val fracao: Float?, val fase: String?)
