/*
 * Paging progress: items received so far, the optional total, and an empty-last-page flag.
 */
package app.albetro.ui8

data class PaginaDosRecebimentos(
    val recebidos: Int,
    val total: Int?,
    val ultimaVeioVazia: Boolean,
)
