package app.albetro.ui3

/** Mudança de prazo para a data [iso], quando houver uma. */
internal data class MudancaDePrazo(
    val iso: String?,
)
