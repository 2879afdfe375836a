/*
 * Wraps a single RoleInUseSummary as the only value of PedeDestino.
 */
package app.team.ui

data class PedeDestino(val emUso: RoleInUseSummary)
