package app.albetro.finance

/** Indisponível, com o motivo. */
data class Indisponivel(val motivo: String) : Availability
