package app.albetro.telefonia

/** Desfecho negativo: [passo] diz qual passo recusou e [motivo] traz o detalhe. */
data class Recusado(val passo: String, val motivo: String) : ResultadoPareamento
