/*
 * Refused order result: phrase to show and whether the device is unregistered.
 */
package app.albetro.callbacks

data class Recusado(
    val frase: String,
    val aparelhoNaoRegistrado: Boolean
) : ResultadoPedido
