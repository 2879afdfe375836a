package app.albetro.posto

/**
 * Reading result that carries only the codigo string.
 */
data class ForaDoPedido(val codigo: String) : ResultadoDaLeitura
