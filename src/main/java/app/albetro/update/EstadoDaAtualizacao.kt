/*
 * Update-prompt snapshot: gesture, installed/minimum/published builds and download destination.
 */
package app.albetro.update

data class EstadoDaAtualizacao(
    val gesto: UpdateGesture,
    val instalado: Int,
    val minimo: Int?,
    val publicado: Int?,
    val destino: String,
)
