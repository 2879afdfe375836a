/*
 * Refusal phrase and unregistered-device flag, copied from Recusado for the sheet.
 */
package app.albetro.callbacks

data class RecusaNaFolha(
    val frase: String,
    val aparelhoNaoRegistrado: Boolean
)
