package app.albetro.ui8

/** Chave de acesso recusada, com o motivo a mostrar a quem digitou. */
data class Invalida(val motivo: String) : AccessKeyOutcome()
