package app.albetro.ui6

/** Resultado do envio: o total, quantas foram enviadas e os motivos devolvidos. */
data class ResultadoDoEnvio(val total: Int, val enviadas: Int, val motivos: List<String> = emptyList())
