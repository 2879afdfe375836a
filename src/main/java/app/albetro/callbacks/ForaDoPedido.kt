/*
 * EstadoDoCodigo variant holding the code it refers to.
 */
package app.albetro.callbacks

data class ForaDoPedido(val codigo: String) : EstadoDoCodigo
