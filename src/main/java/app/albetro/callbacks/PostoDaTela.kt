/*
 * Value holder for an untyped quem list, podeRegistrarAparelho and label.
 */
package app.albetro.callbacks

data class PostoDaTela(
    val quem: List<*>,
    val podeRegistrarAparelho: Boolean,
    val label: String,
)
