package app.ponto

/** Falha de leitura, com a frase a mostrar. */
public data class Falha(val frase: String) : Leitura, PunchState
