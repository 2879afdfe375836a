package app.dashboard.ui

/** Seção do menu: nome + entradas. */
private data class MenuSection(val name: String, val items: List<KeyedItem>)
