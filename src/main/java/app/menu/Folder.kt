/*
 * A named menu entry that groups other entries and is keyed by its id.
 */
package app.menu

internal data class Folder(
    val id: String,
    val name: String,
    val items: List<MenuEntry>,
) : MenuEntry {
    override val key: String get() =
        id
}
