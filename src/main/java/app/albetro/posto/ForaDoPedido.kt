/*
 * Wraps one codigo string as both a ResultadoDoCodigo and a ResultadoDaLeitura.
 */
package app.albetro.posto

data class ForaDoPedido(
    val codigo: String,
) : ResultadoDoCodigo, ResultadoDaLeitura
