/*
 * Immutable record tying a product and listing on one platform to an outcome string and an
 * optional warning.
 */
package app.albetro.model

data class DesfechoDoPrecoNoCanal(
    val productId: Long,
    val anuncioId: Long,
    val plataforma: String,
    val desfecho: String,
    val aviso: String?,
)
