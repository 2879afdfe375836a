/*
 * Immutable value holding a quick action's id, title and path.
 */
package app.menu

internal data class MenuQuickAction(val id: String, val title: String, val path: String)
