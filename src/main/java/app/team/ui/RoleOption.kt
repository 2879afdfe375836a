/*
 * Pairs a role slug with its display label; RoleUtils.roles lists four of them.
 */
package app.team.ui

data class RoleOption(
  val slug: String,
  val label: String,
)
