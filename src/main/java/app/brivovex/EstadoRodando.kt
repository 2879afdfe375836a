/*
 * An EstadoBrivovex value that carries a confirmed count and an optional remaining count.
 */
package app.brivovex

data class Rodando(
    val confirmadas: Int,
    val restam: Int?,
) : EstadoBrivovex
