/*
 * Holds a notice's title, optional description and error flag, with read-only aliases.
 */
package app.albetro.callbacks

data class AvisoDoPedir(
    val titulo: String,
    val descricao: String? = null,
    val erro: Boolean = false,
) {
    val detalhe get() = descricao
    val destacado get() = erro
}
