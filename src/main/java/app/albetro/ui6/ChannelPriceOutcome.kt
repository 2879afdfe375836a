package app.albetro.ui6

/**
 * Desfecho de salvar o preço no canal.
 */
internal data class DesfechoDoPrecoNoCanal(
    val productId: Int,
    val anuncioId: Int,
    val plataforma: String,
    val desfecho: String,
    val aviso: String?
)
