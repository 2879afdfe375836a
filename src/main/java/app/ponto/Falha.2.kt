package app.ponto

/** Falha, com a frase a mostrar. */
data class Falha(val frase: String) : PunchState
