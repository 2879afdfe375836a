/*
 * Pairs a role slug with its display label; equality compares both values.
 */
package team.members.ui

internal data class RoleOption(val slug: String, val label: String)
