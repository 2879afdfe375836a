package app.albetro.ui8

/** Chave de acesso aceita: só os 44 dígitos. */
data class Valida(val chave: String) : AccessKeyOutcome()
