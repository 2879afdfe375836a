/*
 * Holds one RoleUsageSummary, exposed as emUso, in an internal data class.
 */
package team.members.ui

internal data class PedeDestino(val emUso: RoleUsageSummary)
