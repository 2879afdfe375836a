/*
 * Pairs a frase string with the aparelhoNaoRegistrado flag; both are required, non-null values.
 */
package app.albetro.posto

data class RecusaNaFolha(
    val frase: String,
    val aparelhoNaoRegistrado: Boolean,
)
