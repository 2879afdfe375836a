package app.menu

/** An entry of the menu's grid, written from its variants: a [Folder] or an [Icon], each with its key. */
internal sealed interface MenuEntry {
    val key: String
}
