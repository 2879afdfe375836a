/*
 * Immutable screen state bundling a nullable Ambassador list, two busy flags, two error strings, a
 * nullable Long id, two f7.k_2 values and an open Ambassador.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.Ambassador

data class AmbassadorsUiState(
    val embaixadores: List<Ambassador>?,
    val carregando: Boolean,
    val salvando: Boolean,
    val erro: String?,
    val erroDeGesto: String?,
    val pedindoId: Long?,
    val pedidoFeito: f7.k_2?,
    val erroDoPedido: f7.k_2?,
    val fichaAberta: Ambassador?,
)
