package app.albetro.ui3

/**
 * Desfecho de uma ação mostrado ao usuário: título, descrição e se a ação foi
 * destrutiva ou publicou.
 */
data class Desfecho(
    val titulo: String,
    val descricao: String,
    val destrutivo: Boolean,
    val publicou: Boolean,
)
