package app.albetro.callbacks

/**
 * By default there is no description and the notice is not an error.
 */
internal data class AvisoDoPedir(
    val titulo: String,
    val descricao: String? = null,
    val erro: Boolean = false,
)
