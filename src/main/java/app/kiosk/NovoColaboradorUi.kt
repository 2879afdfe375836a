/*
 * Screen state that keeps member-list loading and its error separate from general errors.
 */
package app.kiosk

import app.albetro.feature.ponto.Colaborador

data class NovoColaboradorUi(
    val membros: List<Colaborador>?,
    val erroDosMembros: String?,
    val carregandoMembros: Boolean,
    val erro: String?,
)
