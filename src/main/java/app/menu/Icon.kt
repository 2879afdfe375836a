/*
 * Wraps a MenuItem as a menu entry keyed by the item's id.
 */
package app.menu

internal data class Icon(val item: MenuItem) : MenuEntry {
    override val key: String get() = item.id
}
