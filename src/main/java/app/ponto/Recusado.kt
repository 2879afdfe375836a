package app.ponto

/** Fase recusada, com a frase a mostrar. */
public data class Recusado(val frase: String) : Fase
